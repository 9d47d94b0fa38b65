/*
 * Gives typed access to the views of the ct_residency_selector_view layout: a LinearLayout root
 * with a MaterialTextView, a MaterialToolbar and a RecyclerView. The inflate overloads and direct
 * callers all go through bind. bind resolves those three ids in turn and, instead of returning a
 * partial binding, throws and names the first one not found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class CtResidencySelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView disclaimerText;

  @NonNull
  public final MaterialToolbar provinceSearchToolbar;

  @NonNull
  public final RecyclerView residencyRecyclerView;

  private CtResidencySelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView disclaimerText, @NonNull MaterialToolbar provinceSearchToolbar,
      @NonNull RecyclerView residencyRecyclerView) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.provinceSearchToolbar = provinceSearchToolbar;
    this.residencyRecyclerView = residencyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResidencySelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResidencySelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attachment is the separate addView step,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_residency_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResidencySelectorViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookup order decides which view the error names. With neither disclaimerText nor
    // provinceSearchToolbar present, id still holds R.id.disclaimerText at the break, so only that
    // first missing view is reported.
    missingId: {
      id = R.id.disclaimerText;
      MaterialTextView disclaimerText = rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.provinceSearchToolbar;
      MaterialToolbar provinceSearchToolbar = rootView.findViewById(id);
      if (provinceSearchToolbar == null) {
        break missingId;
      }

      id = R.id.residencyRecyclerView;
      RecyclerView residencyRecyclerView = rootView.findViewById(id);
      if (residencyRecyclerView == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException even though all three children were found.
      return new CtResidencySelectorViewBinding((LinearLayout) rootView, disclaimerText,
          provinceSearchToolbar, residencyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
