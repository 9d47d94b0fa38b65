/*
 * Binds the cross-selling button layout, a RelativeLayout with an icon ImageView and a
 * CustomTextView title, to typed fields. inflate creates the tree and hands its root to bind. bind
 * checks the icon id and then the title id, and builds the binding only when both exist.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutCrossSellingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconMenuHomeWidget;

  @NonNull
  public final CustomTextView txtTitle;

  private LayoutCrossSellingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconMenuHomeWidget, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.iconMenuHomeWidget = iconMenuHomeWidget;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrossSellingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrossSellingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent is used only for layout params
    // until it is attached below.
    View root = inflater.inflate(R.layout.layout_cross_selling_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrossSellingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses the id icon_menu_home_widget, not the field's name. If the title is also
      // absent, this id is the one reported because it is checked first.
      ImageView iconMenuHomeWidget = ViewBindings.findChildViewById(rootView, R.id.icon_menu_home_widget);
      if (iconMenuHomeWidget == null) {
        id = R.id.icon_menu_home_widget;
        break missingId;
      }

      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutCrossSellingButtonBinding((RelativeLayout) rootView, iconMenuHomeWidget,
          txtTitle);
    }
    // getResourceName yields a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
