/*
 * Binds the saved payment method layout: a CVV input field with its wrapper layout, plus an
 * embedded new-card row exposed as its own binding instead of a plain view. bind first finds that
 * embedded row and passes it to LayoutNewCardPaymentWidgetBinding.bind, then looks up the CVV
 * views. A failure in either step ends with a NullPointerException naming the missing view.
 */
package com.caltarix.payment_methods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.payment_methods.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutSavedPaymentMethodWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // A whole nested binding, so callers reach the row's views through it, for example
    // newCardPaymentWidget.newCardPaymentRadioButton. The row's root is the child with ID
    // newCardPaymentWidget.
    @NonNull
    public final LayoutNewCardPaymentWidgetBinding newCardPaymentWidget;

    // Same view as rootView; the container is the root itself.
    @NonNull
    public final LinearLayout savedPaymentContainer;

    @NonNull
    public final TextInputEditText savedPaymentMethodCVVEditText;

    @NonNull
    public final TextInputLayout savedPaymentMethodCVVLayout;

    private LayoutSavedPaymentMethodWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutNewCardPaymentWidgetBinding newCardPaymentWidget,
            @NonNull LinearLayout savedPaymentContainer,
            @NonNull TextInputEditText savedPaymentMethodCVVEditText,
            @NonNull TextInputLayout savedPaymentMethodCVVLayout) {
        this.rootView = rootView;
        this.newCardPaymentWidget = newCardPaymentWidget;
        this.savedPaymentContainer = savedPaymentContainer;
        this.savedPaymentMethodCVVEditText = savedPaymentMethodCVVEditText;
        this.savedPaymentMethodCVVLayout = savedPaymentMethodCVVLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSavedPaymentMethodWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSavedPaymentMethodWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the add happens below when requested, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_saved_payment_method_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSavedPaymentMethodWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This lookup runs first, so a missing embedded row is reported before any missing CVV
            // view.
            id = R.id.newCardPaymentWidget;
            View newCardPaymentWidget = ViewBindings.findChildViewById(rootView, id);
            if (newCardPaymentWidget == null) {
                break missingId;
            }
            // The nested bind can throw its own missing-view error, naming a view inside the row,
            // for example newCardPaymentSeparator, before this method checks the CVV views. The
            // row's root must also be a LinearLayout.
            LayoutNewCardPaymentWidgetBinding binding_newCardPaymentWidget = LayoutNewCardPaymentWidgetBinding.bind(newCardPaymentWidget);

            // Cast rather than looked up, because findChildViewById never returns the view it
            // searches from.
            LinearLayout savedPaymentContainer = (LinearLayout) rootView;

            id = R.id.savedPaymentMethodCVVEditText;
            TextInputEditText savedPaymentMethodCVVEditText = ViewBindings.findChildViewById(rootView, id);
            if (savedPaymentMethodCVVEditText == null) {
                break missingId;
            }

            // The wrapper and the edit text are looked up by separate IDs. Both must be present
            // somewhere under the root, though the lookup itself does not check that one sits
            // inside the other.
            id = R.id.savedPaymentMethodCVVLayout;
            TextInputLayout savedPaymentMethodCVVLayout = ViewBindings.findChildViewById(rootView, id);
            if (savedPaymentMethodCVVLayout == null) {
                break missingId;
            }

            return new LayoutSavedPaymentMethodWidgetBinding((LinearLayout) rootView, binding_newCardPaymentWidget, savedPaymentContainer, savedPaymentMethodCVVEditText, savedPaymentMethodCVVLayout);
        }
        // Reached only from a break in this method. Errors from the nested bind propagate directly
        // with that binding's own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
