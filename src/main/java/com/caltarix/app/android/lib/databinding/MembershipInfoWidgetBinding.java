/*
 * Gives typed access to the ten child views of the membership_info_widget layout: two images, a
 * RelativeLayout and seven TextViews under a LinearLayout root. The inflate overloads create the
 * tree and pass its root to bind. bind searches for each child by ID in declaration order and
 * builds an instance only when all ten are found. A missing child stops the search and is reported
 * by resource name in a NullPointerException, so no partly filled binding is returned.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MembershipInfoWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); it is the view passed to bind, not one of
   * the ten children looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView imageViewPrimeLogo;

  @NonNull
  public final RelativeLayout layoutActivateAccount;

  @NonNull
  public final TextView textViewActivateAccount;

  @NonNull
  public final TextView textViewDiscountApplied;

  @NonNull
  public final TextView textViewGoToEmail;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewPhoneReminder;

  @NonNull
  public final TextView textViewPrimeTitle;

  @NonNull
  public final TextView textViewUsePrime;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned a
   * view.
   */
  private MembershipInfoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIcon, @NonNull ImageView imageViewPrimeLogo,
      @NonNull RelativeLayout layoutActivateAccount, @NonNull TextView textViewActivateAccount,
      @NonNull TextView textViewDiscountApplied, @NonNull TextView textViewGoToEmail,
      @NonNull TextView textViewPhoneNumber, @NonNull TextView textViewPhoneReminder,
      @NonNull TextView textViewPrimeTitle, @NonNull TextView textViewUsePrime) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.imageViewPrimeLogo = imageViewPrimeLogo;
    this.layoutActivateAccount = layoutActivateAccount;
    this.textViewActivateAccount = textViewActivateAccount;
    this.textViewDiscountApplied = textViewDiscountApplied;
    this.textViewGoToEmail = textViewGoToEmail;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneReminder = textViewPhoneReminder;
    this.textViewPrimeTitle = textViewPrimeTitle;
    this.textViewUsePrime = textViewUsePrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done below, so
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.membership_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipInfoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching; a null result breaks here with id still
    // naming that view.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPrimeLogo;
      ImageView imageViewPrimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrimeLogo == null) {
        break missingId;
      }

      id = R.id.layoutActivateAccount;
      RelativeLayout layoutActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateAccount == null) {
        break missingId;
      }

      id = R.id.textViewActivateAccount;
      TextView textViewActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivateAccount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountApplied;
      TextView textViewDiscountApplied = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountApplied == null) {
        break missingId;
      }

      id = R.id.textViewGoToEmail;
      TextView textViewGoToEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoToEmail == null) {
        break missingId;
      }

      // Example: if the first six views exist but the phone number view does not, the break leaves
      // id at R.id.textViewPhoneNumber and the remaining three lookups never run.
      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewPhoneReminder;
      TextView textViewPhoneReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneReminder == null) {
        break missingId;
      }

      id = R.id.textViewPrimeTitle;
      TextView textViewPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewUsePrime;
      TextView textViewUsePrime = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsePrime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even when all
      // ten children were found.
      return new MembershipInfoWidgetBinding((LinearLayout) rootView, alertIcon,
          imageViewPrimeLogo, layoutActivateAccount, textViewActivateAccount,
          textViewDiscountApplied, textViewGoToEmail, textViewPhoneNumber, textViewPhoneReminder,
          textViewPrimeTitle, textViewUsePrime);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with :id/textViewPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
