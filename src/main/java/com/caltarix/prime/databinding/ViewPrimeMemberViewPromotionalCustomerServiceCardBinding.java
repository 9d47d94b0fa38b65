/*
 * Binds the customer service card layout to a MaterialCardView, a contact Button, and header,
 * title and description TextViews. inflate attaches the layout to the caller's parent and hands
 * that parent to bind. bind finds all five views by ID in a fixed order and builds the binding, or
 * throws for the first ID it cannot find.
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

public final class ViewPrimeMemberViewPromotionalCustomerServiceCardBinding implements ViewBinding {
    /**
     * Root returned by getRoot. After inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final Button contactUsButton;
    @NonNull
    public final TextView customerServiceDescription;
    @NonNull
    public final TextView customerServiceHeader;
    @NonNull
    public final TextView customerServiceTitle;

    /**
     * Private, so bind is the only caller and has already null-checked each view.
     */
    private ViewPrimeMemberViewPromotionalCustomerServiceCardBinding(@NonNull View rootView, @NonNull MaterialCardView cardView, @NonNull Button contactUsButton, @NonNull TextView customerServiceDescription, @NonNull TextView customerServiceHeader, @NonNull TextView customerServiceTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contactUsButton = contactUsButton;
        this.customerServiceDescription = customerServiceDescription;
        this.customerServiceHeader = customerServiceHeader;
        this.customerServiceTitle = customerServiceTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrimeMemberViewPromotionalCustomerServiceCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_prime_member_view_promotional_customer_service_card, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPrimeMemberViewPromotionalCustomerServiceCardBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure code can see which ID was tried last.
        int id;
        missingId: {
            // Same ID as the hotel booking card's cardView. The lookup only sees views under the
            // rootView given here.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.contactUsButton;
            Button contactUsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactUsButton == null) {
                break missingId;
            }

            id = R.id.customerServiceDescription;
            TextView customerServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceDescription == null) {
                break missingId;
            }

            id = R.id.customerServiceHeader;
            TextView customerServiceHeader = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceHeader == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, all five views are non-null and the binding is
            // returned.
            id = R.id.customerServiceTitle;
            TextView customerServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceTitle == null) {
                break missingId;
            }

            return new ViewPrimeMemberViewPromotionalCustomerServiceCardBinding(rootView, cardView, contactUsButton, customerServiceDescription, customerServiceHeader, customerServiceTitle);
        }
        // Only reached through a break. The ID is expanded to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException for a missing view, the same type inflate throws for a null
        // parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
