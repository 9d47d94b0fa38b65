/*
 * Wraps the ct_vehicle_features_item layout, whose root is itself the only bound view: a single
 * TextView exposed both as the root and as featureItemTv. inflate builds the layout and hands its
 * root to bind, which does no child lookups.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtVehicleFeaturesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView featureItemTv;

  private CtVehicleFeaturesItemBinding(@NonNull TextView rootView, @NonNull TextView featureItemTv) {
    this.rootView = rootView;
    this.featureItemTv = featureItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_vehicle_features_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding bind(@NonNull View rootView) {
    // Checks for null explicitly since no findViewById call here would fail first; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // featureItemTv and the root are the same object; a layout whose root is not a TextView throws
    // ClassCastException here.
    TextView featureItemTv = (TextView) rootView;

    return new CtVehicleFeaturesItemBinding((TextView) rootView, featureItemTv);
  }
}
