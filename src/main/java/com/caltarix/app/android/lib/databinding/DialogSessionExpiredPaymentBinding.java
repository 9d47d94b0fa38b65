/*
 * Wraps the dialog_session_expired_payment layout, whose root LinearLayout holds one child that
 * has its own DialogSessionExpiredBinding. inflate builds the tree and calls bind. bind casts the
 * root, finds the child, binds it separately and exposes it as idDialogSessionExpired. The root
 * LinearLayout is reachable both through getRoot and through dialogExpiredLinearLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogSessionExpiredPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogExpiredLinearLayout;

  @NonNull
  public final DialogSessionExpiredBinding idDialogSessionExpired;

  private DialogSessionExpiredPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogExpiredLinearLayout,
      @NonNull DialogSessionExpiredBinding idDialogSessionExpired) {
    this.rootView = rootView;
    this.dialogExpiredLinearLayout = dialogExpiredLinearLayout;
    this.idDialogSessionExpired = idDialogSessionExpired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpiredPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpiredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the attachToParent flag decide whether to call addView. A null
    // parent with the flag set fails at that call with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_session_expired_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpiredPaymentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException before a missing child can be reported.
    LinearLayout dialogExpiredLinearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.id_dialog_session_expired;
      View idDialogSessionExpired = ViewBindings.findChildViewById(rootView, id);
      if (idDialogSessionExpired == null) {
        break missingId;
      }
      // The found child is passed on as a plain View. The nested bind call resolves its inner
      // views, so callers reach them through idDialogSessionExpired instead of through this class.
      DialogSessionExpiredBinding binding_idDialogSessionExpired = DialogSessionExpiredBinding.bind(idDialogSessionExpired);

      return new DialogSessionExpiredPaymentBinding((LinearLayout) rootView,
          dialogExpiredLinearLayout, binding_idDialogSessionExpired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
