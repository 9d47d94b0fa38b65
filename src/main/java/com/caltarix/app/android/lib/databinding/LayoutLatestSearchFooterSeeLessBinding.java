/*
 * Binds the "see less" footer layout: a RelativeLayout root containing an inner LinearLayout, an
 * ImageView and a CustomTextView. It is used on its own through inflate. It is also used by
 * LayoutLatestSearchViewBinding, which calls bind on a footer view found inside its own tree. bind
 * resolves the three children by ID and throws NullPointerException naming the first one it cannot
 * find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

@SuppressWarnings("PMD")
public final class LayoutLatestSearchFooterSeeLessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFooterSeeLess;

  /**
   * The root and this field are distinct views: the root is the outer RelativeLayout, and this is
   * a LinearLayout found beneath it.
   */
  @NonNull
  public final LinearLayout layoutFooterSeeLess;

  @NonNull
  public final CustomTextView textFooterSeeLess;

  private LayoutLatestSearchFooterSeeLessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFooterSeeLess, @NonNull LinearLayout layoutFooterSeeLess,
      @NonNull CustomTextView textFooterSeeLess) {
    this.rootView = rootView;
    this.imageFooterSeeLess = imageFooterSeeLess;
    this.layoutFooterSeeLess = layoutFooterSeeLess;
    this.textFooterSeeLess = textFooterSeeLess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestSearchFooterSeeLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestSearchFooterSeeLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached so that layout params come from parent. addView then attaches
    // it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_latest_search_footer_see_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestSearchFooterSeeLessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The order is image, inner layout, then text, and the first absent one in that order is what
    // the exception names. For example, a footer missing only the text reports
    // text_footer_see_less.
    missingId: {
      id = R.id.image_footer_see_less;
      ImageView imageFooterSeeLess = ViewBindings.findChildViewById(rootView, id);
      if (imageFooterSeeLess == null) {
        break missingId;
      }

      id = R.id.layout_footer_see_less;
      LinearLayout layoutFooterSeeLess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterSeeLess == null) {
        break missingId;
      }

      id = R.id.text_footer_see_less;
      CustomTextView textFooterSeeLess = ViewBindings.findChildViewById(rootView, id);
      if (textFooterSeeLess == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. When bound from LayoutLatestSearchViewBinding,
      // the root is the view found there under layout_latest_search_see_less.
      return new LayoutLatestSearchFooterSeeLessBinding((RelativeLayout) rootView,
          imageFooterSeeLess, layoutFooterSeeLess, textFooterSeeLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
