/*
 * Binds the "see more" footer layout, which has the same shape as the see-less footer: a
 * RelativeLayout root over an inner LinearLayout, an ImageView and a CustomTextView. inflate
 * creates and binds a fresh copy. LayoutLatestSearchViewBinding instead calls bind on the footer
 * found in its own tree under layout_latest_search_see_more. Any absent child aborts with
 * NullPointerException naming its resource.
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
public final class LayoutLatestSearchFooterSeeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFooterSeeMore;

  /**
   * This is a LinearLayout below the root, not the root itself; getRoot returns the outer
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout layoutFooterSeeMore;

  @NonNull
  public final CustomTextView textFooterSeeMore;

  private LayoutLatestSearchFooterSeeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFooterSeeMore, @NonNull LinearLayout layoutFooterSeeMore,
      @NonNull CustomTextView textFooterSeeMore) {
    this.rootView = rootView;
    this.imageFooterSeeMore = imageFooterSeeMore;
    this.layoutFooterSeeMore = layoutFooterSeeMore;
    this.textFooterSeeMore = textFooterSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestSearchFooterSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestSearchFooterSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the footer root rather than parent, and that root is
    // what bind must receive. Attaching it afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_latest_search_footer_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestSearchFooterSeeMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. With the image present but the inner layout absent, id holds
    // layout_footer_see_more when the block exits, and the text is never looked up.
    missingId: {
      id = R.id.image_footer_see_more;
      ImageView imageFooterSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imageFooterSeeMore == null) {
        break missingId;
      }

      id = R.id.layout_footer_see_more;
      LinearLayout layoutFooterSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterSeeMore == null) {
        break missingId;
      }

      id = R.id.text_footer_see_more;
      CustomTextView textFooterSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textFooterSeeMore == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new LayoutLatestSearchFooterSeeMoreBinding((RelativeLayout) rootView,
          imageFooterSeeMore, layoutFooterSeeMore, textFooterSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
