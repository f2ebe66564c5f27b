/*
 * Holds up to two payment brands, each shown as a name and an icon. secondBrandLayout groups the
 * second brand's views so they can be shown or hidden together. No view model is declared here.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName1;

  @NonNull
  public final TextView brandName2;

  @NonNull
  public final ImageView brandIcon1;

  @NonNull
  public final ImageView brandIcon2;

  @NonNull
  public final Group secondBrandLayout;

  protected PaymentMethodsViewBinding(Object _bindingComponent, View _root, TextView brandName1, TextView brandName2, ImageView brandIcon1, ImageView brandIcon2, Group secondBrandLayout) {
    // Zero observed fields, so no listener slots are reserved.
    super(_bindingComponent, _root, 0);
    this.brandName1 = brandName1;
    this.brandName2 = brandName2;
    this.brandIcon1 = brandIcon1;
    this.brandIcon2 = brandIcon2;
    this.secondBrandLayout = secondBrandLayout;
  }
}
