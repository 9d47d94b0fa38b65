/*
 * Binds a RelativeLayout-rooted screen made of a button, an image and three text views: a title
 * and two paragraphs. The inflate overloads inflate the layout resource and hand its root to bind.
 * bind looks up all five children in a fixed sequence and throws a NullPointerException naming the
 * first one that is absent. A binding is constructed only after every lookup succeeds, and it
 * keeps each view in a final field. Callers reach the root through getRoot and the children
 * through the public fields.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomButton;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFacebookAlreadyRegisteredViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnFacebookAlreadyRegistered;

  @NonNull
  public final ImageView imgVwRestorePass;

  @NonNull
  public final CustomTextView txtVwRestorePassParagraph1;

  @NonNull
  public final CustomTextView txtVwRestorePassParagraph2;

  @NonNull
  public final CustomTextView txtVwRestorePassTitle;

  private LayoutFacebookAlreadyRegisteredViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnFacebookAlreadyRegistered, @NonNull ImageView imgVwRestorePass,
      @NonNull CustomTextView txtVwRestorePassParagraph1,
      @NonNull CustomTextView txtVwRestorePassParagraph2,
      @NonNull CustomTextView txtVwRestorePassTitle) {
    this.rootView = rootView;
    this.btnFacebookAlreadyRegistered = btnFacebookAlreadyRegistered;
    this.imgVwRestorePass = imgVwRestorePass;
    this.txtVwRestorePassParagraph1 = txtVwRestorePassParagraph1;
    this.txtVwRestorePassParagraph2 = txtVwRestorePassParagraph2;
    this.txtVwRestorePassTitle = txtVwRestorePassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is typed as RelativeLayout, unlike the LinearLayout roots of neighbouring bindings.
    return rootView;
  }

  @NonNull
  public static LayoutFacebookAlreadyRegisteredViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacebookAlreadyRegisteredViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the inflater derive layout params from
    // parent. The view is added separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_facebook_already_registered_view, parent, false);
    // attachToParent set to true demands a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookAlreadyRegisteredViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is button, image, first paragraph, second paragraph, title. The first null
      // stops the sequence, so a layout missing several views reports just the earliest one in
      // this order.
      id = R.id.btnFacebookAlreadyRegistered;
      CustomButton btnFacebookAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.img_vw_restore_pass;
      ImageView imgVwRestorePass = ViewBindings.findChildViewById(rootView, id);
      if (imgVwRestorePass == null) {
        break missingId;
      }

      id = R.id.txt_vw_restore_pass_paragraph1;
      CustomTextView txtVwRestorePassParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwRestorePassParagraph1 == null) {
        break missingId;
      }

      id = R.id.txt_vw_restore_pass_paragraph2;
      CustomTextView txtVwRestorePassParagraph2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwRestorePassParagraph2 == null) {
        break missingId;
      }

      id = R.id.txt_vw_restore_pass_title;
      CustomTextView txtVwRestorePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwRestorePassTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. A LinearLayout or any other
      // root throws a ClassCastException.
      return new LayoutFacebookAlreadyRegisteredViewBinding((RelativeLayout) rootView,
          btnFacebookAlreadyRegistered, imgVwRestorePass, txtVwRestorePassParagraph1,
          txtVwRestorePassParagraph2, txtVwRestorePassTitle);
    }
    // Only a break leads here, so id holds the failing lookup. If the button and image are present
    // but paragraph one is missing, id is R.id.txt_vw_restore_pass_paragraph1 and paragraphs two
    // and title are never searched. getResourceName renders the id as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
