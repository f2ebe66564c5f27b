/*
 * View binding for the fragment_address_second_step layout. It holds a ConstraintLayout root with
 * two buttons, a pin image, three text views for the typed city, street and zip code, and an
 * included block of address fields wrapped in its own AddressFieldsBinding. inflate builds the
 * tree detached and optionally attaches it. bind resolves the children by id in declaration order
 * and builds the binding only once all seven lookups succeed; a missing view ends binding with a
 * NullPointerException naming its resource.
 */
package com.ellenia.direto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellenia.hashtagAcai.R;

public final class FragmentAddressSecondStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changeZipButton;

  @NonNull
  public final Button confirmAddressButton;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final AddressFieldsBinding secondStepFields;

  @NonNull
  public final TextView typedCity;

  @NonNull
  public final TextView typedStreet;

  @NonNull
  public final TextView typedZipCode;

  /**
   * secondStepFields arrives as a nested binding rather than a raw view; the other arguments are
   * the root and plain views.
   */
  public FragmentAddressSecondStepBinding(@NonNull ConstraintLayout rootView, @NonNull Button changeZipButton, @NonNull Button confirmAddressButton, @NonNull ImageView pinIcon, @NonNull AddressFieldsBinding secondStepFields, @NonNull TextView typedCity, @NonNull TextView typedStreet, @NonNull TextView typedZipCode) {
    this.rootView = rootView;
    this.changeZipButton = changeZipButton;
    this.confirmAddressButton = confirmAddressButton;
    this.pinIcon = pinIcon;
    this.secondStepFields = secondStepFields;
    this.typedCity = typedCity;
    this.typedStreet = typedStreet;
    this.typedZipCode = typedZipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSecondStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs. Attachment follows
    // through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSecondStepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the first view that is absent.
    // A missing typedStreet, for instance, is reported after the included fields are bound and
    // before typedZipCode is searched.
    missingId: {
      id = R.id.changeZipButton;
      Button changeZipButton = ViewBindings.findChildViewById(rootView, id);
      if (changeZipButton == null) {
        break missingId;
      }

      id = R.id.confirmAddressButton;
      Button confirmAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressButton == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.secondStepFields;
      // The included layout is first found as a plain View under the id it was given here, and
      // only then handed to AddressFieldsBinding.bind.
      View secondStepFieldsView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepFieldsView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is created even if a later
      // view turns out to be missing. Anything it throws is not caught here and passes to the
      // caller.
      AddressFieldsBinding secondStepFields = AddressFieldsBinding.bind(secondStepFieldsView);

      id = R.id.typedCity;
      TextView typedCity = ViewBindings.findChildViewById(rootView, id);
      if (typedCity == null) {
        break missingId;
      }

      id = R.id.typedStreet;
      TextView typedStreet = ViewBindings.findChildViewById(rootView, id);
      if (typedStreet == null) {
        break missingId;
      }

      id = R.id.typedZipCode;
      TextView typedZipCode = ViewBindings.findChildViewById(rootView, id);
      if (typedZipCode == null) {
        break missingId;
      }

      return new FragmentAddressSecondStepBinding((ConstraintLayout) rootView, changeZipButton, confirmAddressButton, pinIcon, secondStepFields, typedCity, typedStreet, typedZipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
