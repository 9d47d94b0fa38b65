/*
 * Binds the baggage_selected_item layout, a LinearLayout root with two text views and two image
 * views. inflate creates the tree from the resource and hands the root to bind. bind looks up the
 * four children in a fixed order and stops at the first one that is absent; otherwise it packs
 * them with the root into an immutable holder.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class BaggageSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baggageComplementaryInfo;

  @NonNull
  public final TextView baggageInfo;

  @NonNull
  public final ImageView ivBaggageSelected;

  @NonNull
  public final ImageView removeBaggage;

  private BaggageSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baggageComplementaryInfo, @NonNull TextView baggageInfo,
      @NonNull ImageView ivBaggageSelected, @NonNull ImageView removeBaggage) {
    this.rootView = rootView;
    this.baggageComplementaryInfo = baggageComplementaryInfo;
    this.baggageInfo = baggageInfo;
    this.ivBaggageSelected = ivBaggageSelected;
    this.removeBaggage = removeBaggage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs
    // for its LinearLayout cast. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.baggage_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageSelectedItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both baggageInfo and removeBaggage were
      // absent, the checks stop at baggageInfo and only that name appears in the error.
      id = R.id.baggageComplementaryInfo;
      TextView baggageComplementaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (baggageComplementaryInfo == null) {
        break missingId;
      }

      id = R.id.baggageInfo;
      TextView baggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (baggageInfo == null) {
        break missingId;
      }

      id = R.id.ivBaggageSelected;
      ImageView ivBaggageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBaggageSelected == null) {
        break missingId;
      }

      id = R.id.removeBaggage;
      ImageView removeBaggage = ViewBindings.findChildViewById(rootView, id);
      if (removeBaggage == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new BaggageSelectedItemBinding((LinearLayout) rootView, baggageComplementaryInfo,
          baggageInfo, ivBaggageSelected, removeBaggage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
