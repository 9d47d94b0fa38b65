/*
 * Holds typed references to the views of the my_trips_details_view layout, whose root is a
 * SwipeRefreshLayout. Callers get an instance from inflate, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind, or they call bind directly on a root they
 * already have. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. Only when every view is found does
 * it call the private constructor, and the final fields then stay tied to that one view tree.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.view.LegalInformationView;

/**
 * Exposes each required view of the layout as a public final field; instances come only from bind,
 * so every field is non-null once construction succeeds.
 */
public final class MyTripsDetailsViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
     * swipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final TextView bookingHeaderStatus;

    @NonNull
    public final ImageView bookingImageGradient;

    @NonNull
    public final TextView bookingTripOriginDestinationLabelTV;

    @NonNull
    public final ImageView btCalendar;

    @NonNull
    public final Button btDetails;

    @NonNull
    public final Button btManage;

    @NonNull
    public final LinearLayout cardsContainer;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivImgCity;

    @NonNull
    public final FrameLayout layoutProgress;

    @NonNull
    public final LegalInformationView legalInformationView;

    @NonNull
    public final LinearLayout outboundDateContainer;

    @NonNull
    public final TextView outboundInboundDate;

    @NonNull
    public final TextView paxCounter;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Same instance as rootView: bind does not look this view up but casts the root, so anything
     * done through one field shows through the other.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that only bind, after checking every lookup, can create a binding; it stores the
     * arguments without further checks.
     */
    private MyTripsDetailsViewBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout body,
            @NonNull TextView bookingHeaderStatus,
            @NonNull ImageView bookingImageGradient,
            @NonNull TextView bookingTripOriginDestinationLabelTV,
            @NonNull ImageView btCalendar,
            @NonNull Button btDetails,
            @NonNull Button btManage,
            @NonNull LinearLayout cardsContainer,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull ImageView ivImgCity,
            @NonNull FrameLayout layoutProgress,
            @NonNull LegalInformationView legalInformationView,
            @NonNull LinearLayout outboundDateContainer,
            @NonNull TextView outboundInboundDate,
            @NonNull TextView paxCounter,
            @NonNull ProgressBar progress,
            @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.body = body;
        this.bookingHeaderStatus = bookingHeaderStatus;
        this.bookingImageGradient = bookingImageGradient;
        this.bookingTripOriginDestinationLabelTV = bookingTripOriginDestinationLabelTV;
        this.btCalendar = btCalendar;
        this.btDetails = btDetails;
        this.btManage = btManage;
        this.cardsContainer = cardsContainer;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivImgCity = ivImgCity;
        this.layoutProgress = layoutProgress;
        this.legalInformationView = legalInformationView;
        this.outboundDateContainer = outboundDateContainer;
        this.outboundInboundDate = outboundInboundDate;
        this.paxCounter = paxCounter;
        this.progress = progress;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the SwipeRefreshLayout root, the view to hand to a parent or set as content; the
        // narrower return type saves callers a cast.
        return rootView;
    }

    @NonNull
    public static MyTripsDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout attributes on the root that need a
        // parent are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTripsDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, when given, only supplies layout params for
        // the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.my_trips_details_view, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent; addView
            // appends the root after the parent's existing children.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static MyTripsDetailsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup below assigns id before searching, so a break out of this block leaves id
        // naming the view that was not found; the block ends in a return, so the code after it
        // runs only on failure.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the root's children and their descendants, so a view must
            // sit inside the root and carry this id to count as found.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.booking_header_status;
            TextView bookingHeaderStatus = ViewBindings.findChildViewById(rootView, id);
            if (bookingHeaderStatus == null) {
                break missingId;
            }

            id = R.id.booking_image_gradient;
            ImageView bookingImageGradient = ViewBindings.findChildViewById(rootView, id);
            if (bookingImageGradient == null) {
                break missingId;
            }

            id = R.id.bookingTripOriginDestinationLabelTV;
            TextView bookingTripOriginDestinationLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (bookingTripOriginDestinationLabelTV == null) {
                break missingId;
            }

            id = R.id.btCalendar;
            ImageView btCalendar = ViewBindings.findChildViewById(rootView, id);
            if (btCalendar == null) {
                break missingId;
            }

            id = R.id.btDetails;
            Button btDetails = ViewBindings.findChildViewById(rootView, id);
            if (btDetails == null) {
                break missingId;
            }

            id = R.id.btManage;
            Button btManage = ViewBindings.findChildViewById(rootView, id);
            if (btManage == null) {
                break missingId;
            }

            id = R.id.cardsContainer;
            LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardsContainer == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivImgCity;
            ImageView ivImgCity = ViewBindings.findChildViewById(rootView, id);
            if (ivImgCity == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.legalInformationView;
            LegalInformationView legalInformationView = ViewBindings.findChildViewById(rootView, id);
            if (legalInformationView == null) {
                break missingId;
            }

            id = R.id.outboundDateContainer;
            LinearLayout outboundDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (outboundDateContainer == null) {
                break missingId;
            }

            id = R.id.outboundInboundDate;
            TextView outboundInboundDate = ViewBindings.findChildViewById(rootView, id);
            if (outboundInboundDate == null) {
                break missingId;
            }

            id = R.id.paxCounter;
            TextView paxCounter = ViewBindings.findChildViewById(rootView, id);
            if (paxCounter == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is itself the swipe refresh layout, so no lookup is done; the cast throws
            // ClassCastException if the root is some other view type.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            // The toolbar is checked last, so a tree missing only the toolbar fails after all the
            // other views were found.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null; the root is passed
            // twice, as rootView and as swipeRefreshLayout.
            return new MyTripsDetailsViewBinding((SwipeRefreshLayout) rootView, appBarLayout, body,
                    bookingHeaderStatus, bookingImageGradient, bookingTripOriginDestinationLabelTV,
                    btCalendar, btDetails, btManage, cardsContainer, collapsingToolbarLayout,
                    guidelineEnd, guidelineStart, ivImgCity, layoutProgress, legalInformationView,
                    outboundDateContainer, outboundInboundDate, paxCounter, progress, scrollView,
                    swipeRefreshLayout, toolbar);
        }
        // For example, if appBarLayout and body are found but booking_header_status is not, id
        // holds R.id.booking_header_status, and getResourceName turns it into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with a NullPointerException rather than a null binding, so
        // callers never see a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
