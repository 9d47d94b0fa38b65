/*
 * Binds the search screen's ConstraintLayout: a toolbar, a search button, and two included
 * sections bound by CtScratchConstraintBinding.bind and CtSearchFieldsConstraintBinding.bind. bind
 * mixes its own lookups with the nested binds in field order, so a binding returned from here has
 * every view of all three layouts resolved. A missing view inside an included section throws from
 * the nested bind with that section's child id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtSearchModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtScratchConstraintBinding ageInputs;

  @NonNull
  public final MaterialButton searchDriverCTASearch;

  @NonNull
  public final CtSearchFieldsConstraintBinding searchFields;

  @NonNull
  public final MaterialToolbar searchToolbar;

  private CtSearchModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtScratchConstraintBinding ageInputs,
      @NonNull MaterialButton searchDriverCTASearch,
      @NonNull CtSearchFieldsConstraintBinding searchFields,
      @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.ageInputs = ageInputs;
    this.searchDriverCTASearch = searchDriverCTASearch;
    this.searchFields = searchFields;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_search_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ageInputs;
      // Only presence is checked here; the nested bind then casts this view to ConstraintLayout
      // and looks up its seven children.
      View ageInputs = rootView.findViewById(id);
      if (ageInputs == null) {
        break missingId;
      }
      // This runs before the button check, so a missing chip inside ageInputs is reported even
      // when search_driver_CTA_search is also absent.
      CtScratchConstraintBinding binding_ageInputs = CtScratchConstraintBinding.bind(ageInputs);

      id = R.id.search_driver_CTA_search;
      MaterialButton searchDriverCTASearch = rootView.findViewById(id);
      if (searchDriverCTASearch == null) {
        break missingId;
      }

      id = R.id.searchFields;
      View searchFields = rootView.findViewById(id);
      if (searchFields == null) {
        break missingId;
      }
      // Same pattern: the included view must be a ConstraintLayout holding all twelve form
      // children, or this call throws.
      CtSearchFieldsConstraintBinding binding_searchFields = CtSearchFieldsConstraintBinding.bind(searchFields);

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Reached only after both nested binds have returned; the outer root is cast to
      // ConstraintLayout.
      return new CtSearchModuleBinding((ConstraintLayout) rootView, binding_ageInputs,
          searchDriverCTASearch, binding_searchFields, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
