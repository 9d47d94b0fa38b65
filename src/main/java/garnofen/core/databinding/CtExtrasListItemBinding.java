/*
 * Binds the ct_extras_list_item layout, a ConstraintLayout root with four TextViews and an
 * ExtrasIncrementDecrementView, to typed final fields. Callers either inflate, which creates the
 * tree and passes it to bind, or call bind on a tree they already hold; in both cases bind checks
 * that each child exists before the private constructor runs.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasIncrementDecrementView;

public final class CtExtrasListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraDescriptionTv;

  @NonNull
  public final TextView extraFreeCounterTv;

  @NonNull
  public final TextView extraHeadingTv;

  /**
   * Typed as ExtrasIncrementDecrementView, so the view at this id must be that class or a
   * subclass; assigning findViewById's generic result in bind otherwise throws ClassCastException.
   */
  @NonNull
  public final ExtrasIncrementDecrementView extraIncrementDecrementView;

  @NonNull
  public final TextView extraSubheadTv;

  private CtExtrasListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraDescriptionTv, @NonNull TextView extraFreeCounterTv,
      @NonNull TextView extraHeadingTv,
      @NonNull ExtrasIncrementDecrementView extraIncrementDecrementView,
      @NonNull TextView extraSubheadTv) {
    this.rootView = rootView;
    this.extraDescriptionTv = extraDescriptionTv;
    this.extraFreeCounterTv = extraFreeCounterTv;
    this.extraHeadingTv = extraHeadingTv;
    this.extraIncrementDecrementView = extraIncrementDecrementView;
    this.extraSubheadTv = extraSubheadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater so the returned view is the row
    // root, not parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ct_extras_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Children are checked in the order description, free counter, heading, increment-decrement
    // view, subhead; the first null stops the lookups and is the one reported.
    missingId: {
      id = R.id.extraDescriptionTv;
      TextView extraDescriptionTv = rootView.findViewById(id);
      if (extraDescriptionTv == null) {
        break missingId;
      }

      id = R.id.extraFreeCounterTv;
      TextView extraFreeCounterTv = rootView.findViewById(id);
      if (extraFreeCounterTv == null) {
        break missingId;
      }

      id = R.id.extraHeadingTv;
      TextView extraHeadingTv = rootView.findViewById(id);
      if (extraHeadingTv == null) {
        break missingId;
      }

      id = R.id.extraIncrementDecrementView;
      ExtrasIncrementDecrementView extraIncrementDecrementView = rootView.findViewById(id);
      if (extraIncrementDecrementView == null) {
        break missingId;
      }

      id = R.id.extraSubheadTv;
      TextView extraSubheadTv = rootView.findViewById(id);
      if (extraSubheadTv == null) {
        break missingId;
      }

      return new CtExtrasListItemBinding((ConstraintLayout) rootView, extraDescriptionTv,
          extraFreeCounterTv, extraHeadingTv, extraIncrementDecrementView, extraSubheadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
