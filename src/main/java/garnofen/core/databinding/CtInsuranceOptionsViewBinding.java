/*
 * Binds the insurance options screen: a CoordinatorLayout root holding a RecyclerView, a
 * MaterialToolbar, a ProgressBar and a FragmentContainerView. inflate creates the tree from
 * R.layout.ct_insurance_options_view and passes the new root to bind. bind resolves the four
 * children by ID and stops at the first missing one with a NullPointerException that names it. The
 * binding only holds references; nothing here fills the list, shows or hides the progress bar, or
 * adds fragments to the container.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceOptionsViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView insuranceOptionsRecyclerView;

  @NonNull
  public final MaterialToolbar optionsToolbar;

  @NonNull
  public final ProgressBar progressBarInsurance;

  /**
   * References the container view itself, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView vehicleSummaryFragment;

  private CtInsuranceOptionsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView insuranceOptionsRecyclerView, @NonNull MaterialToolbar optionsToolbar,
      @NonNull ProgressBar progressBarInsurance,
      @NonNull FragmentContainerView vehicleSummaryFragment) {
    this.rootView = rootView;
    this.insuranceOptionsRecyclerView = insuranceOptionsRecyclerView;
    this.optionsToolbar = optionsToolbar;
    this.progressBarInsurance = progressBarInsurance;
    this.vehicleSummaryFragment = vehicleSummaryFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the screen's own root, which bind expects. A true
    // value needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ct_insurance_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break from this block carries the failing ID to
    // the error path below.
    missingId: {
      id = R.id.insuranceOptionsRecyclerView;
      RecyclerView insuranceOptionsRecyclerView = rootView.findViewById(id);
      if (insuranceOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.optionsToolbar;
      MaterialToolbar optionsToolbar = rootView.findViewById(id);
      if (optionsToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarInsurance;
      ProgressBar progressBarInsurance = rootView.findViewById(id);
      if (progressBarInsurance == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryFragment;
      FragmentContainerView vehicleSummaryFragment = rootView.findViewById(id);
      if (vehicleSummaryFragment == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; a layout with any other root type throws
      // ClassCastException here.
      return new CtInsuranceOptionsViewBinding((CoordinatorLayout) rootView,
          insuranceOptionsRecyclerView, optionsToolbar, progressBarInsurance,
          vehicleSummaryFragment);
    }
    // For example, a layout without vehicleSummaryFragment gets past the first three lookups and
    // ends here with the name of R.id.vehicleSummaryFragment in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
