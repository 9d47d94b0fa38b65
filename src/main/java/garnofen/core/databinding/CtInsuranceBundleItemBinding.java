/*
 * Binds a single-row layout whose LinearLayout root contains one TextView, extra. Both inflate
 * methods lead to bind, which throws an exception naming the ID if that view is absent.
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

public final class CtInsuranceBundleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extra;

  /**
   * Private, so only bind creates instances, after its lookup has found extra.
   */
  private CtInsuranceBundleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView extra) {
    this.rootView = rootView;
    this.extra = extra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, while parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.ct_insurance_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBundleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extra;
      // findViewById searches the root and its descendants. A view with this ID but of another
      // type throws ClassCastException rather than taking the missing-view path.
      TextView extra = (TextView) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      return new CtInsuranceBundleItemBinding((LinearLayout) rootView, extra);
    }
    // Only reached when extra was not found; id still holds R.id.extra, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
