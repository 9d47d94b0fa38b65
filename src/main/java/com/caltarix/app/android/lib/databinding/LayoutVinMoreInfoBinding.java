/*
 * Binds the layout_vin_more_info layout, a LinearLayout root with a LinearLayout child and two
 * TextViews, to final fields. inflate builds the tree and passes it to bind. bind requires
 * btn_got_it, more_info_content and title_btn_got_it under the root and throws naming the first
 * one absent.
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

public final class LayoutVinMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, held again under this name; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final LinearLayout alertVinMoreInfo;

  @NonNull
  public final LinearLayout btnGotIt;

  @NonNull
  public final TextView moreInfoContent;

  @NonNull
  public final TextView titleBtnGotIt;

  private LayoutVinMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertVinMoreInfo, @NonNull LinearLayout btnGotIt,
      @NonNull TextView moreInfoContent, @NonNull TextView titleBtnGotIt) {
    this.rootView = rootView;
    this.alertVinMoreInfo = alertVinMoreInfo;
    this.btnGotIt = btnGotIt;
    this.moreInfoContent = moreInfoContent;
    this.titleBtnGotIt = titleBtnGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVinMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVinMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_vin_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVinMoreInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing child can be reported.
      LinearLayout alertVinMoreInfo = (LinearLayout) rootView;

      id = R.id.btn_got_it;
      LinearLayout btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.more_info_content;
      TextView moreInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContent == null) {
        break missingId;
      }

      id = R.id.title_btn_got_it;
      TextView titleBtnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnGotIt == null) {
        break missingId;
      }

      return new LayoutVinMoreInfoBinding((LinearLayout) rootView, alertVinMoreInfo, btnGotIt,
          moreInfoContent, titleBtnGotIt);
    }
    // For example, if btn_got_it and more_info_content exist but title_btn_got_it does not, id
    // holds R.id.title_btn_got_it and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
