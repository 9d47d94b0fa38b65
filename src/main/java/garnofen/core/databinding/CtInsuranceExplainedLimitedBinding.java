/*
 * Binds a LinearLayout-rooted layout with a toolbar, a MaterialButton close button and one terms
 * TextView. Both inflate methods lead to bind, which checks the three IDs in order and either
 * builds the instance or throws for the first one missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtInsuranceExplainedLimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView limitedTerms1Tv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only caller, and it calls only after each argument has passed its null
   * check.
   */
  private CtInsuranceExplainedLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView limitedTerms1Tv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.limitedTerms1Tv = limitedTerms1Tv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, leaving the root for the caller to place.
   */
  @NonNull
  public static CtInsuranceExplainedLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done manually below, so bind receives the same root
    // whether or not it was added. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ct_insurance_explained_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out keeps the ID of the view that was null.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.limitedTerms1Tv;
      TextView limitedTerms1Tv = (TextView) rootView.findViewById(id);
      if (limitedTerms1Tv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new CtInsuranceExplainedLimitedBinding((LinearLayout) rootView, closeButton,
          limitedTerms1Tv, toolbar);
    }
    // For a missing toolbar the message ends in id/toolbar; in that case closeButton and
    // limitedTerms1Tv must already have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
