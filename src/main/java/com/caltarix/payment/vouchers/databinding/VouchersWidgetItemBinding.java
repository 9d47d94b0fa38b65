/*
 * Gives callers typed references to the voucher widget item layout: its root LinearLayout and two
 * text views. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each child once and throws if any is absent, so a returned binding always holds
 * non-null views for the life of that tree.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class VouchersWidgetItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView voucherId;

    private VouchersWidgetItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView amount, @NonNull AppCompatTextView voucherId) {
        this.rootView = rootView;
        this.amount = amount;
        this.voucherId = voucherId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VouchersWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VouchersWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, so the parent still
        // supplies layout params from the XML while the add is done by the explicit addView below.
        // Passing true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.vouchers_widget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VouchersWidgetItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource ID in id before the null check, so breaking out of this
        // labeled block leaves id naming the first view that was not found, which the message
        // below reports.
        missingId: {
            id = R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.voucherId;
            AppCompatTextView voucherId = ViewBindings.findChildViewById(rootView, id);
            if (voucherId == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root raises
            // ClassCastException instead of the missing-view error.
            return new VouchersWidgetItemBinding((LinearLayout) rootView, amount, voucherId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
