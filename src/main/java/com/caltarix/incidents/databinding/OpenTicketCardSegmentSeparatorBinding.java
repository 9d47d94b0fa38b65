/*
 * Binds open_ticket_card_segment_separator, a layout with no child views to look up, so the
 * binding keeps only its root View. inflate creates it and adds it to a parent when asked, and
 * bind wraps whatever view it is given.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.incidents.R;

public final class OpenTicketCardSegmentSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OpenTicketCardSegmentSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketCardSegmentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketCardSegmentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_ticket_card_segment_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketCardSegmentSeparatorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an immediate
    // NullPointerException naming rootView rather than a later failure in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OpenTicketCardSegmentSeparatorBinding(rootView);
  }
}
