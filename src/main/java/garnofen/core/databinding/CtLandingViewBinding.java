/*
 * Binds the landing screen layout: a toolbar, a RecyclerView, and an included shimmer placeholder
 * whose own binding is nested here. inflate inflates the layout and calls bind. bind looks up the
 * children in order and builds a CtLandingShimmerBinding for the placeholder before it checks the
 * toolbar.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtLandingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView landingRecycler;

  /**
   * A nested binding, not a view, so callers reach the placeholder's children through it, for
   * example landingShimmer.viewTitle, and its root through landingShimmer.getRoot().
   */
  @NonNull
  public final CtLandingShimmerBinding landingShimmer;

  @NonNull
  public final MaterialToolbar searchToolbar;

  private CtLandingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView landingRecycler, @NonNull CtLandingShimmerBinding landingShimmer,
      @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.landingRecycler = landingRecycler;
    this.landingShimmer = landingShimmer;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_landing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.landingRecycler;
      RecyclerView landingRecycler = rootView.findViewById(id);
      if (landingRecycler == null) {
        break missingId;
      }

      id = R.id.landingShimmer;
      // Fetched as a plain View because its typed form comes from the nested binding created
      // below.
      View landingShimmer = rootView.findViewById(id);
      if (landingShimmer == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException naming a missing placeholder child,
      // or ClassCastException if the placeholder root is not a LinearLayout. Either happens before
      // searchToolbar is checked.
      CtLandingShimmerBinding binding_landingShimmer = CtLandingShimmerBinding.bind(landingShimmer);

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      return new CtLandingViewBinding((LinearLayout) rootView, landingRecycler,
          binding_landingShimmer, searchToolbar);
    }
    // The id here can only be one of the three looked up in this method, because exceptions from
    // the nested bind pass straight out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
