/*
 * Gives typed access to a name and a type text view inflated straight into a caller-supplied
 * parent, which becomes the binding's root. bind finds both children by ID and throws, naming the
 * first missing one.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class PaxInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView paxName;

  @NonNull
  public final TextView paxType;

  private PaxInfoBinding(@NonNull View rootView, @NonNull TextView paxName,
      @NonNull TextView paxType) {
    this.rootView = rootView;
    this.paxName = paxName;
    this.paxType = paxType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call adds the content to parent, so the children are searched for under parent and
    // parent is what getRoot returns.
    inflater.inflate(R.layout.pax_info, parent);
    return bind(parent);
  }

  @NonNull
  public static PaxInfoBinding bind(@NonNull View rootView) {
    int id;
    // If paxName is present but paxType is missing, id is left at R.id.paxType when the block
    // breaks, and that resource name goes into the exception message.
    missingId: {
      id = R.id.paxName;
      TextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      id = R.id.paxType;
      TextView paxType = ViewBindings.findChildViewById(rootView, id);
      if (paxType == null) {
        break missingId;
      }

      return new PaxInfoBinding(rootView, paxName, paxType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
