/*
 * Inflates the item_user_info layout and holds typed references to its root constraint layout,
 * masked input, text input layout and warning icon. Both inflate variants check that every
 * required child exists before building the binding.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.direto.widgets.GenericMaskedInput;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemUserInfoBinding implements ViewBinding {
    public final GenericMaskedInput editText;
    public final ConstraintLayout rootView;
    public final TextInputLayout textInputLayout;
    public final AppCompatImageView warningIcon;

    public ItemUserInfoBinding(ConstraintLayout rootView, GenericMaskedInput editText, TextInputLayout textInputLayout, AppCompatImageView warningIcon) {
        this.rootView = rootView;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.warningIcon = warningIcon;
    }

    /**
     * Inflates without attaching, then adds the root to the parent itself when attachToParent is
     * true. Requesting attachment therefore needs a non-null parent.
     */
    public static ItemUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      ItemUserInfoBinding binding = inflate(inflater, parent);
      if (attachToParent) {
        parent.addView(binding.getRoot());
      }
      return binding;
    }

    public static ItemUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false with the parent lets the root take layout params from the parent without
        // being added to it.
        View root = inflater.inflate(R.layout.item_user_info, parent, false);
        // id follows the lookup in progress, so the exception below names the first child that is
        // missing.
        int id = R.id.edit_text;
        GenericMaskedInput editText = (GenericMaskedInput) ViewBindings.findChildViewById(root, R.id.edit_text);
        if (editText != null) {
            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.text_input_layout);
            if (textInputLayout != null) {
                id = R.id.warningIcon;
                AppCompatImageView warningIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.warningIcon);
                if (warningIcon != null) {
                    return new ItemUserInfoBinding((ConstraintLayout) root, editText, textInputLayout, warningIcon);
                }
            }
        }
        // Reached only when a lookup returned null. The layout must contain edit_text,
        // text_input_layout and warningIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
