/*
 * Binds a business-hour row layout: a LinearLayout root with weekday, first-shift and second-shift
 * TextViews. Both inflate overloads end in bind, which looks up the three views and throws if any
 * is absent.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class BusinessHourItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstShift;

  @NonNull
  public final TextView secondShift;

  @NonNull
  public final TextView weekday;

  public BusinessHourItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstShift, @NonNull TextView secondShift, @NonNull TextView weekday) {
    this.rootView = rootView;
    this.firstShift = firstShift;
    this.secondShift = secondShift;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_hour_item, parent, false);
    // attachToParent true with a null parent fails on addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHourItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order firstShift, secondShift, weekday. The first null ends the block with
    // id still set to that view's id.
    missingId: {
      id = R.id.firstShift;
      TextView firstShift = ViewBindings.findChildViewById(rootView, id);
      if (firstShift == null) {
        break missingId;
      }

      id = R.id.secondShift;
      TextView secondShift = ViewBindings.findChildViewById(rootView, id);
      if (secondShift == null) {
        break missingId;
      }

      id = R.id.weekday;
      TextView weekday = ViewBindings.findChildViewById(rootView, id);
      if (weekday == null) {
        break missingId;
      }

      return new BusinessHourItemBinding((LinearLayout) rootView, firstShift, secondShift, weekday);
    }
    // getResourceName turns the numeric id into its package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
