/*
 * Binds a layout with a FrameLayout root and no id-bearing children, so the binding carries only
 * that root.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.prime.R;

public final class FragmentPrimeStaticLogoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPrimeStaticLogoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrimeStaticLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPrimeStaticLogoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrimeStaticLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated FrameLayout; a true flag needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_prime_static_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPrimeStaticLogoBinding.bind(root);
    }

    /**
     * No child lookups are made, so any FrameLayout passes. A null rootView throws a
     * NullPointerException with the message "rootView", and a root of any other type throws a
     * ClassCastException at the cast.
     */
    @NonNull
    public static FragmentPrimeStaticLogoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPrimeStaticLogoBinding((FrameLayout) rootView);
    }
}
