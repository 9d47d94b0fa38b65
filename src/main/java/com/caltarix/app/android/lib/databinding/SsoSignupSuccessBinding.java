/*
 * Gives typed access to the ten child views of the sso_signup_success layout, whose root is a
 * ScrollView: four ImageViews, five CustomTextViews and a RelativeLayout. The inflate overloads
 * inflate the layout and hand its root to bind, which must find every child by id before the
 * private constructor stores them in final fields. A single absent child makes bind throw instead
 * of returning a partly filled binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class SsoSignupSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView cantFindEmailImg;

  @NonNull
  public final ImageView checkYourEmailImg;

  @NonNull
  public final CustomTextView checkYourEmailLbl;

  @NonNull
  public final ImageView confirmYourAccountImg;

  @NonNull
  public final CustomTextView confirmYourAccountLbl;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final ImageView okImg;

  @NonNull
  public final CustomTextView tvCheckEmailSpam;

  @NonNull
  public final CustomTextView tvConfirmationEmail;

  @NonNull
  public final CustomTextView tvThanks;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private SsoSignupSuccessBinding(@NonNull ScrollView rootView, @NonNull ImageView cantFindEmailImg,
      @NonNull ImageView checkYourEmailImg, @NonNull CustomTextView checkYourEmailLbl,
      @NonNull ImageView confirmYourAccountImg, @NonNull CustomTextView confirmYourAccountLbl,
      @NonNull RelativeLayout container1, @NonNull ImageView okImg,
      @NonNull CustomTextView tvCheckEmailSpam, @NonNull CustomTextView tvConfirmationEmail,
      @NonNull CustomTextView tvThanks) {
    this.rootView = rootView;
    this.cantFindEmailImg = cantFindEmailImg;
    this.checkYourEmailImg = checkYourEmailImg;
    this.checkYourEmailLbl = checkYourEmailLbl;
    this.confirmYourAccountImg = confirmYourAccountImg;
    this.confirmYourAccountLbl = confirmYourAccountLbl;
    this.container1 = container1;
    this.okImg = okImg;
    this.tvCheckEmailSpam = tvCheckEmailSpam;
    this.tvConfirmationEmail = tvConfirmationEmail;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoSignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoSignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the parent only supplies layout
    // params during inflation, and the explicit addView below attaches the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sso_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoSignupSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so with both ok_img and tvThanks
    // absent the error names ok_img; reordering the steps changes which id is reported, not
    // whether bind fails.
    missingId: {
      id = R.id.cant_find_email_img;
      ImageView cantFindEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (cantFindEmailImg == null) {
        break missingId;
      }

      id = R.id.check_your_email_img;
      ImageView checkYourEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (checkYourEmailImg == null) {
        break missingId;
      }

      id = R.id.check_your_email_lbl;
      // The view found for this id must really be a CustomTextView; the generic lookup is cast at
      // this assignment, so another widget class fails here with ClassCastException.
      CustomTextView checkYourEmailLbl = ViewBindings.findChildViewById(rootView, id);
      if (checkYourEmailLbl == null) {
        break missingId;
      }

      id = R.id.confirm_your_account_img;
      ImageView confirmYourAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmYourAccountImg == null) {
        break missingId;
      }

      id = R.id.confirm_your_account_lbl;
      CustomTextView confirmYourAccountLbl = ViewBindings.findChildViewById(rootView, id);
      if (confirmYourAccountLbl == null) {
        break missingId;
      }

      id = R.id.container_1;
      RelativeLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.ok_img;
      ImageView okImg = ViewBindings.findChildViewById(rootView, id);
      if (okImg == null) {
        break missingId;
      }

      id = R.id.tvCheckEmailSpam;
      CustomTextView tvCheckEmailSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmailSpam == null) {
        break missingId;
      }

      id = R.id.tvConfirmationEmail;
      CustomTextView tvConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationEmail == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      CustomTextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; getRoot relies on that type.
      return new SsoSignupSuccessBinding((ScrollView) rootView, cantFindEmailImg, checkYourEmailImg,
          checkYourEmailLbl, confirmYourAccountImg, confirmYourAccountLbl, container1, okImg,
          tvCheckEmailSpam, tvConfirmationEmail, tvThanks);
    }
    // Reached only through a break; getResourceName turns the int id into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
