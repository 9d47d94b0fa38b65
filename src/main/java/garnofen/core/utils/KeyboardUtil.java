package garnofen.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * KeyboardUtil can be used to show/hide keyboard from any activity
 *
 */
public class KeyboardUtil {

    /**
     * Throws so that reflection cannot instantiate this static-only class either.
     */
    private KeyboardUtil() {
        throw new UnsupportedOperationException("Util Class");
    }

    /**
     * Hides the soft keyboard from the specified activity
     *
     * @param activity the specified activity
     */
    @SuppressWarnings("all")
    public static void closeKeyboard(Activity activity) {
        final InputMethodManager inputMethodmanager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because there is no window token to hide from.
        if (inputMethodmanager != null && activity.getCurrentFocus() != null) {
            inputMethodmanager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard for the specified window token
     *
     * @param activity the context used to get the input method service
     * @param view     the window token
     */
    @SuppressWarnings("all")
    public static void closeKeyboard(Context activity, IBinder view) {
        final InputMethodManager inputMethodmanager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodmanager != null) {
            // A null token is passed through unchanged; the platform decides what happens with it.
            inputMethodmanager.hideSoftInputFromWindow(view, 0);
        }
    }

    /**
     * Opens the soft keyboard from the specified view
     *
     * @param view the specified view
     */
    public static void openKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may ignore, for example when the view is not
            // focused.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
