/*
 * Binds the views of the baggage text row layout: a LinearLayout root holding two TextViews, one
 * for content and one for a hint. Both inflate overloads build the view tree and then call bind.
 * bind looks up each child by id and either returns a holder with all three references or throws,
 * naming the first id it could not find. Callers keep the instance, reach views through its final
 * fields, and use getRoot for the top view.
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

public final class FragmentBaggageTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRowContent;

  @NonNull
  public final TextView txtRowHint;

  private FragmentBaggageTextRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRowContent, @NonNull TextView txtRowHint) {
    this.rootView = rootView;
    this.txtRowContent = txtRowContent;
    this.txtRowHint = txtRowHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaggageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaggageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take layout params from
    // that parent. The view is added only in the next step, when attachToParent asks for it, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_baggage_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaggageTextRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_row_content;
      TextView txtRowContent = ViewBindings.findChildViewById(rootView, id);
      if (txtRowContent == null) {
        break missingId;
      }

      id = R.id.txt_row_hint;
      TextView txtRowHint = ViewBindings.findChildViewById(rootView, id);
      if (txtRowHint == null) {
        break missingId;
      }

      return new FragmentBaggageTextRowBinding((LinearLayout) rootView, txtRowContent,
          txtRowHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
