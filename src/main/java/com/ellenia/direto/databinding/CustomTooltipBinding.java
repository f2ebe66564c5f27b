/*
 * View binding for the custom_tooltip layout: a ConstraintLayout root with a pointer image, a
 * LinearLayout container and a description text. inflate creates the tree detached and attaches it
 * by hand when asked. bind then resolves the three children by id in a fixed order and constructs
 * the binding only when all of them are present.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class CustomTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final TextView tooltipDescription;

  public CustomTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pointer, @NonNull LinearLayout tooltipContainer, @NonNull TextView tooltipDescription) {
    this.rootView = rootView;
    this.pointer = pointer;
    this.tooltipContainer = tooltipContainer;
    this.tooltipDescription = tooltipDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the tooltip root instead of the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view.
    // For example, if the pointer exists but tooltipContainer does not, the block exits at the
    // second check, the message names tooltipContainer, and the description is never looked up.
    missingId: {
      id = R.id.pointer;
      ImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tooltipDescription;
      TextView tooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescription == null) {
        break missingId;
      }

      return new CustomTooltipBinding((ConstraintLayout) rootView, pointer, tooltipContainer, tooltipDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
