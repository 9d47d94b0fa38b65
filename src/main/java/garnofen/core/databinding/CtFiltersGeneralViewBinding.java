/*
 * Binds a layout whose root is itself the RecyclerView listing general filters. Both fields point
 * at the same list, and bind does no ID lookup, only a null check and a cast.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtFiltersGeneralViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView generalFiltersRecycler;

  private CtFiltersGeneralViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView generalFiltersRecycler) {
    this.rootView = rootView;
    this.generalFiltersRecycler = generalFiltersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the list; attaching happens afterward, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_filters_general_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersGeneralViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and nothing else here dereferences rootView, so this check is
    // what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout: a root of another type fails with
    // ClassCastException.
    RecyclerView generalFiltersRecycler = (RecyclerView) rootView;

    return new CtFiltersGeneralViewBinding((RecyclerView) rootView, generalFiltersRecycler);
  }
}
