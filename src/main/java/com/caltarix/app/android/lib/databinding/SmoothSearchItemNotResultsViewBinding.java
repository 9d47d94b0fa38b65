/*
 * Holds typed references to the icon and two text views of the smooth_search_item_not_results_view
 * layout, so callers do not have to search for them by id. inflate adds the layout's views
 * straight into a caller-given parent and passes that parent to bind. bind resolves each id in
 * turn and throws, naming the first id it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class SmoothSearchItemNotResultsViewBinding implements ViewBinding {
  /**
   * The view the lookups ran against. When the binding comes from inflate, this is the parent
   * passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconEmptySmoothSearch;

  @NonNull
  public final AppCompatTextView tvMainEmptySmoothSearch;

  @NonNull
  public final AppCompatTextView tvSecondaryEmptySmoothSearch;

  private SmoothSearchItemNotResultsViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView iconEmptySmoothSearch,
      @NonNull AppCompatTextView tvMainEmptySmoothSearch,
      @NonNull AppCompatTextView tvSecondaryEmptySmoothSearch) {
    this.rootView = rootView;
    this.iconEmptySmoothSearch = iconEmptySmoothSearch;
    this.tvMainEmptySmoothSearch = tvMainEmptySmoothSearch;
    this.tvSecondaryEmptySmoothSearch = tvSecondaryEmptySmoothSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must not be null. The two-argument LayoutInflater.inflate attaches the inflated
   * views to it, and bind then searches that same parent. There is no detached form of inflate
   * here.
   */
  @NonNull
  public static SmoothSearchItemNotResultsViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.smooth_search_item_not_results_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SmoothSearchItemNotResultsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a null result breaks out of the labelled block with id
    // naming that view. For example, if the main text view is missing, the icon has already been
    // found and id is R.id.tvMainEmptySmoothSearch when the exception is built.
    missingId: {
      id = R.id.iconEmptySmoothSearch;
      AppCompatImageView iconEmptySmoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptySmoothSearch == null) {
        break missingId;
      }

      id = R.id.tvMainEmptySmoothSearch;
      AppCompatTextView tvMainEmptySmoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMainEmptySmoothSearch == null) {
        break missingId;
      }

      id = R.id.tvSecondaryEmptySmoothSearch;
      AppCompatTextView tvSecondaryEmptySmoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryEmptySmoothSearch == null) {
        break missingId;
      }

      return new SmoothSearchItemNotResultsViewBinding(rootView, iconEmptySmoothSearch,
          tvMainEmptySmoothSearch, tvSecondaryEmptySmoothSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
