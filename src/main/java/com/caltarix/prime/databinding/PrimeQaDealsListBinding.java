/*
 * Wraps a layout whose root is itself a RecyclerView, so rootView and dealList end up as the same
 * object. inflate creates the view detached, adds it to the parent only when asked, and then binds
 * it; bind does no child lookups.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.prime.R;

public final class PrimeQaDealsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dealList;

  private PrimeQaDealsListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView dealList) {
    this.rootView = rootView;
    this.dealList = dealList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeQaDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeQaDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by addView below. With
    // attachToParent true and a null parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.prime_qa_deals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeQaDealsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a RecyclerView.
    RecyclerView dealList = (RecyclerView) rootView;

    return new PrimeQaDealsListBinding((RecyclerView) rootView, dealList);
  }
}
