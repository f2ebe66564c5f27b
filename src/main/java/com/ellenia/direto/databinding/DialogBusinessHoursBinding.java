/*
 * View binding for the dialog_business_hours layout: a LinearLayout root holding a RecyclerView
 * for business hours, a schedule LinearLayout and a schedule button. inflate builds the tree
 * detached and passes the root to bind. bind resolves the three children by id one after another
 * and builds the binding only when every lookup succeeds.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class DialogBusinessHoursBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView businessHoursRecyclerView;

  @NonNull
  public final LinearLayout schedule;

  @NonNull
  public final Button scheduleButton;

  /**
   * Stores the views as given without checking them; bind is the path that first verifies each one
   * exists.
   */
  public DialogBusinessHoursBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView businessHoursRecyclerView, @NonNull LinearLayout schedule, @NonNull Button scheduleButton) {
    this.rootView = rootView;
    this.businessHoursRecyclerView = businessHoursRecyclerView;
    this.schedule = schedule;
    this.scheduleButton = scheduleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog root itself, not the parent. Because attaching happens
    // afterward with addView, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_business_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessHoursBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break happens it holds the id of the first view not
    // found. For example, a missing schedule leaves R.id.schedule there, and scheduleButton is
    // never searched.
    missingId: {
      id = R.id.businessHoursRecyclerView;
      RecyclerView businessHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule;
      LinearLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.scheduleButton;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      return new DialogBusinessHoursBinding((LinearLayout) rootView, businessHoursRecyclerView, schedule, scheduleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
