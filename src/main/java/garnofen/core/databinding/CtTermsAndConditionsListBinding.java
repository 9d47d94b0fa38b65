/*
 * Wraps one inflated layout whose root is a CoordinatorLayout and which holds a RecyclerView, a
 * Material toolbar and a progress bar. inflate creates the view tree and passes the root to bind.
 * bind finds the three children by ID under the root in a fixed order. It throws an exception for
 * the first one missing; when all are present, it returns a binding that exposes them as final
 * fields.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for layout file R.layout.ct_terms_and_conditions_list
 */
@SuppressWarnings("all")
public final class CtTermsAndConditionsListBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so this binding only accepts roots of that class;
   * any other class throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView conditionsRecycler;

  @NonNull
  public final MaterialToolbar conditionsToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  private CtTermsAndConditionsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView conditionsRecycler, @NonNull MaterialToolbar conditionsToolbar,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.conditionsRecycler = conditionsRecycler;
    this.conditionsToolbar = conditionsToolbar;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params for the root even though the inflater does
    // not attach it; attaching, when asked for, is done by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The IDs conditions_recycler and conditions_toolbar use underscores while the fields are
      // camelCase, whereas loadingProgress uses the same spelling as its field; renaming an ID in
      // the layout means changing the matching R.id here.
      id = R.id.conditions_recycler;
      RecyclerView conditionsRecycler = rootView.findViewById(id);
      if (conditionsRecycler == null) {
        break missingId;
      }

      id = R.id.conditions_toolbar;
      MaterialToolbar conditionsToolbar = rootView.findViewById(id);
      if (conditionsToolbar == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new CtTermsAndConditionsListBinding((CoordinatorLayout) rootView, conditionsRecycler,
          conditionsToolbar, loadingProgress);
    }
    // For example, if the toolbar is missing but the recycler is found, id is
    // R.id.conditions_toolbar here, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
