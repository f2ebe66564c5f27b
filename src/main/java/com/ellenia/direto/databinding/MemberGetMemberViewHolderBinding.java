/*
 * Binds a member-get-member row, made of a description text, a member icon and a chevron icon, to
 * a MemberGetMemberViewModel. The model lives in the protected field mViewModel. The concrete
 * subclass writes that field in setViewModel, and getViewModel returns it unchanged.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MemberGetMemberViewModel;

public abstract class MemberGetMemberViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView chevronIcon;

  @Bindable
  protected MemberGetMemberViewModel mViewModel;

  protected MemberGetMemberViewHolderBinding(Object _bindingComponent, View _root, TextView descriptionText, ImageView memberIcon, ImageView chevronIcon) {
    // Two observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 2);
    this.descriptionText = descriptionText;
    this.memberIcon = memberIcon;
    this.chevronIcon = chevronIcon;
  }

  public abstract void setViewModel(@Nullable MemberGetMemberViewModel viewModel);

  @Nullable
  public MemberGetMemberViewModel getViewModel() {
    return mViewModel;
  }
}
