/*
 * Binds open_ticket_card_separator, whose root View has no children to resolve, so the binding
 * carries only that root. Both inflate overloads reach bind, which accepts any View type because
 * it makes no cast.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.incidents.R;

public final class OpenTicketCardSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OpenTicketCardSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketCardSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketCardSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.open_ticket_card_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketCardSeparatorBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because the annotation alone does not stop a null; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OpenTicketCardSeparatorBinding(rootView);
  }
}
