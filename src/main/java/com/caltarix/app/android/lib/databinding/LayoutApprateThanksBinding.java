/*
 * Wraps the layout_apprate_thanks tree, a LinearLayout root with one button plus a title and a
 * text view. inflate creates the views and calls bind. bind finds the three children by id and
 * returns a binding only when all exist; otherwise it throws an error naming the first one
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

public final class LayoutApprateThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnThanks;

  @NonNull
  public final TextView tvApprateThanksText;

  @NonNull
  public final TextView tvApprateThanksTitle;

  private LayoutApprateThanksBinding(@NonNull LinearLayout rootView, @NonNull Button btnThanks,
      @NonNull TextView tvApprateThanksText, @NonNull TextView tvApprateThanksTitle) {
    this.rootView = rootView;
    this.btnThanks = btnThanks;
    this.tvApprateThanksText = tvApprateThanksText;
    this.tvApprateThanksTitle = tvApprateThanksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprateThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprateThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The check below handles attaching; the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.layout_apprate_thanks, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprateThanksBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // Checks run button, text, then title; a missing tv_apprate_thanks_text stops the search
    // before the title is tried.
    missingId: {
      id = R.id.btnThanks;
      Button btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.tv_apprate_thanks_text;
      TextView tvApprateThanksText = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateThanksText == null) {
        break missingId;
      }

      id = R.id.tv_apprate_thanks_title;
      TextView tvApprateThanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateThanksTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutApprateThanksBinding((LinearLayout) rootView, btnThanks, tvApprateThanksText,
          tvApprateThanksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
