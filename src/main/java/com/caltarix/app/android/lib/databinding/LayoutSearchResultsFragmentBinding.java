/*
 * Holds typed references to the views of layout_search_results_fragment, whose root is a
 * CoordinatorLayout. The inflate methods build the tree and pass its root to bind. bind casts the
 * root, finds five required children by id and hands them to the private constructor. A missing
 * child aborts binding with a NullPointerException naming its id. The fields are final and set
 * only there, so a returned binding always holds every view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.results.FloatingFiltersButton;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.app.android.view.WideningMessageView;

public final class LayoutSearchResultsFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView: bind stores the cast root here instead of looking up a child.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView flexibleDatesButton;

    @NonNull
    public final FloatingFiltersButton floatingFiltersButton;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final TopBriefWidget topbriefResults;

    @NonNull
    public final WideningMessageView wideningMessage;

    private LayoutSearchResultsFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView flexibleDatesButton,
            @NonNull FloatingFiltersButton floatingFiltersButton,
            @NonNull RecyclerView resultsList, @NonNull TopBriefWidget topbriefResults,
            @NonNull WideningMessageView wideningMessage) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.flexibleDatesButton = flexibleDatesButton;
        this.floatingFiltersButton = floatingFiltersButton;
        this.resultsList = resultsList;
        this.topbriefResults = topbriefResults;
        this.wideningMessage = wideningMessage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent. Attaching
        // happens by hand afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_results_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultsFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on the first missing view, whose id is then reported.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        // The root cast just above runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any child is searched for.
        int id;
        missingId: {
            id = R.id.flexibleDatesButton;
            TextView flexibleDatesButton = ViewBindings.findChildViewById(rootView, id);
            if (flexibleDatesButton == null) {
                break missingId;
            }

            // Ids and field names differ in style, so R.id.floating_filters_button binds to
            // floatingFiltersButton; search by the id when tracing a layout change.
            id = R.id.floating_filters_button;
            FloatingFiltersButton floatingFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingFiltersButton == null) {
                break missingId;
            }

            id = R.id.results_list;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            id = R.id.topbrief_results;
            TopBriefWidget topbriefResults = ViewBindings.findChildViewById(rootView, id);
            if (topbriefResults == null) {
                break missingId;
            }

            id = R.id.widening_message;
            WideningMessageView wideningMessage = ViewBindings.findChildViewById(rootView, id);
            if (wideningMessage == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView is passed both as the private
            // root and as the public coordinatorLayout.
            return new LayoutSearchResultsFragmentBinding((CoordinatorLayout) rootView,
                    coordinatorLayout, flexibleDatesButton, floatingFiltersButton, resultsList,
                    topbriefResults, wideningMessage);
        }
        // The id still holds the first absent view. For example, a missing widening_message yields
        // "Missing required view with ID: <package>:id/widening_message" even though the other
        // four were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
