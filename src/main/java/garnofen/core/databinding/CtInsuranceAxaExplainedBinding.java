/*
 * Holds typed references to the views of one layout, so callers can reach them without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root straight to bind. bind resolves all ten child
 * views by ID in a fixed order. It builds the instance only when every one is found; otherwise it
 * throws, naming the first missing ID. The root must be a CoordinatorLayout, and the instance
 * keeps no state beyond the final references set once in the constructor.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceAxaExplainedBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the passed view to
   * CoordinatorLayout only after all lookups succeed, so a root of any other type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView benefitsText;

  @NonNull
  public final CTCtaView closeBtn;

  /**
   * Found with findViewById like the text views, so it is a scrolling child of the root rather
   * than the root itself.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView ipidLink;

  @NonNull
  public final TextView liabilityText;

  @NonNull
  public final TextView limitedCoverText;

  @NonNull
  public final TextView termsAndConditionsLink;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so instances come only from bind, which passes a constructor argument only after it
   * has been found non-null.
   */
  private CtInsuranceAxaExplainedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView benefitsText, @NonNull CTCtaView closeBtn,
      @NonNull NestedScrollView container, @NonNull TextView creditCardText,
      @NonNull TextView emailText, @NonNull TextView ipidLink, @NonNull TextView liabilityText,
      @NonNull TextView limitedCoverText, @NonNull TextView termsAndConditionsLink,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.benefitsText = benefitsText;
    this.closeBtn = closeBtn;
    this.container = container;
    this.creditCardText = creditCardText;
    this.emailText = emailText;
    this.ipidLink = ipidLink;
    this.liabilityText = liabilityText;
    this.limitedCoverText = limitedCoverText;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CtInsuranceAxaExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceAxaExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params that fit it. Attaching is
    // always deferred (false) and done below with addView, so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.ct_insurance_axa_explained, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceAxaExplainedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id naming exactly that view. Only the first missing ID in this order is reported, and later
    // IDs are never checked.
    missingId: {
      id = R.id.benefitsText;
      TextView benefitsText = (TextView) rootView.findViewById(id);
      if (benefitsText == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      CTCtaView closeBtn = (CTCtaView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = (NestedScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.creditCardText;
      TextView creditCardText = (TextView) rootView.findViewById(id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.ipidLink;
      TextView ipidLink = (TextView) rootView.findViewById(id);
      if (ipidLink == null) {
        break missingId;
      }

      id = R.id.liabilityText;
      TextView liabilityText = (TextView) rootView.findViewById(id);
      if (liabilityText == null) {
        break missingId;
      }

      id = R.id.limitedCoverText;
      TextView limitedCoverText = (TextView) rootView.findViewById(id);
      if (limitedCoverText == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLink;
      TextView termsAndConditionsLink = (TextView) rootView.findViewById(id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new CtInsuranceAxaExplainedBinding((CoordinatorLayout) rootView, benefitsText, closeBtn,
          container, creditCardText, emailText, ipidLink, liabilityText, limitedCoverText,
          termsAndConditionsLink, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry; for
    // example, a missing closeBtn gives a message ending in id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
