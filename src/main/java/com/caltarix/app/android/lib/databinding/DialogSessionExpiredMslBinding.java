/*
 * Wraps the dialog_session_expired_msl layout in typed fields. The inflate methods build the view
 * tree and then pass its root to bind. bind looks up the one required button and reuses the root
 * as dialogExpiredLinearLayout, so getRoot and that field return the same LinearLayout. If the
 * button is missing, bind throws NullPointerException with the resource name of its id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogSessionExpiredMslBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnThirdDialogExpired;

  @NonNull
  public final LinearLayout dialogExpiredLinearLayout;

  private DialogSessionExpiredMslBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnThirdDialogExpired, @NonNull LinearLayout dialogExpiredLinearLayout) {
    this.rootView = rootView;
    this.btnThirdDialogExpired = btnThirdDialogExpired;
    this.dialogExpiredLinearLayout = dialogExpiredLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpiredMslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpiredMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so a given parent only supplies
    // layout parameters. The addView below does the attaching. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_session_expired_msl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpiredMslBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block through break keeps the id of the view
    // that was not found. The code after the block uses it to name that view in the exception.
    missingId: {
      id = R.id.btn_third_dialog_expired;
      Button btnThirdDialogExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdDialogExpired == null) {
        break missingId;
      }

      // No lookup is made here because the root is the view behind this field. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogExpiredLinearLayout = (LinearLayout) rootView;

      return new DialogSessionExpiredMslBinding((LinearLayout) rootView, btnThirdDialogExpired,
          dialogExpiredLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
