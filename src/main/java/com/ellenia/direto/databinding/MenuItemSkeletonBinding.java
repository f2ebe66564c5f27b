/*
 * View binding for a shimmer skeleton list item. bind checks that six child ids exist under the
 * root and throws with the resource name of the first missing one. It then wraps the root, which
 * must be a ShimmerLayout, as rootLayout. Only the root is kept; the children are checked but not
 * stored.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.hashtagAcai.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class MenuItemSkeletonBinding implements ViewBinding {

    public final ShimmerLayout rootLayout;

    public MenuItemSkeletonBinding(ShimmerLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The ids are checked in a fixed order, so the error names the first missing one. If all are
     * found, the root cast throws ClassCastException when root is not a ShimmerLayout.
     */
    public static MenuItemSkeletonBinding bind(View root) {

        if (ViewBindings.findChildViewById(root, R.id.skeleton_content) == null) {
            // getResourceName turns the numeric id into its resource name for the exception
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.skeleton_content)));
        }

        if (ViewBindings.findChildViewById(root, R.id.skeleton_divider) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.skeleton_divider)));
        }

        if (ViewBindings.findChildViewById(root, R.id.skeleton_image) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.skeleton_image)));
        }

        if (ViewBindings.findChildViewById(root, R.id.skeleton_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.skeleton_title)));
        }

        if (ViewBindings.findChildViewById(root, R.id.tv_time) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_time)));
        }

        if (ViewBindings.findChildViewById(root, R.id.view) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view)));
        } else {
            return new MenuItemSkeletonBinding((ShimmerLayout) root);
        }
    }

    @Override
    public final View getRoot() {
        // The root is the same ShimmerLayout that was passed to bind.
        return rootLayout;
    }
}
