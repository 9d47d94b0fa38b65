/*
 * Binds the filters screen body, inflated from ct_filters_fragment_content, to its three custom
 * sections: car categories, general filters and price. The root is a LinearLayout, and bind finds
 * each section by ID, throwing a NullPointerException that names the first ID it cannot find.
 * CtFiltersViewBinding also calls bind on an included view, so this layout is reached both through
 * inflate and through that parent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.filters.views.CarCategoriesFiltersView;
import garnofen.core.ui.modules.filters.views.GeneralFiltersView;
import garnofen.core.ui.modules.filters.views.PriceFilterView;

public final class CtFiltersFragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarCategoriesFiltersView carCategoriesView;

  @NonNull
  public final GeneralFiltersView generalFiltersView;

  @NonNull
  public final PriceFilterView priceFilterView;

  private CtFiltersFragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull CarCategoriesFiltersView carCategoriesView,
      @NonNull GeneralFiltersView generalFiltersView, @NonNull PriceFilterView priceFilterView) {
    this.rootView = rootView;
    this.carCategoriesView = carCategoriesView;
    this.generalFiltersView = generalFiltersView;
    this.priceFilterView = priceFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the body take the parent's layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_filters_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment casts the found view to the custom class, so a view declared in the layout
      // at this ID with a different class throws ClassCastException, not the missing-view error.
      id = R.id.carCategoriesView;
      CarCategoriesFiltersView carCategoriesView = rootView.findViewById(id);
      if (carCategoriesView == null) {
        break missingId;
      }

      id = R.id.generalFiltersView;
      GeneralFiltersView generalFiltersView = rootView.findViewById(id);
      if (generalFiltersView == null) {
        break missingId;
      }

      // Each section is checked in declaration order, so if both the general and price views are
      // absent, the message names generalFiltersView.
      id = R.id.priceFilterView;
      PriceFilterView priceFilterView = rootView.findViewById(id);
      if (priceFilterView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast.
      return new CtFiltersFragmentContentBinding((LinearLayout) rootView, carCategoriesView,
          generalFiltersView, priceFilterView);
    }
    // The break leaves id at the lookup that failed, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
