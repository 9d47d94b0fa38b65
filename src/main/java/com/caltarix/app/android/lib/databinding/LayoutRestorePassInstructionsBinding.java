/*
 * Binds the restore-password instructions layout to typed fields: a RelativeLayout root with a
 * button, an image and two CustomTextView labels. The two inflate methods differ only in whether a
 * parent is given, and both route through bind. bind resolves the four children, stops at the
 * first one absent and throws with its resource name. Otherwise it builds a holder whose fields
 * are all final.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutRestorePassInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToLogin;

  /**
   * The field name differs from its id: bind fills it from img_vw_blocked_account. The two text
   * fields likewise come from txt_vw_blocked_acc_email and txt_vw_blocked_acc_title.
   */
  @NonNull
  public final ImageView imgVwBlockedAccount;

  @NonNull
  public final CustomTextView txtVwBlockedAccEmail;

  @NonNull
  public final CustomTextView txtVwBlockedAccTitle;

  private LayoutRestorePassInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToLogin, @NonNull ImageView imgVwBlockedAccount,
      @NonNull CustomTextView txtVwBlockedAccEmail, @NonNull CustomTextView txtVwBlockedAccTitle) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.imgVwBlockedAccount = imgVwBlockedAccount;
    this.txtVwBlockedAccEmail = txtVwBlockedAccEmail;
    this.txtVwBlockedAccTitle = txtVwBlockedAccTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static LayoutRestorePassInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestorePassInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own RelativeLayout. With true, inflate
    // would return parent instead, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.layout_restore_pass_instructions, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. bind only searches below root, so attaching does not
      // change what it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestorePassInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both the button and the image are absent, only btnGoToLogin
      // is reported.
      id = R.id.btnGoToLogin;
      Button btnGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.img_vw_blocked_account;
      ImageView imgVwBlockedAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgVwBlockedAccount == null) {
        break missingId;
      }

      id = R.id.txt_vw_blocked_acc_email;
      CustomTextView txtVwBlockedAccEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtVwBlockedAccEmail == null) {
        break missingId;
      }

      id = R.id.txt_vw_blocked_acc_title;
      CustomTextView txtVwBlockedAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwBlockedAccTitle == null) {
        break missingId;
      }

      // All four children are non-null at this point. A non-RelativeLayout root still fails this
      // cast with ClassCastException.
      return new LayoutRestorePassInstructionsBinding((RelativeLayout) rootView, btnGoToLogin,
          imgVwBlockedAccount, txtVwBlockedAccEmail, txtVwBlockedAccTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resolved resource name appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
