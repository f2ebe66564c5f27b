/*
 * A text view that reads styled attributes for an HTML flag and four compound drawables. When the
 * flag is set, it parses all text passed to setText as HTML.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ellenia.hashtagAcai.R;

public class DeliveryTextView extends AppCompatTextView {

    /**
     * This is still false while the superclass constructor sets the initial text, because field
     * initializers run only after super returns.
     */
    public boolean html = false;

    public DeliveryTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DeliveryTextView, 0, 0);

        try {

            html = a.getBoolean(4, false);

            // Reapplies the XML text now that the flag is known, so that text is parsed as HTML
            // too.
            if (html) setText(getText());

            Drawable left, right, top, bottom;

            left = a.getDrawable(1);
            right = a.getDrawable(2);
            top = a.getDrawable(3);
            bottom = a.getDrawable(0);

            // The arguments go in left, top, right, bottom order, unlike the index order read
            // above.
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {

        if (html) {
            super.setText(Html.fromHtml(text.toString()), type);
        } else {
            super.setText(text, type);
        }
    }
}
