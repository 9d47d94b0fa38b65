/*
 * Binds a tooltip layout that is inflated straight into a caller-supplied parent rather than into
 * a root of its own. inflate adds the layout's views to the parent and then binds the parent
 * itself. As a result, getRoot returns the caller's ViewGroup and the five lookups search that
 * whole subtree. There is no overload without a parent and no attach flag.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class BaggageMerchandisingTooltipBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, with no cast applied;
   * after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bagsMerchandisingBody;

  @NonNull
  public final ImageView bagsMerchandisingIcon;

  @NonNull
  public final TextView bagsMerchandisingTitle;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ImageView topRightTriangle;

  private BaggageMerchandisingTooltipBinding(@NonNull View rootView,
      @NonNull TextView bagsMerchandisingBody, @NonNull ImageView bagsMerchandisingIcon,
      @NonNull TextView bagsMerchandisingTitle, @NonNull ConstraintLayout mainContent,
      @NonNull ImageView topRightTriangle) {
    this.rootView = rootView;
    this.bagsMerchandisingBody = bagsMerchandisingBody;
    this.bagsMerchandisingIcon = bagsMerchandisingIcon;
    this.bagsMerchandisingTitle = bagsMerchandisingTitle;
    this.mainContent = mainContent;
    this.topRightTriangle = topRightTriangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageMerchandisingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull contract at runtime, failing with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the tooltip's views become children of
    // parent and bind(parent) finds them. If parent already holds a view with one of these ids, a
    // lookup can return that view instead.
    inflater.inflate(R.layout.baggage_merchandising_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static BaggageMerchandisingTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bags_merchandising_body;
      TextView bagsMerchandisingBody = ViewBindings.findChildViewById(rootView, id);
      if (bagsMerchandisingBody == null) {
        break missingId;
      }

      id = R.id.bags_merchandising_icon;
      ImageView bagsMerchandisingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagsMerchandisingIcon == null) {
        break missingId;
      }

      id = R.id.bags_merchandising_title;
      TextView bagsMerchandisingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bagsMerchandisingTitle == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.top_right_triangle;
      ImageView topRightTriangle = ViewBindings.findChildViewById(rootView, id);
      if (topRightTriangle == null) {
        break missingId;
      }

      return new BaggageMerchandisingTooltipBinding(rootView, bagsMerchandisingBody,
          bagsMerchandisingIcon, bagsMerchandisingTitle, mainContent, topRightTriangle);
    }
    // Reached only through a break; the message names the first of the five ids that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
