/*
 * Binds the ct_feature_item layout, a LinearLayout holding an ImageView and a TextView, to typed
 * fields: inflate creates the tree and passes it to bind, which finds both children by id and
 * builds the instance through the private constructor.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureItemIcon;

  @NonNull
  public final TextView featureItemText;

  private CtFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureItemIcon, @NonNull TextView featureItemText) {
    this.rootView = rootView;
    this.featureItemIcon = featureItemIcon;
    this.featureItemText = featureItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps the returned view the item root; attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFeatureItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The icon is looked up before the text, so if both are missing the icon's id is the one
    // reported.
    missingId: {
      id = R.id.feature_item_icon;
      ImageView featureItemIcon = rootView.findViewById(id);
      if (featureItemIcon == null) {
        break missingId;
      }

      id = R.id.feature_item_text;
      TextView featureItemText = rootView.findViewById(id);
      if (featureItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new CtFeatureItemBinding((LinearLayout) rootView, featureItemIcon, featureItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
