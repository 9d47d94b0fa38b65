/*
 * Binds the price filter block, inflated from ct_filters_price, to its title, average price, start
 * and end range texts, clear text, range slider and four Guidelines. All ten children are found by
 * ID under a ConstraintLayout root. The first missing child stops binding with a
 * NullPointerException naming its ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.slider.RangeSlider;

public final class CtFiltersPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageCarPriceTv;

  /**
   * The four Guidelines draw nothing but are still bound, so all of them must stay in the layout
   * with these IDs or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView clearPriceRangeTv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView endPriceRangeTv;

  /**
   * A Material RangeSlider; the range texts are separate views, so nothing here keeps them in step
   * with the slider's values.
   */
  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final TextView priceRangeTitleTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView startPriceRangeTv;

  @NonNull
  public final Guideline topGuideline;

  private CtFiltersPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageCarPriceTv, @NonNull Guideline bottomGuideline,
      @NonNull TextView clearPriceRangeTv, @NonNull Guideline endGuideline,
      @NonNull TextView endPriceRangeTv, @NonNull RangeSlider priceRangeSlider,
      @NonNull TextView priceRangeTitleTv, @NonNull Guideline startGuideline,
      @NonNull TextView startPriceRangeTv, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.averageCarPriceTv = averageCarPriceTv;
    this.bottomGuideline = bottomGuideline;
    this.clearPriceRangeTv = clearPriceRangeTv;
    this.endGuideline = endGuideline;
    this.endPriceRangeTv = endPriceRangeTv;
    this.priceRangeSlider = priceRangeSlider;
    this.priceRangeTitleTv = priceRangeTitleTv;
    this.startGuideline = startGuideline;
    this.startPriceRangeTv = startPriceRangeTv;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the block; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.ct_filters_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the ID names, and the first missing one is reported: if
    // endGuideline and topGuideline were both gone, the message would name endGuideline, since
    // binding stops at the fourth lookup.
    missingId: {
      id = R.id.averageCarPriceTv;
      TextView averageCarPriceTv = rootView.findViewById(id);
      if (averageCarPriceTv == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.clearPriceRangeTv;
      TextView clearPriceRangeTv = rootView.findViewById(id);
      if (clearPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endPriceRangeTv;
      TextView endPriceRangeTv = rootView.findViewById(id);
      if (endPriceRangeTv == null) {
        break missingId;
      }

      // As with the other lookups, a view at this ID that is not a RangeSlider throws
      // ClassCastException at the assignment rather than being reported missing.
      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = rootView.findViewById(id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.priceRangeTitleTv;
      TextView priceRangeTitleTv = rootView.findViewById(id);
      if (priceRangeTitleTv == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startPriceRangeTv;
      TextView startPriceRangeTv = rootView.findViewById(id);
      if (startPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout fails
      // at this cast.
      return new CtFiltersPriceBinding((ConstraintLayout) rootView, averageCarPriceTv,
          bottomGuideline, clearPriceRangeTv, endGuideline, endPriceRangeTv, priceRangeSlider,
          priceRangeTitleTv, startGuideline, startPriceRangeTv, topGuideline);
    }
    // id keeps the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
