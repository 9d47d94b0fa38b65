/*
 * Binds the buyer-info confirmation block, a LinearLayout holding a title TextView and three
 * ConfirmationInfoItem2Texts widgets, to typed fields. Both inflate overloads end in bind. bind
 * resolves the four children by id in declaration order and returns a binding only when all of
 * them exist; a missing one produces a NullPointerException naming its resource id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationInfoItem2Texts;

public final class LayoutContainerConfirmationBuyerinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyerTitle;

  @NonNull
  public final ConfirmationInfoItem2Texts wdgtConfirmationBuyerInfoodigeoerNameAndTitle;

  @NonNull
  public final ConfirmationInfoItem2Texts wdgtConfirmationMail;

  @NonNull
  public final ConfirmationInfoItem2Texts wdgtConfirmationSelectedPaymentMethod;

  private LayoutContainerConfirmationBuyerinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyerTitle,
      @NonNull ConfirmationInfoItem2Texts wdgtConfirmationBuyerInfoodigeoerNameAndTitle,
      @NonNull ConfirmationInfoItem2Texts wdgtConfirmationMail,
      @NonNull ConfirmationInfoItem2Texts wdgtConfirmationSelectedPaymentMethod) {
    this.rootView = rootView;
    this.tvBuyerTitle = tvBuyerTitle;
    this.wdgtConfirmationBuyerInfoodigeoerNameAndTitle = wdgtConfirmationBuyerInfoodigeoerNameAndTitle;
    this.wdgtConfirmationMail = wdgtConfirmationMail;
    this.wdgtConfirmationSelectedPaymentMethod = wdgtConfirmationSelectedPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerConfirmationBuyerinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the result is a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerConfirmationBuyerinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate with true would return parent rather than the new root, so false is passed
    // and the root is attached by hand afterwards when asked.
    View root = inflater.inflate(R.layout.layout_container_confirmation_buyerinfo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here, so a parent is
      // required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerConfirmationBuyerinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and signals an absent id with null
      // rather than an exception; the checks below turn that null into a break out of the block.
      TextView tvBuyerTitle = ViewBindings.findChildViewById(rootView, R.id.tvBuyerTitle);
      if (tvBuyerTitle == null) {
        id = R.id.tvBuyerTitle;
        break missingId;
      }

      ConfirmationInfoItem2Texts wdgtConfirmationBuyerInfoodigeoerNameAndTitle = ViewBindings.findChildViewById(rootView, R.id.wdgtConfirmationBuyerInfoodigeoerNameAndTitle);
      if (wdgtConfirmationBuyerInfoodigeoerNameAndTitle == null) {
        id = R.id.wdgtConfirmationBuyerInfoodigeoerNameAndTitle;
        break missingId;
      }

      ConfirmationInfoItem2Texts wdgtConfirmationMail = ViewBindings.findChildViewById(rootView, R.id.wdgtConfirmationMail);
      if (wdgtConfirmationMail == null) {
        id = R.id.wdgtConfirmationMail;
        break missingId;
      }

      ConfirmationInfoItem2Texts wdgtConfirmationSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.wdgtConfirmationSelectedPaymentMethod);
      if (wdgtConfirmationSelectedPaymentMethod == null) {
        id = R.id.wdgtConfirmationSelectedPaymentMethod;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new LayoutContainerConfirmationBuyerinfoBinding((LinearLayout) rootView, tvBuyerTitle,
          wdgtConfirmationBuyerInfoodigeoerNameAndTitle, wdgtConfirmationMail,
          wdgtConfirmationSelectedPaymentMethod);
    }
    // Runs only after a break, when id holds the first absent view's id. For example, if only
    // wdgtConfirmationMail is absent, the first two lookups pass and the message ends with
    // id/wdgtConfirmationMail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
