/*
 * Binds the passenger selector layout, a ConstraintLayout with three parallel rows for adults,
 * children and infants. Each row is made of image, minus and plus image views and number, title
 * and subtitle text views. Alongside these rows the binding holds a heading text view, a
 * FlatMessageWidget, a ViewStub and four plain separator views, twenty-five children in all. The
 * inflate overloads produce a root and delegate to bind. bind resolves every child by id in a
 * fixed order and builds a binding only when all twenty-five are found, otherwise throwing with
 * the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

public final class WidgetPassengersSelectorBinding implements ViewBinding {
    /**
     * Private, and returned through getRoot with its ConstraintLayout type, so callers don't need
     * to cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields come in three groups of six, one group per prefix adult, children and infant, each
     * using the suffixes Image, Minus, Number, Plus, Subtitle and Title. So 18 of the 25 child
     * fields mirror each other row by row.
     */
    @NonNull
    public final ImageView adultImage;

    @NonNull
    public final ImageView adultMinus;

    @NonNull
    public final TextView adultNumber;

    @NonNull
    public final ImageView adultPlus;

    @NonNull
    public final TextView adultSubtitle;

    @NonNull
    public final TextView adultTitle;

    @NonNull
    public final ImageView childrenImage;

    @NonNull
    public final ImageView childrenMinus;

    @NonNull
    public final TextView childrenNumber;

    @NonNull
    public final ImageView childrenPlus;

    @NonNull
    public final TextView childrenSubtitle;

    @NonNull
    public final TextView childrenTitle;

    /**
     * Stored as the ViewStub itself. Once a ViewStub is inflated it is replaced in the hierarchy,
     * so this field keeps referring to the stub and not to the inflated content.
     */
    @NonNull
    public final ViewStub guide;

    @NonNull
    public final ImageView infantImage;

    @NonNull
    public final ImageView infantMinus;

    @NonNull
    public final TextView infantNumber;

    @NonNull
    public final ImageView infantPlus;

    @NonNull
    public final TextView infantSubtitle;

    @NonNull
    public final TextView infantTitle;

    @NonNull
    public final TextView passengersTitle;

    @NonNull
    public final FlatMessageWidget residentDiscount;

    /**
     * The four separators are bound as plain View objects, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    /**
     * Takes the root followed by the 25 children in the same order bind looks them up. Several
     * arguments share a type, so swapping two of them would still compile and would bind the wrong
     * view to a field.
     */
    private WidgetPassengersSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adultImage,
            @NonNull ImageView adultMinus, @NonNull TextView adultNumber, @NonNull ImageView adultPlus,
            @NonNull TextView adultSubtitle, @NonNull TextView adultTitle, @NonNull ImageView childrenImage,
            @NonNull ImageView childrenMinus, @NonNull TextView childrenNumber, @NonNull ImageView childrenPlus,
            @NonNull TextView childrenSubtitle, @NonNull TextView childrenTitle, @NonNull ViewStub guide,
            @NonNull ImageView infantImage, @NonNull ImageView infantMinus, @NonNull TextView infantNumber,
            @NonNull ImageView infantPlus, @NonNull TextView infantSubtitle, @NonNull TextView infantTitle,
            @NonNull TextView passengersTitle, @NonNull FlatMessageWidget residentDiscount, @NonNull View separator,
            @NonNull View separator1, @NonNull View separator2, @NonNull View separator3) {
        this.rootView = rootView;
        this.adultImage = adultImage;
        this.adultMinus = adultMinus;
        this.adultNumber = adultNumber;
        this.adultPlus = adultPlus;
        this.adultSubtitle = adultSubtitle;
        this.adultTitle = adultTitle;
        this.childrenImage = childrenImage;
        this.childrenMinus = childrenMinus;
        this.childrenNumber = childrenNumber;
        this.childrenPlus = childrenPlus;
        this.childrenSubtitle = childrenSubtitle;
        this.childrenTitle = childrenTitle;
        this.guide = guide;
        this.infantImage = infantImage;
        this.infantMinus = infantMinus;
        this.infantNumber = infantNumber;
        this.infantPlus = infantPlus;
        this.infantSubtitle = infantSubtitle;
        this.infantTitle = infantTitle;
        this.passengersTitle = passengersTitle;
        this.residentDiscount = residentDiscount;
        this.separator = separator;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached root: no parent, and nothing attached.
     */
    @NonNull
    public static WidgetPassengersSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false in the inflater call so that parent only supplies layout parameters.
     * addView then runs only when attachToParent is set, which requires a non-null parent.
     */
    @NonNull
    public static WidgetPassengersSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_passengers_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPassengersSelectorBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // With 25 lookups, the order matters when diagnosing a layout change. If children_plus and
        // infant_minus are both removed, the nine views looked up before children_plus are found,
        // the search stops there, and only children_plus appears in the message.
        missingId: {
            // Resource ids here are snake_case while the fields are camelCase. The message carries
            // the resource name, ending in id/adult_image, not the field name adultImage.
            id = R.id.adult_image;
            ImageView adultImage = ViewBindings.findChildViewById(rootView, id);
            if (adultImage == null) {
                break missingId;
            }

            id = R.id.adult_minus;
            ImageView adultMinus = ViewBindings.findChildViewById(rootView, id);
            if (adultMinus == null) {
                break missingId;
            }

            id = R.id.adult_number;
            TextView adultNumber = ViewBindings.findChildViewById(rootView, id);
            if (adultNumber == null) {
                break missingId;
            }

            id = R.id.adult_plus;
            ImageView adultPlus = ViewBindings.findChildViewById(rootView, id);
            if (adultPlus == null) {
                break missingId;
            }

            id = R.id.adult_subtitle;
            TextView adultSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (adultSubtitle == null) {
                break missingId;
            }

            id = R.id.adult_title;
            TextView adultTitle = ViewBindings.findChildViewById(rootView, id);
            if (adultTitle == null) {
                break missingId;
            }

            id = R.id.children_image;
            ImageView childrenImage = ViewBindings.findChildViewById(rootView, id);
            if (childrenImage == null) {
                break missingId;
            }

            id = R.id.children_minus;
            ImageView childrenMinus = ViewBindings.findChildViewById(rootView, id);
            if (childrenMinus == null) {
                break missingId;
            }

            id = R.id.children_number;
            TextView childrenNumber = ViewBindings.findChildViewById(rootView, id);
            if (childrenNumber == null) {
                break missingId;
            }

            id = R.id.children_plus;
            ImageView childrenPlus = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlus == null) {
                break missingId;
            }

            id = R.id.children_subtitle;
            TextView childrenSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (childrenSubtitle == null) {
                break missingId;
            }

            id = R.id.children_title;
            TextView childrenTitle = ViewBindings.findChildViewById(rootView, id);
            if (childrenTitle == null) {
                break missingId;
            }

            id = R.id.guide;
            // The stub is found only while it is still in the hierarchy, so binding a root whose
            // stub was already inflated fails here with the guide id.
            ViewStub guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.infant_image;
            ImageView infantImage = ViewBindings.findChildViewById(rootView, id);
            if (infantImage == null) {
                break missingId;
            }

            id = R.id.infant_minus;
            ImageView infantMinus = ViewBindings.findChildViewById(rootView, id);
            if (infantMinus == null) {
                break missingId;
            }

            id = R.id.infant_number;
            TextView infantNumber = ViewBindings.findChildViewById(rootView, id);
            if (infantNumber == null) {
                break missingId;
            }

            id = R.id.infant_plus;
            ImageView infantPlus = ViewBindings.findChildViewById(rootView, id);
            if (infantPlus == null) {
                break missingId;
            }

            id = R.id.infant_subtitle;
            TextView infantSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (infantSubtitle == null) {
                break missingId;
            }

            id = R.id.infant_title;
            TextView infantTitle = ViewBindings.findChildViewById(rootView, id);
            if (infantTitle == null) {
                break missingId;
            }

            id = R.id.passengers_title;
            TextView passengersTitle = ViewBindings.findChildViewById(rootView, id);
            if (passengersTitle == null) {
                break missingId;
            }

            id = R.id.resident_discount;
            // findChildViewById returns a generic type, so a view with this id but of another type
            // fails with a ClassCastException at this assignment, not with the missing-view
            // exception.
            FlatMessageWidget residentDiscount = ViewBindings.findChildViewById(rootView, id);
            if (residentDiscount == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all 25 lookups succeed, so a root of
            // another type fails here rather than at the start.
            return new WidgetPassengersSelectorBinding((ConstraintLayout) rootView, adultImage, adultMinus, adultNumber, adultPlus, adultSubtitle, adultTitle, childrenImage, childrenMinus, childrenNumber, childrenPlus, childrenSubtitle, childrenTitle, guide, infantImage, infantMinus, infantNumber, infantPlus, infantSubtitle, infantTitle, passengersTitle, residentDiscount, separator, separator1, separator2, separator3);
        }
        // id still holds the value from the last assignment before the break, which is the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
