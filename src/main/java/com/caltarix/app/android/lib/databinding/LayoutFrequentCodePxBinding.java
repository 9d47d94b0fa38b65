/*
 * Binds layout_frequent_code_px to a holder of its LinearLayout root, two inner LinearLayouts, an
 * ImageView and a CustomTextView. inflate hands the inflated root to bind. bind looks up four
 * children in order and throws NullPointerException on the first missing one.
 * containerFrequentCodesMain is not looked up; it is the root itself, so it and getRoot() return
 * the same view.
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

public final class LayoutFrequentCodePxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFrequentCodes;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerFrequentCodesMain;

  @NonNull
  public final LinearLayout headerFrequentFlyerWidget;

  @NonNull
  public final ImageView imageFrequentcodeExpandable;

  @NonNull
  public final CustomTextView textFooterExpandable;

  private LayoutFrequentCodePxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerFrequentCodes,
      @NonNull LinearLayout containerFrequentCodesMain,
      @NonNull LinearLayout headerFrequentFlyerWidget,
      @NonNull ImageView imageFrequentcodeExpandable,
      @NonNull CustomTextView textFooterExpandable) {
    this.rootView = rootView;
    this.containerFrequentCodes = containerFrequentCodes;
    this.containerFrequentCodesMain = containerFrequentCodesMain;
    this.headerFrequentFlyerWidget = headerFrequentFlyerWidget;
    this.imageFrequentcodeExpandable = imageFrequentcodeExpandable;
    this.textFooterExpandable = textFooterExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrequentCodePxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrequentCodePxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; the attaching is done by the addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_frequent_code_px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrequentCodePxBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.containerFrequentCodes;
      LinearLayout containerFrequentCodes = ViewBindings.findChildViewById(rootView, id);
      if (containerFrequentCodes == null) {
        break missingId;
      }

      // This cast runs after containerFrequentCodes is found. If containerFrequentCodes is
      // missing, the result is a NullPointerException even when the root has the wrong type.
      // Otherwise, a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerFrequentCodesMain = (LinearLayout) rootView;

      id = R.id.headerFrequentFlyerWidget;
      LinearLayout headerFrequentFlyerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerFrequentFlyerWidget == null) {
        break missingId;
      }

      // The message reports this resource name, image_frequentcode_expandable, not the camelCase
      // field name.
      id = R.id.image_frequentcode_expandable;
      ImageView imageFrequentcodeExpandable = ViewBindings.findChildViewById(rootView, id);
      if (imageFrequentcodeExpandable == null) {
        break missingId;
      }

      id = R.id.text_footer_expandable;
      CustomTextView textFooterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (textFooterExpandable == null) {
        break missingId;
      }

      return new LayoutFrequentCodePxBinding((LinearLayout) rootView, containerFrequentCodes,
          containerFrequentCodesMain, headerFrequentFlyerWidget, imageFrequentcodeExpandable,
          textFooterExpandable);
    }
    // Only the first miss is named: if headerFrequentFlyerWidget and every view after it are
    // missing, the message names headerFrequentFlyerWidget alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
