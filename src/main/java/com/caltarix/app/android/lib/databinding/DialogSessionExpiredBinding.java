/*
 * Binds the dialog_session_expired layout, a LinearLayout with a Button and two TextViews, to
 * final typed fields, exposing the root a second time as dialogExpiredLinearLayout. inflate
 * creates the view and hands it to bind, which finds the children by id in order. A holder is
 * returned only when all of them exist; otherwise bind throws naming the first one that is
 * missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogSessionExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout dialogExpiredLinearLayout;

  @NonNull
  public final TextView dialogExpiredSubtitle;

  @NonNull
  public final TextView dialogExpiredTitle;

  private DialogSessionExpiredBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout dialogExpiredLinearLayout, @NonNull TextView dialogExpiredSubtitle,
      @NonNull TextView dialogExpiredTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogExpiredLinearLayout = dialogExpiredLinearLayout;
    this.dialogExpiredSubtitle = dialogExpiredSubtitle;
    this.dialogExpiredTitle = dialogExpiredTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params without adding the view; attaching
    // happens below only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break always leaves it naming the missing child for the
    // error message after the block.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This field is the root itself, not a searched child, so it needs no id and can never send
      // control to the error path; it is the same object getRoot() returns.
      LinearLayout dialogExpiredLinearLayout = (LinearLayout) rootView;

      id = R.id.dialog_expired_subtitle;
      TextView dialogExpiredSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExpiredSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_expired_title;
      TextView dialogExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExpiredTitle == null) {
        break missingId;
      }

      // Reached only when the button and both text views were found; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogSessionExpiredBinding((LinearLayout) rootView, btnCancel,
          dialogExpiredLinearLayout, dialogExpiredSubtitle, dialogExpiredTitle);
    }
    // For example, if dialog_expired_subtitle is missing, id is R.id.dialog_expired_subtitle and
    // the message ends with its full resource name; the title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
