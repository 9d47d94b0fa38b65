/*
 * Wraps the feedback_dialog layout: a LinearLayout root with four buttons and a title text.
 * inflate builds the tree and calls bind. bind resolves btnCancel, btnComment, btnErrorInApp,
 * btnProblem and tvTitle in that order, keeping the current id so a failure can be reported by
 * resource name. Once constructed, every field is non-null, because the private constructor is
 * only reached after all five lookups succeed.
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

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnErrorInApp;

  @NonNull
  public final Button btnProblem;

  @NonNull
  public final TextView tvTitle;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnComment, @NonNull Button btnErrorInApp, @NonNull Button btnProblem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnErrorInApp = btnErrorInApp;
    this.btnProblem = btnProblem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the parent receives the
    // root through addView, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null ends the block. For example, with btnErrorInApp and
      // tvTitle both absent, only btnErrorInApp is named in the exception.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnErrorInApp;
      Button btnErrorInApp = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorInApp == null) {
        break missingId;
      }

      id = R.id.btnProblem;
      Button btnProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is resolved last, so a layout missing only its title still fails after the four
      // buttons have been found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type throws
      // ClassCastException after the lookups pass.
      return new FeedbackDialogBinding((LinearLayout) rootView, btnCancel, btnComment,
          btnErrorInApp, btnProblem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
