/*
 * Wraps layout_search_searching_fragment, whose whole tree is a single ResultsWaitingView root, so
 * binding needs no child lookups. inflate creates the view, and bind checks and casts it. rootView
 * and resultsWaiting refer to the same object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.bookingflow.results.ResultsWaitingView;
import com.caltarix.app.android.lib.R;

public final class LayoutSearchSearchingFragmentBinding implements ViewBinding {
    @NonNull
    private final ResultsWaitingView rootView;

    @NonNull
    public final ResultsWaitingView resultsWaiting;

    private LayoutSearchSearchingFragmentBinding(@NonNull ResultsWaitingView rootView,
            @NonNull ResultsWaitingView resultsWaiting) {
        this.rootView = rootView;
        this.resultsWaiting = resultsWaiting;
    }

    @Override
    @NonNull
    public ResultsWaitingView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the ResultsWaitingView itself; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_searching_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchSearchingFragmentBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null in both fields, so this check is what keeps
        // them non-null. A non-null view of another type still throws ClassCastException at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ResultsWaitingView resultsWaitingView = (ResultsWaitingView) rootView;

        return new LayoutSearchSearchingFragmentBinding((ResultsWaitingView) rootView,
                resultsWaitingView);
    }
}
