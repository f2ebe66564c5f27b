/*
 * Radio button that a second click can uncheck, because toggle flips the checked state both ways.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void toggle() {
        // The platform radio button's toggle only ever checks, so without this flip a checked
        // button could not be cleared by tapping it.
        if (isChecked()) setChecked(false);
        else setChecked(true);
    }
}
