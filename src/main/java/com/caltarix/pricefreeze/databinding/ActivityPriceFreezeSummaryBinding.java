/*
 * Binds the price-freeze summary screen layout to typed fields. inflate loads the layout and
 * passes its root to bind. bind looks up each required child by id, hands the header subtree to
 * PriceFreezeSummaryHeaderBinding.bind, and returns an instance holding the CoordinatorLayout root
 * plus six children. A missing child stops binding with a NullPointerException naming the id, so
 * every field is non-null once an instance exists.
 */
package com.caltarix.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.pricefreeze.R;

@SuppressWarnings("CPD-START")
public final class ActivityPriceFreezeSummaryBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final PriceFreezeSummaryHeaderBinding layoutHeader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that instances only come from bind, after every view has been found.
     */
    private ActivityPriceFreezeSummaryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout body, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull PriceFreezeSummaryHeaderBinding layoutHeader, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.body = body;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.layoutHeader = layoutHeader;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPriceFreezeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPriceFreezeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterwards, so bind runs on the same root
        // either way. Passing attachToParent true with a null parent throws when addView is
        // called.
        View root = inflater.inflate(R.layout.activity_price_freeze_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPriceFreezeSummaryBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null rather than throwing when nothing matches.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.layout_header;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header's own bind runs here and can throw for a child missing inside the header,
            // naming that id instead.
            PriceFreezeSummaryHeaderBinding binding_layoutHeader = PriceFreezeSummaryHeaderBinding.bind(layoutHeader);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root that is not a
            // CoordinatorLayout fails with ClassCastException rather than with the missing-id
            // message.
            return new ActivityPriceFreezeSummaryBinding((CoordinatorLayout) rootView, appBarLayout,
                    body, collapsingToolbarLayout, binding_layoutHeader, scrollView, toolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
