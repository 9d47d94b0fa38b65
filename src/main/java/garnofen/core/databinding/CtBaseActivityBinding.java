/*
 * Binds the ct_base_activity layout, whose LinearLayout root holds a fragment container and a text
 * view. inflate creates the tree and passes its root to bind; bind looks up both children by ID
 * and throws NullPointerException with the resource name of the first one not found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtBaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView mobileContent;

  @NonNull
  public final TextView testEnvironmentTv;

  private CtBaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mobileContent, @NonNull TextView testEnvironmentTv) {
    this.rootView = rootView;
    this.mobileContent = mobileContent;
    this.testEnvironmentTv = testEnvironmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_base_activity, parent, false);
    // LayoutInflater was told not to attach, so the add happens only here and only when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBaseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ID is mobile_content while the field is mobileContent, so a failure message
      // shows the underscore form, not the field name.
      id = R.id.mobile_content;
      FragmentContainerView mobileContent = rootView.findViewById(id);
      if (mobileContent == null) {
        break missingId;
      }

      id = R.id.testEnvironmentTv;
      TextView testEnvironmentTv = rootView.findViewById(id);
      if (testEnvironmentTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException even
      // when both children exist.
      return new CtBaseActivityBinding((LinearLayout) rootView, mobileContent, testEnvironmentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
