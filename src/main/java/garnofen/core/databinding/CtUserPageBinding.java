/*
 * Wraps one inflated layout that holds a toolbar, a submit button, a fragment container and a
 * nested layout. inflate creates the views and passes the root to bind. bind finds each child by
 * ID under the root. For driverFields, the found view is handed to
 * CtLeadDriverDetailsConstraintBinding.bind, and the field keeps that nested binding instead of
 * the raw view. Every other child is kept as found, and the first missing ID ends bind with an
 * exception.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for layout file R.layout.ct_user_page
 */
@SuppressWarnings("all")
public final class CtUserPageBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a binding object, not a View. Its views are reached through that object,
   * which was built from the view with ID R.id.driverFields.
   */
  @NonNull
  public final CtLeadDriverDetailsConstraintBinding driverFields;

  @NonNull
  public final MaterialToolbar userPageFieldsToolbar;

  @NonNull
  public final MaterialButton userSubmit;

  /**
   * bind only finds this container and keeps a reference to it; nothing here adds or replaces
   * fragments in it.
   */
  @NonNull
  public final FragmentContainerView vehicleSummaryFragment;

  private CtUserPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtLeadDriverDetailsConstraintBinding driverFields,
      @NonNull MaterialToolbar userPageFieldsToolbar, @NonNull MaterialButton userSubmit,
      @NonNull FragmentContainerView vehicleSummaryFragment) {
    this.rootView = rootView;
    this.driverFields = driverFields;
    this.userPageFieldsToolbar = userPageFieldsToolbar;
    this.userSubmit = userSubmit;
    this.vehicleSummaryFragment = vehicleSummaryFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without adopting the root; addView runs only for a true
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUserPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.driverFields;
      View driverFields = rootView.findViewById(id);
      if (driverFields == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar, button and container lookups. Those three are
      // checked only after CtLeadDriverDetailsConstraintBinding.bind has returned a binding for
      // driverFields.
      CtLeadDriverDetailsConstraintBinding binding_driverFields = CtLeadDriverDetailsConstraintBinding.bind(driverFields);

      id = R.id.user_page_fields_toolbar;
      MaterialToolbar userPageFieldsToolbar = rootView.findViewById(id);
      if (userPageFieldsToolbar == null) {
        break missingId;
      }

      id = R.id.user_submit;
      MaterialButton userSubmit = rootView.findViewById(id);
      if (userSubmit == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryFragment;
      FragmentContainerView vehicleSummaryFragment = rootView.findViewById(id);
      if (vehicleSummaryFragment == null) {
        break missingId;
      }

      return new CtUserPageBinding((CoordinatorLayout) rootView, binding_driverFields,
          userPageFieldsToolbar, userSubmit, vehicleSummaryFragment);
    }
    // id holds whichever of the four top-level IDs returned null; for example, a missing submit
    // button leaves R.id.user_submit here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
