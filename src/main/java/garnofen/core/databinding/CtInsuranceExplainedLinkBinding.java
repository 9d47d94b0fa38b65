/*
 * Binds a one-row layout whose LinearLayout root holds a single TextView, linkTv. inflate hands
 * the new root to bind, which throws naming linkTv's ID if that view is not found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtInsuranceExplainedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv;

  /**
   * Only bind calls this, and only after its lookup has found linkTv.
   */
  private CtInsuranceExplainedLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView linkTv) {
    this.rootView = rootView;
    this.linkTv = linkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; adding the root to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_explained_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkTv;
      // A view with this ID that is not a TextView throws ClassCastException instead of the
      // missing-view exception.
      TextView linkTv = (TextView) rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      return new CtInsuranceExplainedLinkBinding((LinearLayout) rootView, linkTv);
    }
    // id still equals R.id.linkTv here, the only ID this class checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
