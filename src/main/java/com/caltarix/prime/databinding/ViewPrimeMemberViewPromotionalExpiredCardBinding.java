/*
 * Binds the views of the expired promotional membership card layout to typed fields, so callers
 * reach the card container, call-to-action button, description and title without repeated lookups.
 * inflate adds the layout into a supplied parent and then hands that parent to bind. bind looks up
 * each required child by id and builds the binding only when all four are found. A missing view
 * ends with a NullPointerException naming the resource, so a layout that drops or renames one of
 * these ids fails at bind time rather than later.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.prime.R;

import java.util.Objects;

public final class ViewPrimeMemberViewPromotionalExpiredCardBinding implements ViewBinding {
  /**
   * Root handed to bind; after inflate this is the parent group itself, not a view taken from the
   * inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView promotionalCardExpiredContainer;

  @NonNull
  public final Button promotionalCardExpiredCta;

  @NonNull
  public final TextView promotionalCardExpiredDescription;

  @NonNull
  public final TextView promotionalCardExpiredTitle;

  private ViewPrimeMemberViewPromotionalExpiredCardBinding(@NonNull View rootView,
      @NonNull MaterialCardView promotionalCardExpiredContainer,
      @NonNull Button promotionalCardExpiredCta,
      @NonNull TextView promotionalCardExpiredDescription,
      @NonNull TextView promotionalCardExpiredTitle) {
    this.rootView = rootView;
    this.promotionalCardExpiredContainer = promotionalCardExpiredContainer;
    this.promotionalCardExpiredCta = promotionalCardExpiredCta;
    this.promotionalCardExpiredDescription = promotionalCardExpiredDescription;
    this.promotionalCardExpiredTitle = promotionalCardExpiredTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeMemberViewPromotionalExpiredCardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it then becomes the binding
    // root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no attach flag is passed
    // and the returned view is not needed.
    inflater.inflate(R.layout.view_prime_member_view_promotional_expired_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrimeMemberViewPromotionalExpiredCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before searching so that, after a break,
    // it still names the view that was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below, and only a complete set
    // reaches the return. Lookups run as container, button, description, title, so when several
    // are absent only the first is reported.
    missingId: {
      id = R.id.promotional_card_expired_container;
      MaterialCardView promotionalCardExpiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCardExpiredContainer == null) {
        break missingId;
      }

      id = R.id.promotional_card_expired_cta;
      Button promotionalCardExpiredCta = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCardExpiredCta == null) {
        break missingId;
      }

      id = R.id.promotional_card_expired_description;
      TextView promotionalCardExpiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCardExpiredDescription == null) {
        break missingId;
      }

      id = R.id.promotional_card_expired_title;
      TextView promotionalCardExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCardExpiredTitle == null) {
        break missingId;
      }

      return new ViewPrimeMemberViewPromotionalExpiredCardBinding(rootView,
          promotionalCardExpiredContainer, promotionalCardExpiredCta,
          promotionalCardExpiredDescription, promotionalCardExpiredTitle);
    }
    // Turns the numeric id into its full resource name, ending in id/ plus the entry name, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
