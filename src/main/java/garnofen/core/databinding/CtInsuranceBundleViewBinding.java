/*
 * Gives typed access to a ConstraintLayout-rooted layout of coverage texts and two RecyclerViews,
 * extrasRecyclerView and insuranceBundleUSView. Callers inflate through either inflate method or
 * hand an existing root to bind, and both paths end in bind. bind resolves thirteen views by ID in
 * declaration order and builds the instance, with all references final, only when every lookup
 * succeeds. The first missing view stops the search and raises an exception naming it, so later
 * views are never checked.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtInsuranceBundleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView excessAmountText;

  /**
   * Typed as RecyclerView so callers can work with the list directly; a view with this ID of
   * another type fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView extrasRecyclerView;

  @NonNull
  public final RecyclerView insuranceBundleUSView;

  @NonNull
  public final TextView liabilityText;

  @NonNull
  public final TextView limitedDamageProtection;

  @NonNull
  public final TextView limitedTheftProtection;

  @NonNull
  public final TextView personalProtectionText;

  @NonNull
  public final TextView premiumDamageTheftText;

  @NonNull
  public final TextView premiumTheftProtectionText;

  @NonNull
  public final TextView windowsProtectionText;

  /**
   * Private, so the only way in is bind, which passes the thirteen views in the same order as the
   * fields.
   */
  private CtInsuranceBundleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCardText, @NonNull TextView depositText,
      @NonNull TextView disclaimerText, @NonNull TextView excessAmountText,
      @NonNull RecyclerView extrasRecyclerView, @NonNull RecyclerView insuranceBundleUSView,
      @NonNull TextView liabilityText, @NonNull TextView limitedDamageProtection,
      @NonNull TextView limitedTheftProtection, @NonNull TextView personalProtectionText,
      @NonNull TextView premiumDamageTheftText, @NonNull TextView premiumTheftProtectionText,
      @NonNull TextView windowsProtectionText) {
    this.rootView = rootView;
    this.creditCardText = creditCardText;
    this.depositText = depositText;
    this.disclaimerText = disclaimerText;
    this.excessAmountText = excessAmountText;
    this.extrasRecyclerView = extrasRecyclerView;
    this.insuranceBundleUSView = insuranceBundleUSView;
    this.liabilityText = liabilityText;
    this.limitedDamageProtection = limitedDamageProtection;
    this.limitedTheftProtection = limitedTheftProtection;
    this.personalProtectionText = personalProtectionText;
    this.premiumDamageTheftText = premiumDamageTheftText;
    this.premiumTheftProtectionText = premiumTheftProtectionText;
    this.windowsProtectionText = windowsProtectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attachment, so the returned root has no parent-derived
   * layout params.
   */
  @NonNull
  public static CtInsuranceBundleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBundleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. If attachToParent is true, the root is added below with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_bundle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBundleViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById the target ID is written to id, and a null result breaks out with
    // id still naming that view. Example: if depositText is absent, the search stops after
    // creditCardText and depositText, the message names depositText, and the eleven later IDs go
    // unchecked.
    missingId: {
      id = R.id.creditCardText;
      TextView creditCardText = (TextView) rootView.findViewById(id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = (TextView) rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = (TextView) rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.excessAmountText;
      TextView excessAmountText = (TextView) rootView.findViewById(id);
      if (excessAmountText == null) {
        break missingId;
      }

      id = R.id.extrasRecyclerView;
      RecyclerView extrasRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (extrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.insuranceBundleUSView;
      RecyclerView insuranceBundleUSView = (RecyclerView) rootView.findViewById(id);
      if (insuranceBundleUSView == null) {
        break missingId;
      }

      id = R.id.liabilityText;
      TextView liabilityText = (TextView) rootView.findViewById(id);
      if (liabilityText == null) {
        break missingId;
      }

      id = R.id.limitedDamageProtection;
      TextView limitedDamageProtection = (TextView) rootView.findViewById(id);
      if (limitedDamageProtection == null) {
        break missingId;
      }

      id = R.id.limitedTheftProtection;
      TextView limitedTheftProtection = (TextView) rootView.findViewById(id);
      if (limitedTheftProtection == null) {
        break missingId;
      }

      id = R.id.personalProtectionText;
      TextView personalProtectionText = (TextView) rootView.findViewById(id);
      if (personalProtectionText == null) {
        break missingId;
      }

      id = R.id.premiumDamageTheftText;
      TextView premiumDamageTheftText = (TextView) rootView.findViewById(id);
      if (premiumDamageTheftText == null) {
        break missingId;
      }

      id = R.id.premiumTheftProtectionText;
      TextView premiumTheftProtectionText = (TextView) rootView.findViewById(id);
      if (premiumTheftProtectionText == null) {
        break missingId;
      }

      id = R.id.windowsProtectionText;
      TextView windowsProtectionText = (TextView) rootView.findViewById(id);
      if (windowsProtectionText == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. Casting the root throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CtInsuranceBundleViewBinding((ConstraintLayout) rootView, creditCardText,
          depositText, disclaimerText, excessAmountText, extrasRecyclerView, insuranceBundleUSView,
          liabilityText, limitedDamageProtection, limitedTheftProtection, personalProtectionText,
          premiumDamageTheftText, premiumTheftProtectionText, windowsProtectionText);
    }
    // getResourceName yields package:type/entry, so the thrown NullPointerException message reads
    // like Missing required view with ID: package:id/depositText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
