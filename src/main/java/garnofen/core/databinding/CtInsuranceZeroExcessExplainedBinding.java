/*
 * Binds a screen whose LinearLayout root holds closeButton, a MaterialToolbar and two TextViews
 * for zero excess terms. inflate builds the tree from R.layout.ct_insurance_zero_excess_explained
 * and passes the root to bind. bind looks up the four children by ID and throws on the first one
 * missing.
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

public final class CtInsuranceZeroExcessExplainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView zeroExcessTerms1Tv;

  @NonNull
  public final TextView zeroExcessTerms2Tv;

  private CtInsuranceZeroExcessExplainedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView zeroExcessTerms1Tv, @NonNull TextView zeroExcessTerms2Tv) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.zeroExcessTerms1Tv = zeroExcessTerms1Tv;
    this.zeroExcessTerms2Tv = zeroExcessTerms2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceZeroExcessExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceZeroExcessExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, so bind receives the right view.
    // Attachment then happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ct_insurance_zero_excess_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceZeroExcessExplainedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. A break therefore leaves id naming the view not
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroExcessTerms1Tv;
      TextView zeroExcessTerms1Tv = rootView.findViewById(id);
      if (zeroExcessTerms1Tv == null) {
        break missingId;
      }

      id = R.id.zeroExcessTerms2Tv;
      TextView zeroExcessTerms2Tv = rootView.findViewById(id);
      if (zeroExcessTerms2Tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new CtInsuranceZeroExcessExplainedBinding((LinearLayout) rootView, closeButton,
          toolbar, zeroExcessTerms1Tv, zeroExcessTerms2Tv);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
