/*
 * Binds the smooth search destination layout: a ConstraintLayout root with an AppBarLayout, a
 * Toolbar, a SmoothSearchForm and a RecyclerView of search suggestions. inflate builds the tree
 * and always passes it to bind. bind finds the four children by id in a fixed order and returns a
 * holder only when all of them exist. Otherwise it throws, naming the first id it could not
 * resolve.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.smoothsearch.widgets.SmoothSearchForm;

public final class FragmentSmoothSearchDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView searchSuggestionRecycler;

  @NonNull
  public final SmoothSearchForm smoothSearchForm;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSmoothSearchDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView searchSuggestionRecycler,
      @NonNull SmoothSearchForm smoothSearchForm, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchSuggestionRecycler = searchSuggestionRecycler;
    this.smoothSearchForm = smoothSearchForm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmoothSearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmoothSearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up that parent's layout
    // params. The actual addView happens only below, when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_smooth_search_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmoothSearchDestinationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.searchSuggestionRecycler;
      RecyclerView searchSuggestionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionRecycler == null) {
        break missingId;
      }

      id = R.id.smoothSearchForm;
      SmoothSearchForm smoothSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (smoothSearchForm == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout lacking both the form and the toolbar reports the
      // form's id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout. Another root type throws
      // ClassCastException here, even when all four children are present.
      return new FragmentSmoothSearchDestinationBinding((ConstraintLayout) rootView, appBarLayout,
          searchSuggestionRecycler, smoothSearchForm, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
