/*
 * Binds a call-to-action layout to its single MaterialButton and its root LinearLayout. inflate
 * creates the tree from the layout resource, and bind requires the button to be present.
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

import com.google.android.material.button.MaterialButton;

public final class CtCtaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final LinearLayout ctaContainer;

  private CtCtaViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton ctaBtn,
      @NonNull LinearLayout ctaContainer) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.ctaContainer = ctaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment stays with the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCtaViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = rootView.findViewById(id);
      if (ctaBtn == null) {
        break missingId;
      }

      // The container is the root view itself, found without a lookup, so the button is the only
      // id that can appear in the missing-view message.
      LinearLayout ctaContainer = (LinearLayout) rootView;

      // Both rootView and ctaContainer receive the same object, cast to LinearLayout.
      return new CtCtaViewBinding((LinearLayout) rootView, ctaBtn, ctaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
