package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.app.android.lib.R;

/**
 * View binding for price_breakdown_section, a <merge> layout bound inside its parent.
 */
public final class PriceBreakdownSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pbdSectionTitle;

  @NonNull
  public final ImageView pbdSectionTitleIcon;

  @NonNull
  public final TextView pbdSectionTotalPrice;

  @NonNull
  public final TextView pbdSectionTitleAdditionalInfoText;

  @NonNull
  public final LinearLayout pbdSectionItems;

  @NonNull
  public final View pbdSectionDivider;

  private PriceBreakdownSectionBinding(@NonNull View rootView,
      @NonNull TextView pbdSectionTitle,
      @NonNull ImageView pbdSectionTitleIcon,
      @NonNull TextView pbdSectionTotalPrice,
      @NonNull TextView pbdSectionTitleAdditionalInfoText,
      @NonNull LinearLayout pbdSectionItems,
      @NonNull View pbdSectionDivider) {
    this.rootView = rootView;
    this.pbdSectionTitle = pbdSectionTitle;
    this.pbdSectionTitleIcon = pbdSectionTitleIcon;
    this.pbdSectionTotalPrice = pbdSectionTotalPrice;
    this.pbdSectionTitleAdditionalInfoText = pbdSectionTitleAdditionalInfoText;
    this.pbdSectionItems = pbdSectionItems;
    this.pbdSectionDivider = pbdSectionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.price_breakdown_section, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceBreakdownSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbdSectionTitle;
      TextView pbdSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionTitle == null) {
        break missingId;
      }

      id = R.id.pbdSectionTitleIcon;
      ImageView pbdSectionTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionTitleIcon == null) {
        break missingId;
      }

      id = R.id.pbdSectionTotalPrice;
      TextView pbdSectionTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionTotalPrice == null) {
        break missingId;
      }

      id = R.id.pbdSectionTitleAdditionalInfoText;
      TextView pbdSectionTitleAdditionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionTitleAdditionalInfoText == null) {
        break missingId;
      }

      id = R.id.pbdSectionItems;
      LinearLayout pbdSectionItems = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionItems == null) {
        break missingId;
      }

      id = R.id.pbdSectionDivider;
      View pbdSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionDivider == null) {
        break missingId;
      }

      return new PriceBreakdownSectionBinding(rootView, pbdSectionTitle, pbdSectionTitleIcon, pbdSectionTotalPrice, pbdSectionTitleAdditionalInfoText, pbdSectionItems, pbdSectionDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
