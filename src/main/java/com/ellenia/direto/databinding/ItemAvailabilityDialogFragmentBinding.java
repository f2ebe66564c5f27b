/*
 * Holds the availability table and close text of a dialog layout. It declares no bindable
 * variable, so callers fill availabilityTable directly.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.hashtagAcai.R;

public abstract class ItemAvailabilityDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout availabilityTable;

  @NonNull
  public final TextView closeButton;

  protected ItemAvailabilityDialogFragmentBinding(Object _bindingComponent, View _root, TableLayout availabilityTable, TextView closeButton) {
    // Zero observable fields, which matches the absence of any bindable property.
    super(_bindingComponent, _root, 0);
    this.availabilityTable = availabilityTable;
    this.closeButton = closeButton;
  }
}
