/*
 * Wraps the home_latest_searches_card layout, whose root is itself a NewLatestSearchCardView. No
 * children are exposed, so binding only checks the root for null and casts it. Code that needs the
 * card works with getRoot() and its NewLatestSearchCardView type.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.home.cards.latestsearch.NewLatestSearchCardView;
import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HomeLatestSearchesCardBinding implements ViewBinding {
    @NonNull
    private final NewLatestSearchCardView rootView;

    private HomeLatestSearchesCardBinding(@NonNull NewLatestSearchCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public NewLatestSearchCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HomeLatestSearchesCardBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HomeLatestSearchesCardBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // The layout is inflated with attachToRoot false and attached afterwards only on request.
        // A null parent with attachToParent true throws when addView is called.
        View root = inflater.inflate(R.layout.home_latest_searches_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HomeLatestSearchesCardBinding bind(@androidx.annotation.NonNull View rootView)
    {
        // There are no child lookups here. A null root fails with the message rootView, and a root
        // of any other class fails the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new HomeLatestSearchesCardBinding((NewLatestSearchCardView) rootView);
    }
}
