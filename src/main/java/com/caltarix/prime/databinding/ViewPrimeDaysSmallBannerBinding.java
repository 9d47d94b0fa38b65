/*
 * Binds the small banner layout to three views: a background ImageView, a subtitle TextView and a
 * title held as an ImageView. inflate attaches the layout to the caller's parent and binds against
 * that parent. bind looks up background, subtitle and title in that order and throws, naming the
 * first one it cannot find.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class ViewPrimeDaysSmallBannerBinding implements ViewBinding {
    /**
     * After inflate, this is the parent given by the caller.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView primeDaysSmallBannerBackground;
    @NonNull
    public final TextView primeDaysSmallBannerSubtitle;
    @NonNull
    public final ImageView primeDaysSmallBannerTitle;

    private ViewPrimeDaysSmallBannerBinding(@NonNull View rootView, @NonNull ImageView primeDaysSmallBannerBackground, @NonNull TextView primeDaysSmallBannerSubtitle, @NonNull ImageView primeDaysSmallBannerTitle) {
        this.rootView = rootView;
        this.primeDaysSmallBannerBackground = primeDaysSmallBannerBackground;
        this.primeDaysSmallBannerSubtitle = primeDaysSmallBannerSubtitle;
        this.primeDaysSmallBannerTitle = primeDaysSmallBannerTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Rejects a null parent explicitly, then inflates into it so bind can search it. The binding's
     * root is the parent itself.
     */
    @NonNull
    public static ViewPrimeDaysSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_prime_days_small_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPrimeDaysSmallBannerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the code after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.prime_days_small_banner_background;
            ImageView primeDaysSmallBannerBackground = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysSmallBannerBackground == null) {
                break missingId;
            }

            id = R.id.prime_days_small_banner_subtitle;
            TextView primeDaysSmallBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysSmallBannerSubtitle == null) {
                break missingId;
            }

            // Looked up as ImageView, so a TextView with this ID would fail at this assignment
            // with ClassCastException rather than being reported missing.
            id = R.id.prime_days_small_banner_title;
            ImageView primeDaysSmallBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (primeDaysSmallBannerTitle == null) {
                break missingId;
            }

            return new ViewPrimeDaysSmallBannerBinding(rootView, primeDaysSmallBannerBackground, primeDaysSmallBannerSubtitle, primeDaysSmallBannerTitle);
        }
        // Only reached by a break. The ID is resolved to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
