/*
 * Binds the layout_confirmation_info_item_2texts layout: a LinearLayout root holding an ImageView
 * and two CustomTextView children, one for a hint and one for the main text. inflate inflates the
 * layout and passes its root to bind. bind fetches the three children by id in a fixed order. It
 * returns a binding only when all three exist, and otherwise throws a NullPointerException naming
 * the first id it failed to find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutConfirmationInfoItem2textsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconItem2texts;

  @NonNull
  public final CustomTextView textHintItem2texts;

  @NonNull
  public final CustomTextView textItem2texts;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private LayoutConfirmationInfoItem2textsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconItem2texts, @NonNull CustomTextView textHintItem2texts,
      @NonNull CustomTextView textItem2texts) {
    this.rootView = rootView;
    this.iconItem2texts = iconItem2texts;
    this.textHintItem2texts = textHintItem2texts;
    this.textItem2texts = textItem2texts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationInfoItem2textsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationInfoItem2textsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, so bind gets the right view. The manual addView then attaches it, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_confirmation_info_item_2texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationInfoItem2textsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is icon, hint text, main text. With the hint and main text both absent, the
    // exception reports text_hint_item_2texts.
    missingId: {
      id = R.id.icon_item_2texts;
      ImageView iconItem2texts = ViewBindings.findChildViewById(rootView, id);
      if (iconItem2texts == null) {
        break missingId;
      }

      id = R.id.text_hint_item_2texts;
      CustomTextView textHintItem2texts = ViewBindings.findChildViewById(rootView, id);
      if (textHintItem2texts == null) {
        break missingId;
      }

      id = R.id.text_item_2texts;
      CustomTextView textItem2texts = ViewBindings.findChildViewById(rootView, id);
      if (textItem2texts == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // was found.
      return new LayoutConfirmationInfoItem2textsBinding((LinearLayout) rootView, iconItem2texts,
          textHintItem2texts, textItem2texts);
    }
    // id here is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
