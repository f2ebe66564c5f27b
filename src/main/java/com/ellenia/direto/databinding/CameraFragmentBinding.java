/*
 * Abstract data binding for the camera screen. It holds the FrameLayout preview container and a
 * CameraViewModel whose setter a subclass supplies.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.CameraViewModel;
import com.ellenia.hashtagAcai.R;

public abstract class CameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected CameraViewModel viewModel;

  protected CameraFragmentBinding(Object _bindingComponent, View _root, FrameLayout cameraPreview) {
    // A count of 0 local fields means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.cameraPreview = cameraPreview;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return viewModel;
  }
}
