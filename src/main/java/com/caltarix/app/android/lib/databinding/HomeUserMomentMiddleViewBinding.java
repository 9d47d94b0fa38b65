/*
 * Holds typed references to the views of the home_user_moment_middle_view layout: a
 * ConstraintLayout root with a carrier ImageView, a UserMomentCTAChip, two TextViews and a
 * Guideline. Both inflate overloads finish in bind, which can also be called on a view inflated
 * elsewhere. bind finds the five children by id in declaration order. It builds the binding only
 * if every lookup succeeds, and otherwise throws, naming the first id it could not find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.home.cards.usermoment.UserMomentCTAChip;
import com.caltarix.app.android.lib.R;

public final class HomeUserMomentMiddleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carrierImage;

  /**
   * Declared as UserMomentCTAChip, so the view with this id in the layout must be that class or a
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final UserMomentCTAChip middleViewCta;

  @NonNull
  public final TextView middleViewMain;

  @NonNull
  public final TextView middleViewTitle;

  /**
   * Kept as a reference so its position can be read or changed at runtime. It draws nothing
   * itself.
   */
  @NonNull
  public final Guideline titleGuideline;

  private HomeUserMomentMiddleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carrierImage, @NonNull UserMomentCTAChip middleViewCta,
      @NonNull TextView middleViewMain, @NonNull TextView middleViewTitle,
      @NonNull Guideline titleGuideline) {
    this.rootView = rootView;
    this.carrierImage = carrierImage;
    this.middleViewCta = middleViewCta;
    this.middleViewMain = middleViewMain;
    this.middleViewTitle = middleViewTitle;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params matching parent. The
    // addView below does the attaching, and only when requested.
    View root = inflater.inflate(R.layout.home_user_moment_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentMiddleViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this labeled block on a null result
    // leaves it holding the id that failed.
    missingId: {
      id = R.id.carrierImage;
      ImageView carrierImage = ViewBindings.findChildViewById(rootView, id);
      if (carrierImage == null) {
        break missingId;
      }

      id = R.id.middleViewCta;
      // A view with this id but another class throws ClassCastException on assignment rather than
      // yielding null, so it does not reach the missing-id message.
      UserMomentCTAChip middleViewCta = ViewBindings.findChildViewById(rootView, id);
      if (middleViewCta == null) {
        break missingId;
      }

      id = R.id.middleViewMain;
      TextView middleViewMain = ViewBindings.findChildViewById(rootView, id);
      if (middleViewMain == null) {
        break missingId;
      }

      id = R.id.middleViewTitle;
      TextView middleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleViewTitle == null) {
        break missingId;
      }

      id = R.id.titleGuideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new HomeUserMomentMiddleViewBinding((ConstraintLayout) rootView, carrierImage,
          middleViewCta, middleViewMain, middleViewTitle, titleGuideline);
    }
    // For example, if the layout has carrierImage, middleViewCta and middleViewMain but no
    // middleViewTitle, the fourth lookup fails, and the message ends with a resource name of the
    // form package:id/middleViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
