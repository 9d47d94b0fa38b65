/*
 * Binds the layout_confirmation_whatsnext_success layout. Its LinearLayout root holds a container,
 * a title TextView, a ConfirmationInfoItem2Texts and two ConfirmationInfoItem rows. inflate
 * inflates the layout and hands its root to bind. bind looks up the five views by id in a fixed
 * order. It returns a binding only when all of them exist, and otherwise throws a
 * NullPointerException that names the first missing id.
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

public final class LayoutConfirmationWhatsnextSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWhatNextContainer;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final ConfirmationInfoItem2Texts wdgtConfirmationMail;

  /**
   * Same widget type as wdgtInfoRowTwo; the two are told apart only by their ids, wdgtInfoRowOne
   * and wdgtInfoRowTwo.
   */
  @NonNull
  public final ConfirmationInfoItem wdgtInfoRowOne;

  @NonNull
  public final ConfirmationInfoItem wdgtInfoRowTwo;

  /**
   * Private so that every instance comes from bind after all five lookups succeed.
   */
  private LayoutConfirmationWhatsnextSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWhatNextContainer, @NonNull TextView tvConfirmationTitle,
      @NonNull ConfirmationInfoItem2Texts wdgtConfirmationMail,
      @NonNull ConfirmationInfoItem wdgtInfoRowOne, @NonNull ConfirmationInfoItem wdgtInfoRowTwo) {
    this.rootView = rootView;
    this.llWhatNextContainer = llWhatNextContainer;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.wdgtConfirmationMail = wdgtConfirmationMail;
    this.wdgtInfoRowOne = wdgtInfoRowOne;
    this.wdgtInfoRowTwo = wdgtInfoRowTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationWhatsnextSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationWhatsnextSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root bind needs, not the
    // parent. A true attachToParent requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.layout_confirmation_whatsnext_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationWhatsnextSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if wdgtInfoRowTwo is the only view missing, the four earlier lookups succeed and
    // the break fires on the last check. The message then ends in ":id/wdgtInfoRowTwo".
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

      // The generic lookup is cast to ConfirmationInfoItem2Texts at this assignment, so a view of
      // another class with this id throws ClassCastException.
      id = R.id.wdgtConfirmationMail;
      ConfirmationInfoItem2Texts wdgtConfirmationMail = ViewBindings.findChildViewById(rootView, id);
      if (wdgtConfirmationMail == null) {
        break missingId;
      }

      id = R.id.wdgtInfoRowOne;
      ConfirmationInfoItem wdgtInfoRowOne = ViewBindings.findChildViewById(rootView, id);
      if (wdgtInfoRowOne == null) {
        break missingId;
      }

      id = R.id.wdgtInfoRowTwo;
      ConfirmationInfoItem wdgtInfoRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (wdgtInfoRowTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutConfirmationWhatsnextSuccessBinding((LinearLayout) rootView,
          llWhatNextContainer, tvConfirmationTitle, wdgtConfirmationMail, wdgtInfoRowOne,
          wdgtInfoRowTwo);
    }
    // Only reached by a break, so id is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
