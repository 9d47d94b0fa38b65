/*
 * Binds the new payment form layout to typed fields: its root container, a title text view and a
 * custom radio group that holds the payment method rows. inflate builds the tree and passes it to
 * bind. bind finds the two children or throws, naming the first one missing.
 */
package com.caltarix.payment_methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment_methods.R;
import com.caltarix.payment_methods.presentation.adapters.CustomRadioGroup;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutNewPaymentWidgetFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // The root view under a second name; getRoot returns the same object.
    @NonNull
    public final LinearLayout llFormPayment;

    @NonNull
    public final TextView newPaymentWidgetTitle;

    // Typed as the project's CustomRadioGroup. A view with this ID of another class fails with
    // ClassCastException in bind.
    @NonNull
    public final CustomRadioGroup paymentMethodLayout;

    private LayoutNewPaymentWidgetFormBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFormPayment, @NonNull TextView newPaymentWidgetTitle,
            @NonNull CustomRadioGroup paymentMethodLayout) {
        this.rootView = rootView;
        this.llFormPayment = llFormPayment;
        this.newPaymentWidgetTitle = newPaymentWidgetTitle;
        this.paymentMethodLayout = paymentMethodLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewPaymentWidgetFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewPaymentWidgetFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view is added below, and only if asked.
        // If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_new_payment_widget_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewPaymentWidgetFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The form container is the root, so it is cast rather than searched for;
            // ViewBindings.findChildViewById skips the view it is given.
            LinearLayout llFormPayment = (LinearLayout) rootView;

            id = R.id.newPaymentWidgetTitle;
            TextView newPaymentWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (newPaymentWidgetTitle == null) {
                break missingId;
            }

            id = R.id.paymentMethodLayout;
            // The generic lookup casts to CustomRadioGroup on assignment, so a wrong view class
            // fails here, not later when the group is used.
            CustomRadioGroup paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLayout == null) {
                break missingId;
            }

            return new LayoutNewPaymentWidgetFormBinding((LinearLayout) rootView, llFormPayment, newPaymentWidgetTitle, paymentMethodLayout);
        }
        // id still holds whichever lookup broke out of the block, so the message names
        // newPaymentWidgetTitle or paymentMethodLayout as the case may be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
