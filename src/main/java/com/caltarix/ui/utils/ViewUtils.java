/*
 * Stateless static helpers that work on the context or view passed in. They look up resources by
 * name, set padding from dimension resources, hide the soft keyboard, build image paths from
 * string-resource patterns, tint images and text, and strike through text.
 */
package com.caltarix.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.caltarix.ui.R;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Returns -1 only if getIdentifier throws. A name that is not found makes getIdentifier return
     * 0, so callers should treat both 0 and -1 as missing.
     */
    public static int getResourceIdByName(Context context, String resourceName, String type, String packageName) {
        int id = -1;
        try {
            id = context.getResources().getIdentifier(resourceName, type, packageName);
        } catch (Exception e) {
            Logger.getLogger(ViewUtils.class.getName()).log(Level.SEVERE, "CALTARIX APP", e);
        }
        return id;
    }

    /**
     * Replaces all four paddings: bottom gets the dimension and the other three become 0.
     */
    public static void setSeparatorFixDesign(View view, Context context) {
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.separator_general_widgets_fix_design));
    }

    /**
     * Replaces all four paddings: top gets the dimension and the other three become 0.
     */
    public static void setSeparator(View view, Context context) {
        view.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.separator_general_widgets), 0, 0);
    }

    /**
     * Uses the decor view's window token, so no particular focused view is needed; a null activity
     * does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Closes the keyboard for the window that view belongs to; if either argument is null it does
     * nothing.
     */
    public static void hideKeyboard(Context context, View view) {
        if ((context != null) && (view != null)) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The filename resource is a format pattern that receives imageName, and the result is
     * appended to the path resource. getCardImage builds its path the same way from the booking
     * resources.
     */
    public static String getSearchImage(Context context, String imageName) {
        return context.getString(R.string.search_image_path)
            + String.format(context.getString(R.string.search_image_filename), imageName);
    }

    public static String getCardImage(Context context, String imageName) {
        return context.getString(R.string.booking_image_path)
            + String.format(context.getString(R.string.booking_image_filename), imageName);
    }

    /**
     * Here the path resource itself is the format pattern, with no separate prefix.
     */
    public static String getDestinationImage(Context context, String imageName) {
        return String.format(context.getString(R.string.destination_image_path), imageName);
    }

    public static void tintImageViewSrc(ImageView imageView, int imageSrc) {
        // Wrapping and mutating makes the tint apply to this drawable instance only, not to
        // constant state shared with other views. imageSrc is a color resource id.
        final Drawable upArrow = imageView.getDrawable();
        final Drawable wrappedDrawable = DrawableCompat.wrap(upArrow);
        final Drawable mutate = wrappedDrawable.mutate();
        DrawableCompat.setTint(mutate, ContextCompat.getColor(imageView.getContext(), imageSrc));
    }

    public static void tintTextViewSrc(TextView textView, int textViewSrc) {
        // textViewSrc is a color resource id, resolved against the view's own context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), textViewSrc));
    }

    /**
     * Builds the carrier logo file name.
     *
     * @param carrierCode the carrier code.
     * @param logoSizeLow the logo size low.
     * @return the logo file name for the carrier code and size
     */
    @Deprecated
    public static String getCarrierLogo(String carrierCode, String logoSizeLow) {
        // Appends the size to the code and adds .png; for example XY and _s give XY_s.png.
        return String.format("%s%s.png", carrierCode, logoSizeLow);
    }

    public static void strikeTroughTextView(TextView textView) {
        // OR-ing keeps the existing paint flags and adds strike-through.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
