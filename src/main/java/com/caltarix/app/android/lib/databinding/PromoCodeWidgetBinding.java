/*
 * Binds the two views of a collapsed promo-code layout to fields on a LinearLayout-rooted wrapper:
 * a text view used as an add button and an expand button. The inflate overloads build the layout
 * and pass its root to bind. bind checks both ids in turn and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class PromoCodeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPromoCodeButton;

  @NonNull
  public final Button btnExpandPromoCode;

  private PromoCodeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addPromoCodeButton, @NonNull Button btnExpandPromoCode) {
    this.rootView = rootView;
    this.addPromoCodeButton = addPromoCodeButton;
    this.btnExpandPromoCode = btnExpandPromoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout parameters during inflation. Attachment happens afterward through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PromoCodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_code_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * addPromoCodeButton is checked before btnExpandPromoCode, so when both are absent the message
   * names addPromoCodeButton. The final cast requires the root to be a LinearLayout.
   */
  @NonNull
  public static PromoCodeWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addPromoCodeButton;
      AppCompatTextView addPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.btnExpandPromoCode;
      Button btnExpandPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandPromoCode == null) {
        break missingId;
      }

      return new PromoCodeWidgetBinding((LinearLayout) rootView, addPromoCodeButton,
          btnExpandPromoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
