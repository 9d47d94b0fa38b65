/*
 * Holds typed references to the views of the activity_search_by_map layout. inflate builds the
 * layout with the given inflater and optional parent, then hands the root to bind. bind looks up
 * each required child by ID and throws a NullPointerException naming the first ID it cannot find.
 * The root is cast to ConstraintLayout, so the layout's top element must be one. Callers read the
 * public view fields once the binding exists.
 */
package com.caltarix.searchbymap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.searchbymap.R;
import com.caltarix.searchbymap.view.SearchByMapMap;

public final class ActivitySearchByMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView locationCity;

  @NonNull
  public final LinearLayoutCompat locationPicker;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final SearchByMapMap map;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchByMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView locationCity,
      @NonNull LinearLayoutCompat locationPicker, @NonNull AppCompatTextView locationTitle,
      @NonNull SearchByMapMap map, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.locationCity = locationCity;
    this.locationPicker = locationPicker;
    this.locationTitle = locationTitle;
    this.map = map;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchByMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, while
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_search_by_map, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByMapBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id always holds the ID
    // that was being looked up when the break happened.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.locationCity;
      AppCompatTextView locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.locationPicker;
      LinearLayoutCompat locationPicker = ViewBindings.findChildViewById(rootView, id);
      if (locationPicker == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      AppCompatTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.map;
      SearchByMapMap map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySearchByMapBinding((ConstraintLayout) rootView, appBarLayout, locationCity,
          locationPicker, locationTitle, map, toolbar);
    }
    // For example, if the toolbar lookup fails, id is R.id.toolbar and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
