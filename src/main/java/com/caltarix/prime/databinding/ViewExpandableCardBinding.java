/*
 * Binds the tag text view and the MaterialCardView of the expandable card layout. inflate attaches
 * the layout to a required parent and binds against that parent. bind looks up the tag first and
 * the card second, and throws on the first one that is absent.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.prime.R;

import java.util.Objects;

public final class ViewExpandableCardBinding implements ViewBinding {
  /**
   * The view bind searched; when built by inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandableCardTag;

  @NonNull
  public final MaterialCardView expandableMaterialCard;

  private ViewExpandableCardBinding(@NonNull View rootView,
      @NonNull TextView expandableCardTag,
      @NonNull MaterialCardView expandableMaterialCard) {
    this.rootView = rootView;
    this.expandableCardTag = expandableCardTag;
    this.expandableMaterialCard = expandableMaterialCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching inflate; bind searches parent, so the returned view is not needed.
    inflater.inflate(R.layout.view_expandable_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableCardBinding bind(@NonNull View rootView) {
    int id;
    // If the tag is missing, the break comes before the card lookup, and the message names
    // expandableCardTag even if the card is absent too.
    missingId: {
      id = R.id.expandableCardTag;
      TextView expandableCardTag = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardTag == null) {
        break missingId;
      }

      id = R.id.expandableMaterialCard;
      MaterialCardView expandableMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (expandableMaterialCard == null) {
        break missingId;
      }

      return new ViewExpandableCardBinding(rootView, expandableCardTag, expandableMaterialCard);
    }
    // Reached only through a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
