/*
 * Wraps an inflated info card layout, whose root is a MaterialCardView, and keeps direct
 * references to its call-to-action text, icon, icon container and title so callers skip repeated
 * view lookups. Both inflate overloads pass their result to bind. bind resolves each child by ID
 * once, then either builds the binding or throws naming the first absent view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class LayoutInfoCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView infoCardCta;

  @NonNull
  public final ImageView infoCardIcon;

  @NonNull
  public final FrameLayout infoCardIconContainer;

  @NonNull
  public final TextView infoCardTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutInfoCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView infoCardCta,
      @NonNull ImageView infoCardIcon, @NonNull FrameLayout infoCardIconContainer,
      @NonNull TextView infoCardTitle) {
    this.rootView = rootView;
    this.infoCardCta = infoCardCta;
    this.infoCardIcon = infoCardIcon;
    this.infoCardIconContainer = infoCardIconContainer;
    this.infoCardTitle = infoCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching, so parent still supplies layout params.
    // Attaching happens afterward through addView, which is called directly, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both the icon and the title are
    // absent, id still holds info_card_icon when the block is left, and only that name is
    // reported.
    missingId: {
      id = R.id.info_card_cta;
      TextView infoCardCta = ViewBindings.findChildViewById(rootView, id);
      if (infoCardCta == null) {
        break missingId;
      }

      id = R.id.info_card_icon;
      ImageView infoCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoCardIcon == null) {
        break missingId;
      }

      id = R.id.info_card_icon_container;
      FrameLayout infoCardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCardIconContainer == null) {
        break missingId;
      }

      id = R.id.info_card_title;
      TextView infoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoCardTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a MaterialCardView; any other root type
      // fails with ClassCastException even when all four children exist.
      return new LayoutInfoCardBinding((MaterialCardView) rootView, infoCardCta, infoCardIcon,
          infoCardIconContainer, infoCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
