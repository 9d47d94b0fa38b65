/*
 * Wraps one inflated layout that holds sixteen child views: text views, image views, a nested
 * LinearLayout and a plain divider View. inflate creates the view tree and passes the root to
 * bind. bind finds each child by ID under the root in a fixed order. At the first missing one, it
 * throws an exception naming that ID. When all sixteen are found, it passes them, with the root,
 * to the private constructor and exposes them as final fields.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * A view binding for layout file R.layout.ct_usp_item_view
 */
@SuppressWarnings("all")
public final class CtUspItemViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding accepts only roots of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The charges, clean and support fields form three sets, each with a description TextView and an
   * ImageView. The charges and clean sets end with a TitleTv field, while the support set has
   * supportTv.
   */
  @NonNull
  public final TextView chargesDescriptionTv;

  @NonNull
  public final ImageView chargesIv;

  @NonNull
  public final TextView chargesTitleTv;

  @NonNull
  public final TextView cleanDescriptionTv;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final TextView cleanTitleTv;

  /**
   * This LinearLayout is bound beside the other views, not instead of any it contains; each lookup
   * searches the whole tree under the root, so nesting does not hide a child from bind.
   */
  @NonNull
  public final LinearLayout containerTitleLogo;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView supportDescriptionTv;

  @NonNull
  public final ImageView supportIv;

  @NonNull
  public final TextView supportTv;

  /**
   * title and titleTv are two separate fields with distinct IDs, R.id.title and R.id.titleTv, so
   * changing one view in the layout leaves the other binding untouched.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  private CtUspItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargesDescriptionTv, @NonNull ImageView chargesIv,
      @NonNull TextView chargesTitleTv, @NonNull TextView cleanDescriptionTv,
      @NonNull ImageView cleanIv, @NonNull TextView cleanTitleTv,
      @NonNull LinearLayout containerTitleLogo, @NonNull TextView descriptionTv,
      @NonNull ImageView iconIv, @NonNull View landingUspDivider, @NonNull ImageView logo,
      @NonNull TextView supportDescriptionTv, @NonNull ImageView supportIv,
      @NonNull TextView supportTv, @NonNull TextView title, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chargesDescriptionTv = chargesDescriptionTv;
    this.chargesIv = chargesIv;
    this.chargesTitleTv = chargesTitleTv;
    this.cleanDescriptionTv = cleanDescriptionTv;
    this.cleanIv = cleanIv;
    this.cleanTitleTv = cleanTitleTv;
    this.containerTitleLogo = containerTitleLogo;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.landingUspDivider = landingUspDivider;
    this.logo = logo;
    this.supportDescriptionTv = supportDescriptionTv;
    this.supportIv = supportIv;
    this.supportTv = supportTv;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root joins it only through addView when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_usp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUspItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // Sixteen lookups follow the field order: the charges set, the clean set,
      // containerTitleLogo, descriptionTv, iconIv, the divider, logo, the support set, title and
      // titleTv. With both cleanIv and supportTv missing, the message names cleanIv.
      id = R.id.chargesDescriptionTv;
      TextView chargesDescriptionTv = rootView.findViewById(id);
      if (chargesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.chargesIv;
      ImageView chargesIv = rootView.findViewById(id);
      if (chargesIv == null) {
        break missingId;
      }

      id = R.id.chargesTitleTv;
      TextView chargesTitleTv = rootView.findViewById(id);
      if (chargesTitleTv == null) {
        break missingId;
      }

      id = R.id.cleanDescriptionTv;
      TextView cleanDescriptionTv = rootView.findViewById(id);
      if (cleanDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cleanIv;
      ImageView cleanIv = rootView.findViewById(id);
      if (cleanIv == null) {
        break missingId;
      }

      id = R.id.cleanTitleTv;
      TextView cleanTitleTv = rootView.findViewById(id);
      if (cleanTitleTv == null) {
        break missingId;
      }

      id = R.id.containerTitleLogo;
      // The lookup result is assigned as a LinearLayout, so a view with this ID of another class
      // throws ClassCastException instead of breaking to the missing-ID report.
      LinearLayout containerTitleLogo = rootView.findViewById(id);
      if (containerTitleLogo == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.landingUspDivider;
      View landingUspDivider = rootView.findViewById(id);
      if (landingUspDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.supportDescriptionTv;
      TextView supportDescriptionTv = rootView.findViewById(id);
      if (supportDescriptionTv == null) {
        break missingId;
      }

      id = R.id.supportIv;
      ImageView supportIv = rootView.findViewById(id);
      if (supportIv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = rootView.findViewById(id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Seventeen arguments, the root followed by sixteen views, must match the private
      // constructor's parameter order, since each position is assigned to the field of the same
      // name.
      return new CtUspItemViewBinding((LinearLayout) rootView, chargesDescriptionTv, chargesIv,
          chargesTitleTv, cleanDescriptionTv, cleanIv, cleanTitleTv, containerTitleLogo,
          descriptionTv, iconIv, landingUspDivider, logo, supportDescriptionTv, supportIv, supportTv,
          title, titleTv);
    }
    // Because every lookup sets id first, a break leaves the failed ID here, and getResourceName
    // turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
