/*
 * Gives typed access to the views of layout_account_blocked: a RelativeLayout root with a button,
 * an image and two CustomTextViews. inflate creates the root detached, adds it to a parent only
 * when asked, and then calls bind. bind resolves the four children in a fixed order, returning a
 * holder over the root or throwing with the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutAccountBlockedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnGoToMail;

    @NonNull
    public final ImageView imgVwBlockedAccount;

    /**
     * Must be a CustomTextView in the layout, because the lookup result is assigned to this type.
     */
    @NonNull
    public final CustomTextView txtVwBlockedAccEmail;

    @NonNull
    public final CustomTextView txtVwBlockedAccTitle;

    private LayoutAccountBlockedBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnGoToMail, @NonNull ImageView imgVwBlockedAccount,
            @NonNull CustomTextView txtVwBlockedAccEmail,
            @NonNull CustomTextView txtVwBlockedAccTitle) {
        this.rootView = rootView;
        this.btnGoToMail = btnGoToMail;
        this.imgVwBlockedAccount = imgVwBlockedAccount;
        this.txtVwBlockedAccEmail = txtVwBlockedAccEmail;
        this.txtVwBlockedAccTitle = txtVwBlockedAccTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view the new root, which is what bind needs; attaching,
        // if requested, is done separately.
        View root = inflater.inflate(R.layout.layout_account_blocked, parent, false);
        // A true flag with a null parent would fail at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountBlockedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids mix naming styles (btnGoToMail next to img_vw_blocked_account); each constant
            // must match the id in the layout exactly, or the lookup returns null and bind throws.
            id = R.id.btnGoToMail;
            Button btnGoToMail = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToMail == null) {
                break missingId;
            }

            id = R.id.img_vw_blocked_account;
            ImageView imgVwBlockedAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgVwBlockedAccount == null) {
                break missingId;
            }

            id = R.id.txt_vw_blocked_acc_email;
            // A view under this id that is not a CustomTextView throws ClassCastException at this
            // assignment instead of being reported as missing.
            CustomTextView txtVwBlockedAccEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtVwBlockedAccEmail == null) {
                break missingId;
            }

            id = R.id.txt_vw_blocked_acc_title;
            CustomTextView txtVwBlockedAccTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtVwBlockedAccTitle == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other type fails at this cast.
            return new LayoutAccountBlockedBinding((RelativeLayout) rootView, btnGoToMail,
                    imgVwBlockedAccount, txtVwBlockedAccEmail, txtVwBlockedAccTitle);
        }
        // For example, with the button and image found but txt_vw_blocked_acc_email absent, that
        // name is reported, and the title lookup is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
