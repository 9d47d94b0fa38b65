/*
 * Binds layout_google_already_registered_view to a holder of a RelativeLayout root, a
 * CustomButton, an ImageView and three CustomTextViews. Both inflate overloads end in bind. bind
 * finds the five children in order and throws NullPointerException naming the first missing one.
 * The root is cast only at the end, so any missing child is reported before a wrong root type
 * would be.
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

public final class LayoutGoogleAlreadyRegisteredViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnGoogleLogin;

  @NonNull
  public final ImageView imgVwRestorePass;

  @NonNull
  public final CustomTextView txtVwRestorePassParagraph1;

  @NonNull
  public final CustomTextView txtVwRestorePassParagraph2;

  @NonNull
  public final CustomTextView txtVwRestorePassTitle;

  private LayoutGoogleAlreadyRegisteredViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnGoogleLogin, @NonNull ImageView imgVwRestorePass,
      @NonNull CustomTextView txtVwRestorePassParagraph1,
      @NonNull CustomTextView txtVwRestorePassParagraph2,
      @NonNull CustomTextView txtVwRestorePassTitle) {
    this.rootView = rootView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.imgVwRestorePass = imgVwRestorePass;
    this.txtVwRestorePassParagraph1 = txtVwRestorePassParagraph1;
    this.txtVwRestorePassParagraph2 = txtVwRestorePassParagraph2;
    this.txtVwRestorePassTitle = txtVwRestorePassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleAlreadyRegisteredViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleAlreadyRegisteredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here for layout params only, and attaching happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_google_already_registered_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleAlreadyRegisteredViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Looked up first, so a layout without btnGoogleLogin fails on this id no matter which other
      // views exist.
      id = R.id.btnGoogleLogin;
      CustomButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.img_vw_restore_pass;
      ImageView imgVwRestorePass = ViewBindings.findChildViewById(rootView, id);
      if (imgVwRestorePass == null) {
        break missingId;
      }

      // paragraph1 is looked up before paragraph2, and the title after both. With only the title
      // missing, all four earlier lookups succeed before the break.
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

      // The only cast of the root. A root that is not a RelativeLayout throws ClassCastException
      // here, after all five children were found.
      return new LayoutGoogleAlreadyRegisteredViewBinding((RelativeLayout) rootView, btnGoogleLogin,
          imgVwRestorePass, txtVwRestorePassParagraph1, txtVwRestorePassParagraph2,
          txtVwRestorePassTitle);
    }
    // For example, with only paragraph2 missing, the message ends in
    // :id/txt_vw_restore_pass_paragraph2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
