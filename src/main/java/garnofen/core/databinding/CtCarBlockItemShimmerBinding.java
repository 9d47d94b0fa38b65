/*
 * Holds typed references to the nine ShimmerFrameLayout children of the ct_car_block_item_shimmer
 * layout, whose root is a MaterialCardView. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated view to bind, and both routes end in bind.
 * bind looks each child up by id in a fixed order and builds the holder only when every lookup
 * succeeds. The fields are final and set once in the private constructor, so a holder keeps
 * pointing at the tree it was bound to.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockItemShimmerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object that was handed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShimmerFrameLayout view;

  @NonNull
  public final ShimmerFrameLayout view2;

  @NonNull
  public final ShimmerFrameLayout view3;

  @NonNull
  public final ShimmerFrameLayout view4;

  @NonNull
  public final ShimmerFrameLayout view5;

  @NonNull
  public final ShimmerFrameLayout view6;

  @NonNull
  public final ShimmerFrameLayout view7;

  @NonNull
  public final ShimmerFrameLayout view8;

  @NonNull
  public final ShimmerFrameLayout view9;

  private CtCarBlockItemShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerFrameLayout view, @NonNull ShimmerFrameLayout view2,
      @NonNull ShimmerFrameLayout view3, @NonNull ShimmerFrameLayout view4,
      @NonNull ShimmerFrameLayout view5, @NonNull ShimmerFrameLayout view6,
      @NonNull ShimmerFrameLayout view7, @NonNull ShimmerFrameLayout view8,
      @NonNull ShimmerFrameLayout view9) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, so a
    // caller that adds it somewhere later supplies the layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params for that parent but
    // leaves the add to the explicit step below. If attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ct_car_block_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The return is the only way out of this labeled block that does not throw. A missing child
    // breaks out to the throw below while id still holds the id that failed. For example, if view
    // and view2 are found but view3 is absent, the message names view3, and view4 to view9 are
    // never looked up.
    missingId: {
      id = R.id.view;
      ShimmerFrameLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerFrameLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerFrameLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerFrameLayout view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ShimmerFrameLayout view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      ShimmerFrameLayout view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      ShimmerFrameLayout view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      ShimmerFrameLayout view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      ShimmerFrameLayout view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CtCarBlockItemShimmerBinding((MaterialCardView) rootView, view, view2, view3,
          view4, view5, view6, view7, view8, view9);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // reports a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
