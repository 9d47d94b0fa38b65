/*
 * Binds the new-card payment row layout to typed fields: edit button, radio button, its text and
 * description, and a separator. Besides its own inflate path, the saved payment method binding
 * also calls bind on a child view of its layout. In that case rootView is a subtree of a larger
 * layout, not a freshly inflated one. Every lookup must succeed before an instance exists, so all
 * fields are non-null.
 */
package com.caltarix.payment_methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment_methods.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutNewCardPaymentWidgetBinding implements ViewBinding {
    // Holds the same view as newCardPaymentContainer; getRoot hands it out.
    @NonNull
    private final LinearLayout rootView;

    // The root itself, not a child, so changing it affects the whole row.
    @NonNull
    public final LinearLayout newCardPaymentContainer;

    @NonNull
    public final TextView newCardPaymentEditButton;

    @NonNull
    public final RadioButton newCardPaymentRadioButton;

    @NonNull
    public final TextView newCardPaymentRadioButtonDescription;

    @NonNull
    public final TextView newCardPaymentRadioButtonText;

    // Kept as a plain View, so only View methods apply to it without a cast.
    @NonNull
    public final View newCardPaymentSeparator;

    // Only bind calls this, and only once all five children are found.
    private LayoutNewCardPaymentWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout newCardPaymentContainer,
            @NonNull TextView newCardPaymentEditButton,
            @NonNull RadioButton newCardPaymentRadioButton,
            @NonNull TextView newCardPaymentRadioButtonDescription,
            @NonNull TextView newCardPaymentRadioButtonText,
            @NonNull View newCardPaymentSeparator) {
        this.rootView = rootView;
        this.newCardPaymentContainer = newCardPaymentContainer;
        this.newCardPaymentEditButton = newCardPaymentEditButton;
        this.newCardPaymentRadioButton = newCardPaymentRadioButton;
        this.newCardPaymentRadioButtonDescription = newCardPaymentRadioButtonDescription;
        this.newCardPaymentRadioButtonText = newCardPaymentRadioButtonText;
        this.newCardPaymentSeparator = newCardPaymentSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewCardPaymentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewCardPaymentWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the attach below stays explicit. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_new_card_payment_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewCardPaymentWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any child lookup, so a root that is not a LinearLayout throws
            // ClassCastException before a missing child could be reported. When this runs from the
            // saved payment binding, the included view must also be a LinearLayout.
            LinearLayout newCardPaymentContainer = (LinearLayout) rootView;

            // From here, each lookup stores its ID in id first, so breaking out of the labeled
            // block reports the first missing child.
            id = R.id.newCardPaymentEditButton;
            TextView newCardPaymentEditButton = ViewBindings.findChildViewById(rootView, id);
            if (newCardPaymentEditButton == null) {
                break missingId;
            }

            id = R.id.newCardPaymentRadioButton;
            RadioButton newCardPaymentRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (newCardPaymentRadioButton == null) {
                break missingId;
            }

            id = R.id.newCardPaymentRadioButtonDescription;
            TextView newCardPaymentRadioButtonDescription = ViewBindings.findChildViewById(rootView, id);
            if (newCardPaymentRadioButtonDescription == null) {
                break missingId;
            }

            id = R.id.newCardPaymentRadioButtonText;
            TextView newCardPaymentRadioButtonText = ViewBindings.findChildViewById(rootView, id);
            if (newCardPaymentRadioButtonText == null) {
                break missingId;
            }

            id = R.id.newCardPaymentSeparator;
            // findChildViewById searches only the descendants of rootView, so the separator must
            // be inside this row's subtree, not a sibling of it.
            View newCardPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (newCardPaymentSeparator == null) {
                break missingId;
            }

            return new LayoutNewCardPaymentWidgetBinding((LinearLayout) rootView, newCardPaymentContainer, newCardPaymentEditButton, newCardPaymentRadioButton, newCardPaymentRadioButtonDescription, newCardPaymentRadioButtonText, newCardPaymentSeparator);
        }
        // Reports the ID of the first missing child, for example
        // "<package>:id/newCardPaymentSeparator", so the message names the exact view to restore
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
