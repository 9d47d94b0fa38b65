/*
 * Binds the card that shows one insurance option: a MaterialCardView root with twelve required
 * children. These are two buttons, several TextViews, a logo ImageView, and the project's
 * InsuranceBundleView and InsuranceLinksView. inflate creates the tree from
 * R.layout.ct_insurance_options_item and delegates to bind, which resolves each child by ID in a
 * fixed order and throws at the first one absent. Callers reach the children through the public
 * final fields and the card through getRoot. The class keeps no static state, so each inflate call
 * yields an independent binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceLinksView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtInsuranceOptionsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView includedChip;

  @NonNull
  public final InsuranceBundleView insuranceBundleView;

  @NonNull
  public final TextView ipidText;

  @NonNull
  public final InsuranceLinksView linksView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView premiumLogo;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView underWriterText;

  /**
   * Private, so instances come only from bind, which has null-checked every child before calling
   * it.
   */
  private CtInsuranceOptionsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionText, @NonNull TextView includedChip,
      @NonNull InsuranceBundleView insuranceBundleView, @NonNull TextView ipidText,
      @NonNull InsuranceLinksView linksView, @NonNull TextView name,
      @NonNull ImageView premiumLogo, @NonNull TextView subTitleText,
      @NonNull TextView totalPriceText, @NonNull TextView underWriterText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.includedChip = includedChip;
    this.insuranceBundleView = insuranceBundleView;
    this.ipidText = ipidText;
    this.linksView = linksView;
    this.name = name;
    this.premiumLogo = premiumLogo;
    this.subTitleText = subTitleText;
    this.totalPriceText = totalPriceText;
    this.underWriterText = underWriterText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the card itself rather than parent, so bind
    // receives the right root. parent, if given, supplies layout params; addView needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      // Lookups run in the order below. If several views are missing, the exception names only the
      // first in this order, so supplying that one may expose the next.
      id = R.id.addButton;
      MaterialButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.includedChip;
      TextView includedChip = rootView.findViewById(id);
      if (includedChip == null) {
        break missingId;
      }

      id = R.id.insuranceBundleView;
      // findViewById's result is cast to the declared type at this assignment. A view of another
      // class under insuranceBundleView throws ClassCastException rather than being reported as
      // missing.
      InsuranceBundleView insuranceBundleView = rootView.findViewById(id);
      if (insuranceBundleView == null) {
        break missingId;
      }

      id = R.id.ipidText;
      TextView ipidText = rootView.findViewById(id);
      if (ipidText == null) {
        break missingId;
      }

      id = R.id.linksView;
      InsuranceLinksView linksView = rootView.findViewById(id);
      if (linksView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.premiumLogo;
      ImageView premiumLogo = rootView.findViewById(id);
      if (premiumLogo == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.underWriterText;
      TextView underWriterText = rootView.findViewById(id);
      if (underWriterText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new CtInsuranceOptionsItemBinding((MaterialCardView) rootView, addButton,
          continueButton, descriptionText, includedChip, insuranceBundleView, ipidText, linksView,
          name, premiumLogo, subTitleText, totalPriceText, underWriterText);
    }
    // Reached only through a break, so id is the first missing ID, and the message gives its
    // resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
