/*
 * Gives typed access to the header_list_destination layout: a LinearLayout root holding one
 * TextView. Both inflate overloads end in bind, which finds the text view by id and builds the
 * binding. The caller gets a fully populated object, or an exception if the text view is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HeaderListDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeader;

  private HeaderListDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HeaderListDestinationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HeaderListDestinationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params. Adding
    // it by hand afterwards means a null parent with attachToParent true fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.header_list_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HeaderListDestinationBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // On a failed lookup, control leaves this block with id still holding the txtHeader id. The
    // code below turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new HeaderListDestinationBinding((LinearLayout) rootView, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
