/*
 * Binds the external payment method widget layout to typed fields: three bank-transfer text lines,
 * two info containers, a header, primary info text and a radio button. inflate creates the view
 * tree and passes it to bind. bind looks up the children one by one and stops at the first one it
 * cannot find. Because of that, a constructed binding always has every field non-null, and it
 * keeps those references as long as the caller holds the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment_methods.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutExternalPaymentMethodWidgetBinding implements ViewBinding {
    // The same object as externalPaymentContainer; getRoot returns it.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bankTransferFirstTextInfo;

    @NonNull
    public final TextView bankTransferSecondTextInfo;

    @NonNull
    public final TextView bankTransferThirdTextInfo;

    @NonNull
    public final LinearLayout externalPaymentAdditionalInfo;

    // Not a separate child. It is the root view cast to LinearLayout, so visibility or listeners
    // set here apply to the whole inflated widget.
    @NonNull
    public final LinearLayout externalPaymentContainer;

    @NonNull
    public final AppCompatTextView externalPaymentHeader;

    @NonNull
    public final AppCompatTextView externalPaymentPrimaryInfo;

    @NonNull
    public final RadioButton externalPaymentRadioButton;

    @NonNull
    public final LinearLayout externalPaymentTransferAdditionalInfo;

    // Private so that only bind creates instances, and only after every lookup has succeeded; that
    // is what keeps the @NonNull fields true.
    private LayoutExternalPaymentMethodWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bankTransferFirstTextInfo,
            @NonNull TextView bankTransferSecondTextInfo,
            @NonNull TextView bankTransferThirdTextInfo,
            @NonNull LinearLayout externalPaymentAdditionalInfo,
            @NonNull LinearLayout externalPaymentContainer,
            @NonNull AppCompatTextView externalPaymentHeader,
            @NonNull AppCompatTextView externalPaymentPrimaryInfo,
            @NonNull RadioButton externalPaymentRadioButton,
            @NonNull LinearLayout externalPaymentTransferAdditionalInfo) {
        this.rootView = rootView;
        this.bankTransferFirstTextInfo = bankTransferFirstTextInfo;
        this.bankTransferSecondTextInfo = bankTransferSecondTextInfo;
        this.bankTransferThirdTextInfo = bankTransferThirdTextInfo;
        this.externalPaymentAdditionalInfo = externalPaymentAdditionalInfo;
        this.externalPaymentContainer = externalPaymentContainer;
        this.externalPaymentHeader = externalPaymentHeader;
        this.externalPaymentPrimaryInfo = externalPaymentPrimaryInfo;
        this.externalPaymentRadioButton = externalPaymentRadioButton;
        this.externalPaymentTransferAdditionalInfo = externalPaymentTransferAdditionalInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // With no parent, the root's layout_ attributes from the XML produce no layout params until
    // some container adds the view.
    @NonNull
    public static LayoutExternalPaymentMethodWidgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExternalPaymentMethodWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only to get correct layout params; attaching is left to the addView below.
        // A true attachToParent with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_external_payment_method_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExternalPaymentMethodWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when the block is left early, id holds the
        // resource ID of the first absent view, in the order the lookups run.
        missingId: {
            id = R.id.bankTransferFirstTextInfo;
            TextView bankTransferFirstTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferFirstTextInfo == null) {
                break missingId;
            }

            id = R.id.bankTransferSecondTextInfo;
            TextView bankTransferSecondTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferSecondTextInfo == null) {
                break missingId;
            }

            id = R.id.bankTransferThirdTextInfo;
            TextView bankTransferThirdTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferThirdTextInfo == null) {
                break missingId;
            }

            id = R.id.externalPaymentAdditionalInfo;
            LinearLayout externalPaymentAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (externalPaymentAdditionalInfo == null) {
                break missingId;
            }

            // Cast instead of looked up, because ViewBindings.findChildViewById searches only
            // below the given view and never matches the root itself, which is this container.
            LinearLayout externalPaymentContainer = (LinearLayout) rootView;

            id = R.id.externalPaymentHeader;
            AppCompatTextView externalPaymentHeader = ViewBindings.findChildViewById(rootView, id);
            if (externalPaymentHeader == null) {
                break missingId;
            }

            id = R.id.externalPaymentPrimaryInfo;
            AppCompatTextView externalPaymentPrimaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (externalPaymentPrimaryInfo == null) {
                break missingId;
            }

            id = R.id.externalPaymentRadioButton;
            // As with every lookup here, the result is cast to the field's type on assignment. A
            // view with this ID but of another class throws ClassCastException, not the
            // missing-view error.
            RadioButton externalPaymentRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (externalPaymentRadioButton == null) {
                break missingId;
            }

            id = R.id.externalPaymentTransferAdditionalInfo;
            LinearLayout externalPaymentTransferAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (externalPaymentTransferAdditionalInfo == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly; several share a type
            // (TextView or LinearLayout), so the compiler would not catch a swap among them.
            return new LayoutExternalPaymentMethodWidgetBinding((LinearLayout) rootView, bankTransferFirstTextInfo, bankTransferSecondTextInfo, bankTransferThirdTextInfo, externalPaymentAdditionalInfo, externalPaymentContainer, externalPaymentHeader, externalPaymentPrimaryInfo, externalPaymentRadioButton, externalPaymentTransferAdditionalInfo);
        }
        // getResourceName returns the package:type/name form. For example, a missing radio button
        // gives "Missing required view with ID: <package>:id/externalPaymentRadioButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
