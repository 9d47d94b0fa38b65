/*
 * Binds the full filters screen, inflated from ct_filters_view: a CoordinatorLayout root holding
 * the apply button, toolbar, scroll view and the included filter body. For the included body, bind
 * finds its root view by ID and passes it to CtFiltersFragmentContentBinding.bind, so the sections
 * inside it become reachable through the filters field. A missing view at either level ends
 * binding with a NullPointerException that names the ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtFiltersViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CTCtaView ctaApplyButton;

  /**
   * This is a nested binding, not a view; its getRoot() is the included body layout, and its own
   * fields reach the three filter sections.
   */
  @NonNull
  public final CtFiltersFragmentContentBinding filters;

  @NonNull
  public final NestedScrollView filtersScrollView;

  @NonNull
  public final MaterialToolbar filtersToolbar;

  private CtFiltersViewBinding(@NonNull CoordinatorLayout rootView, @NonNull CTCtaView ctaApplyButton,
      @NonNull CtFiltersFragmentContentBinding filters,
      @NonNull NestedScrollView filtersScrollView, @NonNull MaterialToolbar filtersToolbar) {
    this.rootView = rootView;
    this.ctaApplyButton = ctaApplyButton;
    this.filters = filters;
    this.filtersScrollView = filtersScrollView;
    this.filtersToolbar = filtersToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the screen, attaching is done below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctaApplyButton;
      CTCtaView ctaApplyButton = rootView.findViewById(id);
      if (ctaApplyButton == null) {
        break missingId;
      }

      id = R.id.filters;
      // Found as a plain View because its type comes from the included layout; its body is checked
      // by the nested bind below.
      View filters = rootView.findViewById(id);
      if (filters == null) {
        break missingId;
      }
      // The nested bind runs before the scroll view and toolbar are checked, so a view missing
      // inside the body throws from there first, naming the body's ID even if the outer views are
      // also missing.
      CtFiltersFragmentContentBinding bindingFilters = CtFiltersFragmentContentBinding.bind(filters);

      id = R.id.filtersScrollView;
      NestedScrollView filtersScrollView = rootView.findViewById(id);
      if (filtersScrollView == null) {
        break missingId;
      }

      id = R.id.filtersToolbar;
      MaterialToolbar filtersToolbar = rootView.findViewById(id);
      if (filtersToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here.
      return new CtFiltersViewBinding((CoordinatorLayout) rootView, ctaApplyButton, bindingFilters,
          filtersScrollView, filtersToolbar);
    }
    // Only outer lookups reach this line; failures inside the included body have already thrown
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
