/*
 * Binds the ct_car_block_main screen layout: a CoordinatorLayout holding an app bar with a
 * collapsing toolbar, a header frame and three included sub-layouts. bind looks up each plain
 * widget by id. For each included layout it passes the found view to that layout's own bind, so
 * the result nests CtCarBlockHeaderPickupItemBinding, LayoutRecyclerviewWithEmptyStateBinding and
 * CtCarBlockReturnItemBinding holders. A missing id at this level stops the search and throws with
 * that id's name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CtCarBlockMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CtCarBlockHeaderPickupItemBinding oneWayDetails;

  @NonNull
  public final LayoutRecyclerviewWithEmptyStateBinding recyclerViewResults;

  @NonNull
  public final CtCarBlockReturnItemBinding returnDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private CtCarBlockMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout header,
      @NonNull CtCarBlockHeaderPickupItemBinding oneWayDetails,
      @NonNull LayoutRecyclerviewWithEmptyStateBinding recyclerViewResults,
      @NonNull CtCarBlockReturnItemBinding returnDetails, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.oneWayDetails = oneWayDetails;
    this.recyclerViewResults = recyclerViewResults;
    this.returnDetails = returnDetails;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_car_block_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app_bar, header, oneWayDetails, recyclerViewResults, returnDetails,
    // toolbar, toolbar_layout. A break leaves id at the first one that was not found, and the code
    // after the block reports that id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Needs no lookup because the root is the coordinator itself. A root of another type fails
      // here with ClassCastException before header is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.oneWayDetails;
      // Looked up as a plain View because the nested binding does the typed lookups. Its bind runs
      // at once, so its own children are checked before recyclerViewResults and the views after
      // it.
      View oneWayDetails = rootView.findViewById(id);
      if (oneWayDetails == null) {
        break missingId;
      }
      CtCarBlockHeaderPickupItemBinding binding_oneWayDetails = CtCarBlockHeaderPickupItemBinding.bind(oneWayDetails);

      id = R.id.recyclerViewResults;
      View recyclerViewResults = rootView.findViewById(id);
      if (recyclerViewResults == null) {
        break missingId;
      }
      LayoutRecyclerviewWithEmptyStateBinding binding_recyclerViewResults = LayoutRecyclerviewWithEmptyStateBinding.bind(recyclerViewResults);

      id = R.id.returnDetails;
      View returnDetails = rootView.findViewById(id);
      if (returnDetails == null) {
        break missingId;
      }
      // CtCarBlockReturnItemBinding.bind casts this view to MaterialCardView and requires nine ids
      // inside it. The included layout's root must therefore be that card and must contain all of
      // them, or that method throws.
      CtCarBlockReturnItemBinding binding_returnDetails = CtCarBlockReturnItemBinding.bind(returnDetails);

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new CtCarBlockMainBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          header, binding_oneWayDetails, binding_recyclerViewResults, binding_returnDetails, toolbar,
          toolbarLayout);
    }
    // Reached only through a break, so id is always the id of a view that was not found at this
    // level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
