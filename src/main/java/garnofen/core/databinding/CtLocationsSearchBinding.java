/*
 * Inflates or wraps the ct_locations_search layout: a CoordinatorLayout root holding a
 * RecyclerView and a search toolbar with a back icon and a text input. bind looks up each child by
 * ID in a fixed order and builds the binding only when all four are found. The root itself doubles
 * as the coordinatorLayout field. Both inflate overloads finish in bind, so the same checks guard
 * every instance.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtLocationsSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final LinearLayout toolbarSearch;

  @NonNull
  public final ImageView toolbarSearchBack;

  @NonNull
  public final EditText toolbarSearchInput;

  private CtLocationsSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView locationsRv,
      @NonNull LinearLayout toolbarSearch, @NonNull ImageView toolbarSearchBack,
      @NonNull EditText toolbarSearchInput) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.locationsRv = locationsRv;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchBack = toolbarSearchBack;
    this.toolbarSearchInput = toolbarSearchInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_locations_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root stands in for coordinatorLayout without any lookup, so that field and getRoot()
      // are the same object. The cast throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups stop at the first null, so if both locationsRv and toolbar_search are absent only
      // locationsRv is reported.
      id = R.id.locationsRv;
      RecyclerView locationsRv = rootView.findViewById(id);
      if (locationsRv == null) {
        break missingId;
      }

      // The layout ID is toolbar_search with an underscore, unlike the camel-case field it fills;
      // the lookup has to match the layout's ID, not the field name.
      id = R.id.toolbar_search;
      LinearLayout toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarSearchBack;
      ImageView toolbarSearchBack = rootView.findViewById(id);
      if (toolbarSearchBack == null) {
        break missingId;
      }

      id = R.id.toolbarSearchInput;
      EditText toolbarSearchInput = rootView.findViewById(id);
      if (toolbarSearchInput == null) {
        break missingId;
      }

      return new CtLocationsSearchBinding((CoordinatorLayout) rootView, coordinatorLayout,
          locationsRv, toolbarSearch, toolbarSearchBack, toolbarSearchInput);
    }
    // For example, a missing toolbarSearchInput leaves id at R.id.toolbarSearchInput, whose full
    // resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
