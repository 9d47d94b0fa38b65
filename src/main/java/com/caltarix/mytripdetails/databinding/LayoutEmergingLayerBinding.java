/*
 * Binds the promotional layer layout, a LinearLayout root with seventeen named children: images, a
 * close button, a MaterialButton, three element texts, tags, headers, titles and two guidelines.
 * Both inflate variants create a fresh root, optionally add it to a parent, and hand it to bind.
 * bind looks up every child in a fixed order, alphabetical by id, and throws a
 * NullPointerException naming the first one missing. It also casts the root to LinearLayout, so
 * binding any other root type throws a ClassCastException. A returned binding therefore always has
 * all seventeen fields set.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltarix.mytripdetails.R;

public final class LayoutEmergingLayerBinding implements ViewBinding {
    /**
     * Typed LinearLayout, so getRoot returns it without a cast by callers.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView checkMark;

    @NonNull public final ImageView closeBtn;

    /**
     * Typed MaterialButton, so the view with the cta id must be that class or the lookup below
     * throws a ClassCastException.
     */
    @NonNull public final MaterialButton cta;

    /**
     * element1 to element3 map to the ids element_1 to element_3 in the same order.
     */
    @NonNull public final TextView element1;

    @NonNull public final TextView element2;

    @NonNull public final TextView element3;

    /**
     * Guideline is a ConstraintLayout helper view; bind still requires it to be present like any
     * other child.
     */
    @NonNull public final Guideline endGuideline;

    /**
     * This header LinearLayout is a child under the root, separate from the root LinearLayout.
     */
    @NonNull public final LinearLayout header;

    @NonNull public final ImageView limitedIcon;

    @NonNull public final TextView limitedTime;

    @NonNull public final TextView popularContent;

    @NonNull public final TextView popularTag;

    @NonNull public final ImageView promoImage;

    @NonNull public final Guideline startGuideline;

    @NonNull public final TextView subHeader;

    @NonNull public final TextView subTitle;

    @NonNull public final TextView title;

    private LayoutEmergingLayerBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView checkMark, @NonNull ImageView closeBtn, @NonNull MaterialButton cta,
        @NonNull TextView element1, @NonNull TextView element2, @NonNull TextView element3,
        @NonNull Guideline endGuideline, @NonNull LinearLayout header,
        @NonNull ImageView limitedIcon, @NonNull TextView limitedTime,
        @NonNull TextView popularContent, @NonNull TextView popularTag,
        @NonNull ImageView promoImage, @NonNull Guideline startGuideline,
        @NonNull TextView subHeader, @NonNull TextView subTitle, @NonNull TextView title) {
      this.rootView = rootView;
      this.checkMark = checkMark;
      this.closeBtn = closeBtn;
      this.cta = cta;
      this.element1 = element1;
      this.element2 = element2;
      this.element3 = element3;
      this.endGuideline = endGuideline;
      this.header = header;
      this.limitedIcon = limitedIcon;
      this.limitedTime = limitedTime;
      this.popularContent = popularContent;
      this.popularTag = popularTag;
      this.promoImage = promoImage;
      this.startGuideline = startGuideline;
      this.subHeader = subHeader;
      this.subTitle = subTitle;
      this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutEmergingLayerBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and no attach, so the root is detached and its XML layout params are
      // not generated.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmergingLayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false here so parent only supplies layout params; adding happens below and bind
      // always receives the new root.
      View root = inflater.inflate(R.layout.layout_emerging_layer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutEmergingLayerBinding bind(@NonNull View rootView) {
      int id;
      // The seventeen lookups run in this order and the first null skips the rest. For example, if
      // promo_image and title are both missing, the message names promo_image.
      missingId: {
        id = R.id.check_mark;
        ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
        if (checkMark == null) {
          break missingId;
        }

        id = R.id.close_btn;
        ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.cta;
        // The generic lookup checks the class on assignment, so a plain Button with this id fails
        // with a ClassCastException, not the missing-view error.
        MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
        if (cta == null) {
          break missingId;
        }

        id = R.id.element_1;
        TextView element1 = ViewBindings.findChildViewById(rootView, id);
        if (element1 == null) {
          break missingId;
        }

        id = R.id.element_2;
        TextView element2 = ViewBindings.findChildViewById(rootView, id);
        if (element2 == null) {
          break missingId;
        }

        id = R.id.element_3;
        TextView element3 = ViewBindings.findChildViewById(rootView, id);
        if (element3 == null) {
          break missingId;
        }

        id = R.id.end_guideline;
        // Looked up like a regular view; a layout lacking this guideline fails binding even though
        // it draws nothing.
        Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
        if (endGuideline == null) {
          break missingId;
        }

        id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.limited_icon;
        ImageView limitedIcon = ViewBindings.findChildViewById(rootView, id);
        if (limitedIcon == null) {
          break missingId;
        }

        id = R.id.limited_time;
        TextView limitedTime = ViewBindings.findChildViewById(rootView, id);
        if (limitedTime == null) {
          break missingId;
        }

        id = R.id.popular_content;
        TextView popularContent = ViewBindings.findChildViewById(rootView, id);
        if (popularContent == null) {
          break missingId;
        }

        id = R.id.popular_tag;
        TextView popularTag = ViewBindings.findChildViewById(rootView, id);
        if (popularTag == null) {
          break missingId;
        }

        id = R.id.promo_image;
        ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
        if (promoImage == null) {
          break missingId;
        }

        id = R.id.start_guideline;
        Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
        if (startGuideline == null) {
          break missingId;
        }

        id = R.id.sub_header;
        TextView subHeader = ViewBindings.findChildViewById(rootView, id);
        if (subHeader == null) {
          break missingId;
        }

        id = R.id.sub_title;
        TextView subTitle = ViewBindings.findChildViewById(rootView, id);
        if (subTitle == null) {
          break missingId;
        }

        // The title id is looked up only inside this root, so the same id in other layouts does
        // not interfere.
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Reached only after all seventeen lookups succeed; the root cast happens last, after
        // every child check.
        return new LayoutEmergingLayerBinding((LinearLayout) rootView, checkMark, closeBtn, cta,
            element1, element2, element3, endGuideline, header, limitedIcon, limitedTime,
            popularContent, popularTag, promoImage, startGuideline, subHeader, subTitle, title);
      }
      // id still holds the failed lookup, so its resource name identifies the missing view in the
      // exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
