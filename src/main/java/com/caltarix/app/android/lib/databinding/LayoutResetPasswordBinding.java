/*
 * Binds the reset-password layout: a ScrollView root holding a log-in button, an ImageView and
 * three CustomTextViews. Both inflate overloads lead to bind, which fetches the five children by
 * id in order and throws a NullPointerException naming the first missing one instead of returning
 * a partial binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogIn;

  @NonNull
  public final ImageView imgVwRestorePass;

  @NonNull
  public final CustomTextView txtVwResetPassParagraph1;

  @NonNull
  public final CustomTextView txtVwResetPassParagraph2;

  @NonNull
  public final CustomTextView txtVwRestorePassTitle;

  private LayoutResetPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnLogIn,
      @NonNull ImageView imgVwRestorePass, @NonNull CustomTextView txtVwResetPassParagraph1,
      @NonNull CustomTextView txtVwResetPassParagraph2,
      @NonNull CustomTextView txtVwRestorePassTitle) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.imgVwRestorePass = imgVwRestorePass;
    this.txtVwResetPassParagraph1 = txtVwResetPassParagraph1;
    this.txtVwResetPassParagraph2 = txtVwResetPassParagraph2;
    this.txtVwRestorePassTitle = txtVwRestorePassTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_reset_password, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnLogIn;
      // Lookups stop at the first miss in field order; if img_vw_restore_pass and
      // txt_vw_restore_pass_title were both absent, the message would name img_vw_restore_pass.
      Button btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.img_vw_restore_pass;
      ImageView imgVwRestorePass = ViewBindings.findChildViewById(rootView, id);
      if (imgVwRestorePass == null) {
        break missingId;
      }

      id = R.id.txt_vw_reset_pass_paragraph1;
      CustomTextView txtVwResetPassParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwResetPassParagraph1 == null) {
        break missingId;
      }

      id = R.id.txt_vw_reset_pass_paragraph2;
      CustomTextView txtVwResetPassParagraph2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwResetPassParagraph2 == null) {
        break missingId;
      }

      id = R.id.txt_vw_restore_pass_title;
      CustomTextView txtVwRestorePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwRestorePassTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ScrollView, even when all five
      // children exist.
      return new LayoutResetPasswordBinding((ScrollView) rootView, btnLogIn, imgVwRestorePass,
          txtVwResetPassParagraph1, txtVwResetPassParagraph2, txtVwRestorePassTitle);
    }
    // id holds the failing lookup's constant; its resource name, such as package:id/btnLogIn,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
