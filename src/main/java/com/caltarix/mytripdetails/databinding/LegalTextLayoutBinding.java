/*
 * Binds the legal_text_layout layout by inflating it straight into a given parent and then finding
 * its single legal TextView there. The root stored is the parent itself, so getRoot returns the
 * container rather than a view from the layout.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class LegalTextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mytripDetailsLegal;

  private LegalTextLayoutBinding(@NonNull View rootView, @NonNull TextView mytripDetailsLegal) {
    this.rootView = rootView;
    this.mytripDetailsLegal = mytripDetailsLegal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, because inflation needs a container to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, so bind
    // searches parent for the legal text view.
    inflater.inflate(R.layout.legal_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LegalTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.mytripDetailsLegal;
      TextView mytripDetailsLegal = ViewBindings.findChildViewById(rootView, id);
      if (mytripDetailsLegal == null) {
        break missingId;
      }

      return new LegalTextLayoutBinding(rootView, mytripDetailsLegal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
