/*
 * Binds the main weekend-deals content, whose root is a ConstraintLayout. It holds references to a
 * deals container, header, image, separator, guideline, footer texts and legal-notice views.
 * Either inflate overload builds the layout as its own root, adds it to the parent only when
 * asked, and then binds it. getRoot therefore returns that ConstraintLayout. bind requires all ten
 * IDs beneath the root, as well as a ConstraintLayout root, before it builds the binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class WeekendDealsMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dealsRoot;

  @NonNull
  public final TextView footerBodyTxtView;

  @NonNull
  public final TextView footerTitleTxtView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View legalNoticeBackground;

  @NonNull
  public final TextView legalNoticeHeaderTxtView;

  @NonNull
  public final TextView legalNoticeTxtView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView weekendViewHeader;

  private WeekendDealsMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dealsRoot, @NonNull TextView footerBodyTxtView,
      @NonNull TextView footerTitleTxtView, @NonNull Guideline guideline10,
      @NonNull ImageView image, @NonNull View legalNoticeBackground,
      @NonNull TextView legalNoticeHeaderTxtView, @NonNull TextView legalNoticeTxtView,
      @NonNull View separator, @NonNull TextView weekendViewHeader) {
    this.rootView = rootView;
    this.dealsRoot = dealsRoot;
    this.footerBodyTxtView = footerBodyTxtView;
    this.footerTitleTxtView = footerTitleTxtView;
    this.guideline10 = guideline10;
    this.image = image;
    this.legalNoticeBackground = legalNoticeBackground;
    this.legalNoticeHeaderTxtView = legalNoticeHeaderTxtView;
    this.legalNoticeTxtView = legalNoticeTxtView;
    this.separator = separator;
    this.weekendViewHeader = weekendViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekendDealsMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekendDealsMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the root's layout params, while
    // control over attachment stays with the flag below.
    View root = inflater.inflate(R.layout.weekend_deals_main_content, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekendDealsMainContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is recorded before its lookup, in field order from dealsRoot to weekendViewHeader.
    // For example, if the first seven views are found but legalNoticeTxtView is not, id equals
    // R.id.legalNoticeTxtView at the throw.
    missingId: {
      id = R.id.dealsRoot;
      LinearLayout dealsRoot = rootView.findViewById(R.id.dealsRoot);
      if (dealsRoot == null) {
        break missingId;
      }

      id = R.id.footerBodyTxtView;
      TextView footerBodyTxtView = rootView.findViewById(R.id.footerBodyTxtView);
      if (footerBodyTxtView == null) {
        break missingId;
      }

      id = R.id.footerTitleTxtView;
      TextView footerTitleTxtView = rootView.findViewById(R.id.footerTitleTxtView);
      if (footerTitleTxtView == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(R.id.guideline10);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.legalNoticeBackground;
      // Typed as plain View, so any view class carrying this ID is accepted.
      View legalNoticeBackground = rootView.findViewById(R.id.legalNoticeBackground);
      if (legalNoticeBackground == null) {
        break missingId;
      }

      id = R.id.legalNoticeHeaderTxtView;
      TextView legalNoticeHeaderTxtView = rootView.findViewById(R.id.legalNoticeHeaderTxtView);
      if (legalNoticeHeaderTxtView == null) {
        break missingId;
      }

      id = R.id.legalNoticeTxtView;
      TextView legalNoticeTxtView = rootView.findViewById(R.id.legalNoticeTxtView);
      if (legalNoticeTxtView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      // The ID is weekend_view_header, while the field is weekendViewHeader; renaming the ID
      // changes R.id.weekend_view_header, not the field.
      id = R.id.weekend_view_header;
      TextView weekendViewHeader = rootView.findViewById(R.id.weekend_view_header);
      if (weekendViewHeader == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded. The cast then requires the bound root
      // to be a ConstraintLayout; any other type throws ClassCastException.
      return new WeekendDealsMainContentBinding((ConstraintLayout) rootView, dealsRoot,
          footerBodyTxtView, footerTitleTxtView, guideline10, image, legalNoticeBackground,
          legalNoticeHeaderTxtView, legalNoticeTxtView, separator, weekendViewHeader);
    }
    // The resource name makes the exception report which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
