/*
 * Binds the hotel booking card layout to a booking Button, a MaterialCardView, subtitle and title
 * TextViews, and an icon image. inflate adds the layout to the caller's parent and binds against
 * it. bind looks up the five IDs in a fixed order and throws, naming the first one absent.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.prime.R;

public final class ViewPrimeMemberViewPromotionalBookingHotelsCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Fields use plain view IDs such as cardView and icon. R.id.cardView is also the ID the
     * customer service card binding looks up.
     */
    @NonNull
    public final Button bookHotelButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView hotelsSubtitle;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView newPerkTitle;

    private ViewPrimeMemberViewPromotionalBookingHotelsCardBinding(@NonNull View rootView, @NonNull Button bookHotelButton, @NonNull MaterialCardView cardView, @NonNull TextView hotelsSubtitle, @NonNull AppCompatImageView icon, @NonNull TextView newPerkTitle) {
        this.rootView = rootView;
        this.bookHotelButton = bookHotelButton;
        this.cardView = cardView;
        this.hotelsSubtitle = hotelsSubtitle;
        this.icon = icon;
        this.newPerkTitle = newPerkTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is refused explicitly before inflating. Afterwards parent holds the card and
     * becomes the binding's root.
     */
    @NonNull
    public static ViewPrimeMemberViewPromotionalBookingHotelsCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_prime_member_view_promotional_booking_hotels_card, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPrimeMemberViewPromotionalBookingHotelsCardBinding bind(@NonNull View rootView) {
        int id;
        // Inside the block, id holds the ID being tried, so a break leaves it on the missing one
        // for the message after the block.
        missingId: {
            id = R.id.bookHotelButton;
            Button bookHotelButton = ViewBindings.findChildViewById(rootView, id);
            if (bookHotelButton == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.hotelsSubtitle;
            TextView hotelsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (hotelsSubtitle == null) {
                break missingId;
            }

            id = R.id.icon;
            // Looked up as AppCompatImageView, so a view under R.id.icon that is not an
            // AppCompatImageView fails this assignment with ClassCastException.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.newPerkTitle;
            TextView newPerkTitle = ViewBindings.findChildViewById(rootView, id);
            if (newPerkTitle == null) {
                break missingId;
            }

            return new ViewPrimeMemberViewPromotionalBookingHotelsCardBinding(rootView, bookHotelButton, cardView, hotelsSubtitle, icon, newPerkTitle);
        }
        // Reached only through a break. Turns the numeric ID into its resource name before
        // throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
