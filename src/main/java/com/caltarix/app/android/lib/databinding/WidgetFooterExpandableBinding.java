/*
 * Binds the expandable footer layout: bind finds an ImageView and a CustomTextView by id and
 * stores them with the RelativeLayout root, which also fills layoutFooterExpandable. The inflate
 * overloads build the tree and then call bind, so both required children are checked before any
 * binding exists.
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

public final class WidgetFooterExpandableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFooterExpandable;

  /**
   * Same object as rootView; both fields point to the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutFooterExpandable;

  @NonNull
  public final CustomTextView textFooterExpandable;

  private WidgetFooterExpandableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFooterExpandable, @NonNull RelativeLayout layoutFooterExpandable,
      @NonNull CustomTextView textFooterExpandable) {
    this.rootView = rootView;
    this.imageFooterExpandable = imageFooterExpandable;
    this.layoutFooterExpandable = layoutFooterExpandable;
    this.textFooterExpandable = textFooterExpandable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFooterExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFooterExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_footer_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFooterExpandableBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; the root is taken from rootView directly, so only the
    // image and text ids can be reported missing.
    missingId: {
      id = R.id.image_footer_expandable;
      ImageView imageFooterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (imageFooterExpandable == null) {
        break missingId;
      }

      // The root layout itself is the expandable footer layout.
      RelativeLayout layoutFooterExpandable = (RelativeLayout) rootView;

      id = R.id.text_footer_expandable;
      // CustomTextView comes from the app's ui.widgets package; a plain TextView under this id
      // would throw ClassCastException instead of the missing-id error.
      CustomTextView textFooterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (textFooterExpandable == null) {
        break missingId;
      }

      // Both casts need a RelativeLayout root; a different type passes the image lookup, then
      // throws at the first cast.
      return new WidgetFooterExpandableBinding((RelativeLayout) rootView, imageFooterExpandable,
          layoutFooterExpandable, textFooterExpandable);
    }
    // E.g. with both children absent, the break at the image lookup leaves id as
    // image_footer_expandable, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
