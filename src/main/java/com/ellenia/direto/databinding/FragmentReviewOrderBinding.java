/*
 * Binds the order review screen under a FrameLayout root. It holds a coordinator layout, a scroll
 * view, an order notes field, an empty-cart icon and button, a toolbar, an upsell widget and six
 * included sections. bind resolves these thirteen IDs in a fixed order. For each of the six
 * sections it first finds the included layout's root view and then wraps it in that section's own
 * binding: one through FloatingBottomButtonBinding.bind and five through DataBindingUtil.bind. The
 * binding is built only when every ID resolves; the first missing ID is reported in a
 * NullPointerException.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.direto.widgets.DeliveryScrollView;
import com.ellenia.direto.widgets.UpsellWidget;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentReviewOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested bindings, one per included section, are held here in place of the section root views
   * themselves.
   */
  @NonNull
  public final FloatingBottomButtonBinding floatingBottomButton;

  @NonNull
  public final AddVouchersOrRewardsViewBinding layoutAddVouchersOrRewards;

  @NonNull
  public final ChangeAddressViewBinding layoutChangeAddress;

  @NonNull
  public final ChangeScheduleViewBinding layoutChangeSchedule;

  @NonNull
  public final OrderSummaryViewBinding layoutOrderSummary;

  @NonNull
  public final FreeDeliveryProgressViewBinding freeDelivery;

  @NonNull
  public final DeliveryScrollView scrollView;

  @NonNull
  public final ImageView emptyCartIcon;

  @NonNull
  public final Button emptyViewButton;

  @NonNull
  public final EditText orderNotes;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UpsellWidget upsellWidget;

  /**
   * Receives every view and nested binding already resolved by bind and stores them unchanged.
   */
  public FragmentReviewOrderBinding(@NonNull FrameLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingBottomButtonBinding floatingBottomButton, @NonNull AddVouchersOrRewardsViewBinding layoutAddVouchersOrRewards, @NonNull ChangeAddressViewBinding layoutChangeAddress, @NonNull ChangeScheduleViewBinding layoutChangeSchedule, @NonNull OrderSummaryViewBinding layoutOrderSummary, @NonNull FreeDeliveryProgressViewBinding freeDelivery, @NonNull DeliveryScrollView scrollView, @NonNull ImageView emptyCartIcon, @NonNull Button emptyViewButton, @NonNull EditText orderNotes, @NonNull MaterialToolbar toolbar, @NonNull UpsellWidget upsellWidget) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingBottomButton = floatingBottomButton;
    this.layoutAddVouchersOrRewards = layoutAddVouchersOrRewards;
    this.layoutChangeAddress = layoutChangeAddress;
    this.layoutChangeSchedule = layoutChangeSchedule;
    this.layoutOrderSummary = layoutOrderSummary;
    this.freeDelivery = freeDelivery;
    this.scrollView = scrollView;
    this.emptyCartIcon = emptyCartIcon;
    this.emptyViewButton = emptyViewButton;
    this.orderNotes = orderNotes;
    this.toolbar = toolbar;
    this.upsellWidget = upsellWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_review_order, parent, false);
    if (attachToParent) {
      // Attaching is manual after inflation; a null parent here raises a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the ID that was missing.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.floatingBottomButton;
      // Each included section is first looked up as a plain View carrying the include's ID; the
      // typed binding is created from that view afterwards.
      View floatingBottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (floatingBottomButtonView == null) {
        break missingId;
      }
      // Each section is bound right after its lookup. If a later ID then turns out to be missing,
      // the method throws, and the sections already bound are never returned.
      FloatingBottomButtonBinding floatingBottomButton = FloatingBottomButtonBinding.bind(floatingBottomButtonView);

      id = R.id.layoutAddVouchersOrRewards;
      View layoutAddVouchersOrRewardsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVouchersOrRewardsView == null) {
        break missingId;
      }
      // DataBindingUtil.bind derives the binding from the included view's layout; its generic
      // return lets the result be assigned to the declared type.
      AddVouchersOrRewardsViewBinding layoutAddVouchersOrRewards = DataBindingUtil.bind(layoutAddVouchersOrRewardsView);

      id = R.id.layoutChangeAddress;
      View layoutChangeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAddressView == null) {
        break missingId;
      }
      ChangeAddressViewBinding layoutChangeAddress = DataBindingUtil.bind(layoutChangeAddressView);

      id = R.id.layoutChangeSchedule;
      View layoutChangeScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeScheduleView == null) {
        break missingId;
      }
      ChangeScheduleViewBinding layoutChangeSchedule = DataBindingUtil.bind(layoutChangeScheduleView);

      id = R.id.layoutOrderSummary;
      View layoutOrderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSummaryView == null) {
        break missingId;
      }
      OrderSummaryViewBinding layoutOrderSummary = DataBindingUtil.bind(layoutOrderSummaryView);

      id = R.id.freeDelivery;
      View freeDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryView == null) {
        break missingId;
      }
      FreeDeliveryProgressViewBinding freeDelivery = DataBindingUtil.bind(freeDeliveryView);

      // The remaining children are plain views and are checked directly, in this order, down to
      // upsellWidget.
      id = R.id.scrollView;
      DeliveryScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.emptyCartIcon;
      ImageView emptyCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartIcon == null) {
        break missingId;
      }

      id = R.id.emptyViewButton;
      Button emptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.orderNotes;
      EditText orderNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upsellWidget;
      UpsellWidget upsellWidget = ViewBindings.findChildViewById(rootView, id);
      if (upsellWidget == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentReviewOrderBinding((FrameLayout) rootView, coordinatorLayout, floatingBottomButton, layoutAddVouchersOrRewards, layoutChangeAddress, layoutChangeSchedule, layoutOrderSummary, freeDelivery, scrollView, emptyCartIcon, emptyViewButton, orderNotes, toolbar, upsellWidget);
    }
    // If orderNotes is absent, for instance, id is R.id.orderNotes and the message ends with a
    // name of the form package:id/orderNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
