/*
 * Binds the two selector views of a layout whose root is a ScrollView. The inflate overloads
 * inflate pax_and_class_layout unattached, optionally add it to a parent, and then call bind. bind
 * finds cabin_class and then passengers, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.search.CabinClassSelectorView;
import com.caltarix.app.android.view.custom.search.PassengersSelectorView;

public final class PaxAndClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CabinClassSelectorView cabinClass;

  @NonNull
  public final PassengersSelectorView passengers;

  private PaxAndClassLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CabinClassSelectorView cabinClass, @NonNull PassengersSelectorView passengers) {
    this.rootView = rootView;
    this.cabinClass = cabinClass;
    this.passengers = passengers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaxAndClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaxAndClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment, when requested, is done by addView on the
    // next lines.
    View root = inflater.inflate(R.layout.pax_and_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaxAndClassLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cabin_class;
      // Checked before passengers, so if both are missing the message names cabin_class only.
      CabinClassSelectorView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.passengers;
      PassengersSelectorView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      // The cast ties this binding to a ScrollView root. Binding a view of another class throws
      // ClassCastException even when both children are found.
      return new PaxAndClassLayoutBinding((ScrollView) rootView, cabinClass, passengers);
    }
    // id still holds the value from the failed lookup, so the message names the view that stopped
    // the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
