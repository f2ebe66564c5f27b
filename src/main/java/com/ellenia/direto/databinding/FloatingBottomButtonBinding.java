/*
 * View binding for the floating_bottom_button layout: a ConstraintLayout root with a finish button
 * and two text views, a label and a total. inflate builds the view tree detached and optionally
 * attaches it. bind resolves the button, the label and the total by id in that order, building the
 * binding only when all three are found.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class FloatingBottomButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView finishButtonLabel;

  @NonNull
  public final TextView finishButtonTotal;

  public FloatingBottomButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button finishButton, @NonNull TextView finishButtonLabel, @NonNull TextView finishButtonTotal) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.finishButtonLabel = finishButtonLabel;
    this.finishButtonTotal = finishButtonTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root for bind. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set. For example, a layout lacking
    // finishButtonTotal reports that id after the button and label were already found.
    missingId: {
      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishButtonLabel;
      TextView finishButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonLabel == null) {
        break missingId;
      }

      id = R.id.finishButtonTotal;
      TextView finishButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonTotal == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; otherwise ClassCastException is thrown.
      return new FloatingBottomButtonBinding((ConstraintLayout) rootView, finishButton, finishButtonLabel, finishButtonTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
