/*
 * Gives typed access to the views of the ct_extras_list layout: a CoordinatorLayout root holding a
 * CTCtaView, a RecyclerView, a MaterialToolbar and a FragmentContainerView. Inflation and binding
 * run in one path: inflate creates the view tree, optionally adds it to a parent, and bind
 * resolves the four children by id and builds the instance through the private constructor.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtExtrasListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CTCtaView confirmBtn;

  @NonNull
  public final RecyclerView extrasListRv;

  @NonNull
  public final MaterialToolbar extrasListToolbar;

  /**
   * The container view itself; this binding holds no reference to any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView vehicleSummaryFragment;

  private CtExtrasListBinding(@NonNull CoordinatorLayout rootView, @NonNull CTCtaView confirmBtn,
      @NonNull RecyclerView extrasListRv, @NonNull MaterialToolbar extrasListToolbar,
      @NonNull FragmentContainerView vehicleSummaryFragment) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.extrasListRv = extrasListRv;
    this.extrasListToolbar = extrasListToolbar;
    this.vehicleSummaryFragment = vehicleSummaryFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from
    // parent while still returning the root; addView then attaches it when requested and needs
    // parent non-null in that case.
    View root = inflater.inflate(R.layout.ct_extras_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups go confirmBtn, extrasListRv, extrasListToolbar, vehicleSummaryFragment; the first
    // missing one ends the block with id set to it.
    missingId: {
      id = R.id.confirmBtn;
      CTCtaView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.extrasListRv;
      RecyclerView extrasListRv = rootView.findViewById(id);
      if (extrasListRv == null) {
        break missingId;
      }

      id = R.id.extrasListToolbar;
      MaterialToolbar extrasListToolbar = rootView.findViewById(id);
      if (extrasListToolbar == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryFragment;
      FragmentContainerView vehicleSummaryFragment = rootView.findViewById(id);
      if (vehicleSummaryFragment == null) {
        break missingId;
      }

      // Casting requires a CoordinatorLayout root; another type throws ClassCastException.
      return new CtExtrasListBinding((CoordinatorLayout) rootView, confirmBtn, extrasListRv,
          extrasListToolbar, vehicleSummaryFragment);
    }
    // Example: if only extrasListToolbar is absent, id equals R.id.extrasListToolbar here and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
