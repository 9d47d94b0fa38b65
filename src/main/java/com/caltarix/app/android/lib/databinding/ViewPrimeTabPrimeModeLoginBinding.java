/*
 * Binds a layout of two text views that is inflated directly into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate always attaches the
 * content, then bind searches the parent for both ids and throws a NullPointerException naming the
 * first absent one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ViewPrimeTabPrimeModeLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView primeTabPrimeModeLoginText;

  @NonNull
  public final TextView primeTabPrimeModeLoginTitle;

  private ViewPrimeTabPrimeModeLoginBinding(@NonNull View rootView,
      @NonNull TextView primeTabPrimeModeLoginText,
      @NonNull TextView primeTabPrimeModeLoginTitle) {
    this.rootView = rootView;
    this.primeTabPrimeModeLoginText = primeTabPrimeModeLoginText;
    this.primeTabPrimeModeLoginTitle = primeTabPrimeModeLoginTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeTabPrimeModeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; there is no overload
    // without a parent.
    inflater.inflate(R.layout.view_prime_tab_prime_mode_login, parent);
    // Binding parent means the lookups also search children it already had, so a matching id among
    // those could be returned instead of the new views.
    return bind(parent);
  }

  @NonNull
  public static ViewPrimeTabPrimeModeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.primeTabPrimeModeLoginText;
      TextView primeTabPrimeModeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (primeTabPrimeModeLoginText == null) {
        break missingId;
      }

      id = R.id.primeTabPrimeModeLoginTitle;
      TextView primeTabPrimeModeLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeTabPrimeModeLoginTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any view type can serve as the root.
      return new ViewPrimeTabPrimeModeLoginBinding(rootView, primeTabPrimeModeLoginText,
          primeTabPrimeModeLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
