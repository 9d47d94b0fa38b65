/*
 * Binds a layout whose root view is also its only referenced view, a RecyclerView. bind looks up
 * no children: it casts the root, so getRoot and recyclerViewData return the same object. The
 * inflate overloads create the view detached and can add it to parent before binding.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.baggageInFunnel.R;

public final class LayoutSectionSelectDebugListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewData;

  private LayoutSectionSelectDebugListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewData) {
    this.rootView = rootView;
    this.recyclerViewData = recyclerViewData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionSelectDebugListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionSelectDebugListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_section_select_debug_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionSelectDebugListFragmentBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root fails here with the parameter name
    // as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recyclerViewData are the same instance; a root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView recyclerViewData = (RecyclerView) rootView;

    return new LayoutSectionSelectDebugListFragmentBinding((RecyclerView) rootView, recyclerViewData
    );
  }
}
