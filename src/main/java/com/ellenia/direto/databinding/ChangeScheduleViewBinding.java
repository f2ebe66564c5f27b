/*
 * Data binding base for the change_schedule_view layout, holding its chevron image and schedule
 * text; bind attaches to an existing view through the default binding component.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class ChangeScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scheduleChevron;

  @NonNull
  public final TextView scheduleText;

  protected ChangeScheduleViewBinding(Object _bindingComponent, View _root, ImageView scheduleChevron, TextView scheduleText) {
    // Zero observable local fields, so no data changes are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.scheduleChevron = scheduleChevron;
    this.scheduleText = scheduleText;
  }

  public static ChangeScheduleViewBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding built for this layout is not of this type.
    return (ChangeScheduleViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_schedule_view);
  }
}
