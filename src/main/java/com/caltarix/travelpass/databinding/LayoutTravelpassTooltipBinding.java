package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.travelpass.R;

/**
 * View binding for layout_travelpass_tooltip, a <merge> layout bound inside its parent.
 */
public final class LayoutTravelpassTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView travelPassToolTipText;

  private LayoutTravelpassTooltipBinding(@NonNull View rootView,
      @NonNull TextView travelPassToolTipText) {
    this.rootView = rootView;
    this.travelPassToolTipText = travelPassToolTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelpassTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_travelpass_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTravelpassTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travelPassToolTipText;
      TextView travelPassToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (travelPassToolTipText == null) {
        break missingId;
      }

      return new LayoutTravelpassTooltipBinding(rootView, travelPassToolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
