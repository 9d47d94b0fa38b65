/*
 * Binds the views of layout_activity_pixel_webview: a RelativeLayout root with back and home
 * images, a bottom RelativeLayout, and a LocaleAwareWebView. Both inflate overloads build the root
 * detached, optionally add it to a parent, and pass it to bind. bind looks up the four children in
 * order and throws, naming the first id it cannot find; otherwise it wraps the root with them.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.webview.ui.LocaleAwareWebView;

public final class LayoutActivityPixelWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBackButtonPixel;

    @NonNull
    public final ImageView imageHomeButtonPixel;

    /**
     * A nested RelativeLayout found by id under the root; it is a separate view from rootView even
     * though both share the same type.
     */
    @NonNull
    public final RelativeLayout layoutBottomActionbar;

    /**
     * Typed as LocaleAwareWebView, so the view under webViewPixel must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LocaleAwareWebView webViewPixel;

    private LayoutActivityPixelWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageBackButtonPixel, @NonNull ImageView imageHomeButtonPixel,
            @NonNull RelativeLayout layoutBottomActionbar,
            @NonNull LocaleAwareWebView webViewPixel) {
        this.rootView = rootView;
        this.imageBackButtonPixel = imageBackButtonPixel;
        this.imageHomeButtonPixel = imageHomeButtonPixel;
        this.layoutBottomActionbar = layoutBottomActionbar;
        this.webViewPixel = webViewPixel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityPixelWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the new root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityPixelWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_activity_pixel_webview, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityPixelWebviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_back_button_pixel;
            ImageView imageBackButtonPixel = ViewBindings.findChildViewById(rootView, id);
            if (imageBackButtonPixel == null) {
                break missingId;
            }

            id = R.id.image_home_button_pixel;
            ImageView imageHomeButtonPixel = ViewBindings.findChildViewById(rootView, id);
            if (imageHomeButtonPixel == null) {
                break missingId;
            }

            id = R.id.layout_bottom_actionbar;
            // Because the lookup searches the root's descendants, the nested layout is found even
            // though it has the same type as the root.
            RelativeLayout layoutBottomActionbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomActionbar == null) {
                break missingId;
            }

            id = R.id.webViewPixel;
            LocaleAwareWebView webViewPixel = ViewBindings.findChildViewById(rootView, id);
            if (webViewPixel == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout for this cast to succeed.
            return new LayoutActivityPixelWebviewBinding((RelativeLayout) rootView,
                    imageBackButtonPixel, imageHomeButtonPixel, layoutBottomActionbar,
                    webViewPixel);
        }
        // For example, if both images and the bottom bar are found but webViewPixel is not, id
        // holds R.id.webViewPixel, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
