/*
 * Binds the views of the mytrips_detail_status_layout layout, rooted at a ConstraintLayout, to
 * final fields. inflate builds the tree detached, optionally adds it to a parent and hands the
 * root to bind. bind finds five children and then the button by id in order, reuses the root as
 * container, and throws naming the first id it cannot find. A binding is created only when every
 * view exists.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

/**
 * Each public field refers to a view inside the same root, and the set is fixed at construction.
 */
public final class MytripsDetailStatusLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookingBrand;

    @NonNull
    public final TextView bookingIdLabel;

    @NonNull
    public final TextView bookingStatusDescriptionMessage;

    @NonNull
    public final ImageView bookingStatusIcon;

    @NonNull
    public final TextView bookingStatusLabel;

    /**
     * Same object as the private root: bind fills it by casting the root instead of searching for
     * a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button seeOptionsButton;

    private MytripsDetailStatusLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bookingBrand,
            @NonNull TextView bookingIdLabel,
            @NonNull TextView bookingStatusDescriptionMessage,
            @NonNull ImageView bookingStatusIcon,
            @NonNull TextView bookingStatusLabel,
            @NonNull ConstraintLayout container,
            @NonNull Button seeOptionsButton
    ) {
        this.rootView = rootView;
        this.bookingBrand = bookingBrand;
        this.bookingIdLabel = bookingIdLabel;
        this.bookingStatusDescriptionMessage = bookingStatusDescriptionMessage;
        this.bookingStatusIcon = bookingStatusIcon;
        this.bookingStatusLabel = bookingStatusLabel;
        this.container = container;
        this.seeOptionsButton = seeOptionsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MytripsDetailStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MytripsDetailStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent only shapes the root's layout
        // params, and adding happens below when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.mytrips_detail_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MytripsDetailStatusLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup sets id first, so breaking out leaves the id of the missing view; for
        // example, if booking_brand is found and booking_id_label is not, id is
        // R.id.booking_id_label.
        missingId: {
            id = R.id.booking_brand;
            TextView bookingBrand = ViewBindings.findChildViewById(rootView, id);
            if (bookingBrand == null) {
                break missingId;
            }

            id = R.id.booking_id_label;
            TextView bookingIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookingIdLabel == null) {
                break missingId;
            }

            id = R.id.booking_status_description_message;
            TextView bookingStatusDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
            if (bookingStatusDescriptionMessage == null) {
                break missingId;
            }

            id = R.id.booking_status_icon;
            ImageView bookingStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookingStatusIcon == null) {
                break missingId;
            }

            id = R.id.booking_status_label;
            TextView bookingStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookingStatusLabel == null) {
                break missingId;
            }

            // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException
            // before the button lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.seeOptionsButton;
            Button seeOptionsButton = ViewBindings.findChildViewById(rootView, id);
            if (seeOptionsButton == null) {
                break missingId;
            }

            // Reached only once all six child lookups succeeded; the root appears twice, as
            // rootView and as container.
            return new MytripsDetailStatusLayoutBinding((ConstraintLayout) rootView, bookingBrand,
                    bookingIdLabel, bookingStatusDescriptionMessage, bookingStatusIcon,
                    bookingStatusLabel, container, seeOptionsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the missing id into its full resource name and fails with a NullPointerException
        // instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
