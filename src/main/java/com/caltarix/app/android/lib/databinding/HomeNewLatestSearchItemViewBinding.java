/*
 * Binds the home_new_latest_search_item_view layout, whose views are inflated straight into a
 * caller-supplied parent. That parent then serves as the binding's root. The single inflate
 * overload requires the parent, inflates into it and binds the parent itself. bind fetches six
 * children in a fixed order: two images and four text views. It returns the binding only when all
 * six are found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HomeNewLatestSearchItemViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView dates;

    @NonNull
    public final ImageView destinationImage;

    @NonNull
    public final TextView originDestination;

    @NonNull
    public final ImageView paxIcon;

    @NonNull
    public final TextView paxNumber;

    @NonNull
    public final TextView tripType;

    private HomeNewLatestSearchItemViewBinding(@NonNull View rootView, @NonNull TextView dates,
            @NonNull ImageView destinationImage, @NonNull TextView originDestination,
            @NonNull ImageView paxIcon, @NonNull TextView paxNumber, @NonNull TextView tripType) {
        this.rootView = rootView;
        this.dates = dates;
        this.destinationImage = destinationImage;
        this.originDestination = originDestination;
        this.paxIcon = paxIcon;
        this.paxNumber = paxNumber;
        this.tripType = tripType;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("ResourceType")
    public static HomeNewLatestSearchItemViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // A null parent is rejected up front with the message parent, because the parent is both
        // the inflation target and the root that gets bound.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so they become parent's children.
        inflater.inflate(R.layout.home_new_latest_search_item_view, parent);
        // The parent is bound rather than a newly created view. getRoot therefore returns the
        // caller's ViewGroup, and lookups run across everything inside it.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static HomeNewLatestSearchItemViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        // Lookups run dates, destinationImage, originDestination, paxIcon, paxNumber, tripType.
        // The first missing one ends the block. For example, if paxIcon and tripType are both
        // absent, id holds paxIcon's id and the exception names paxIcon.
        missingId: {
            id = R.id.dates;
            TextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }

            id = R.id.destinationImage;
            ImageView destinationImage = ViewBindings.findChildViewById(rootView, id);
            if (destinationImage == null) {
                break missingId;
            }

            id = R.id.originDestination;
            TextView originDestination = ViewBindings.findChildViewById(rootView, id);
            if (originDestination == null) {
                break missingId;
            }

            id = R.id.paxIcon;
            ImageView paxIcon = ViewBindings.findChildViewById(rootView, id);
            if (paxIcon == null) {
                break missingId;
            }

            id = R.id.paxNumber;
            TextView paxNumber = ViewBindings.findChildViewById(rootView, id);
            if (paxNumber == null) {
                break missingId;
            }

            id = R.id.tripType;
            TextView tripType = ViewBindings.findChildViewById(rootView, id);
            if (tripType == null) {
                break missingId;
            }

            // rootView is stored uncast as a plain View, since the root here is whatever parent
            // the caller supplied.
            return new HomeNewLatestSearchItemViewBinding(rootView, dates, destinationImage,
                    originDestination, paxIcon, paxNumber, tripType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
