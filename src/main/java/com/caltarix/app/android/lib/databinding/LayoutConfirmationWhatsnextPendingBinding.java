/*
 * Binds the layout_confirmation_whatsnext_pending layout. Its LinearLayout root holds a container,
 * a title TextView, a ConfirmationInfoItem2Texts, a ContactPhoneInfoWidget and one
 * ConfirmationInfoItem. inflate inflates the layout and passes its root to bind. bind looks the
 * five views up by id in a fixed order, then either returns a binding with all of them set or
 * throws a NullPointerException naming the first missing id. The first three ids and the info row
 * id are the same as in LayoutConfirmationWhatsnextSuccessBinding; this layout has the contact
 * phone widget where that one has a second info row.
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
import com.caltarix.app.android.lib.ui.widgets.ConfirmationInfoItem;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationInfoItem2Texts;
import com.caltarix.app.android.lib.ui.widgets.ContactPhoneInfoWidget;

public final class LayoutConfirmationWhatsnextPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWhatNextContainer;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final ConfirmationInfoItem2Texts wdgtConfirmationMail;

  /**
   * The one view in this binding with no counterpart in the success variant's binding.
   */
  @NonNull
  public final ContactPhoneInfoWidget wdgtContactPhoneInfo;

  @NonNull
  public final ConfirmationInfoItem wdgtInfoRowOne;

  /**
   * Private so that instances come only from bind, with all five views present.
   */
  private LayoutConfirmationWhatsnextPendingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWhatNextContainer, @NonNull TextView tvConfirmationTitle,
      @NonNull ConfirmationInfoItem2Texts wdgtConfirmationMail,
      @NonNull ContactPhoneInfoWidget wdgtContactPhoneInfo,
      @NonNull ConfirmationInfoItem wdgtInfoRowOne) {
    this.rootView = rootView;
    this.llWhatNextContainer = llWhatNextContainer;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.wdgtConfirmationMail = wdgtConfirmationMail;
    this.wdgtContactPhoneInfo = wdgtContactPhoneInfo;
    this.wdgtInfoRowOne = wdgtInfoRowOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationWhatsnextPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationWhatsnextPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false makes inflate return the layout root that bind
    // expects. Attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_confirmation_whatsnext_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationWhatsnextPendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if only wdgtContactPhoneInfo is absent, the first three lookups succeed and the
    // break fires there. wdgtInfoRowOne is then never looked up.
    missingId: {
      id = R.id.llWhatNextContainer;
      LinearLayout llWhatNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWhatNextContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirmationTitle;
      TextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of a different class under this id throws ClassCastException instead of reaching
      // the null check.
      id = R.id.wdgtConfirmationMail;
      ConfirmationInfoItem2Texts wdgtConfirmationMail = ViewBindings.findChildViewById(rootView, id);
      if (wdgtConfirmationMail == null) {
        break missingId;
      }

      id = R.id.wdgtContactPhoneInfo;
      ContactPhoneInfoWidget wdgtContactPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (wdgtContactPhoneInfo == null) {
        break missingId;
      }

      id = R.id.wdgtInfoRowOne;
      ConfirmationInfoItem wdgtInfoRowOne = ViewBindings.findChildViewById(rootView, id);
      if (wdgtInfoRowOne == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new LayoutConfirmationWhatsnextPendingBinding((LinearLayout) rootView,
          llWhatNextContainer, tvConfirmationTitle, wdgtConfirmationMail, wdgtContactPhoneInfo,
          wdgtInfoRowOne);
    }
    // id holds the lookup that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
