/*
 * Binds a CoordinatorLayout-rooted screen built around two RecyclerViews, linksRecyclerView and
 * recyclerView, plus a toolbar, a divider and a close control of type CTCtaView. Both inflate
 * methods finish in bind. bind looks up the five views by ID in order and throws, naming the first
 * missing one, before any instance exists.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceExplainedDynamicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CTCtaView closeBtn;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this ID without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private CtInsuranceExplainedDynamicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CTCtaView closeBtn, @NonNull View divider, @NonNull RecyclerView linksRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.linksRecyclerView = linksRecyclerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens explicitly below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_explained_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, so the code after this block can name the
    // missing one.
    missingId: {
      id = R.id.closeBtn;
      CTCtaView closeBtn = (CTCtaView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the other lookups there is no cast here, so this step can fail only when the view
      // is absent, not because of its type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linksRecyclerView;
      RecyclerView linksRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (linksRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new CtInsuranceExplainedDynamicBinding((CoordinatorLayout) rootView, closeBtn, divider,
          linksRecyclerView, recyclerView, toolbar);
    }
    // Example: without a linksRecyclerView, id holds R.id.linksRecyclerView here and the message
    // ends in id/linksRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
