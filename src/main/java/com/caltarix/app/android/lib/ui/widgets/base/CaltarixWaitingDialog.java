/*
 * A modal, non-cancelable waiting dialog shows either a fixed drawable or a spinning progress bar,
 * plus a message that is set after the dialog appears. The timed show posts a delayed dismissal on
 * a Handler. dismiss() cancels that pending post and only closes the dialog when its context is an
 * Activity that is not finishing. getWindow() is overridden so each call returns a wrap-content
 * window with a transparent background.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

/**
 * This class is just a default implementation for the waiting dialog.
 */
public class CaltarixWaitingDialog extends Dialog {

    /**
     * Drawable shown when mustRotate is false; the boolean constructor always uses
     * R.drawable.loading here.
     */
    private final int idImageResource;
    private final boolean mustRotate;
    private final Context context;
    private Handler handler;
    /**
     * Set only by the timed show, and kept so dismiss() can remove the pending post.
     */
    private Runnable waitingForDismissRunnable;

    /**
     * @param context    the context that shows the dialog.
     * @param mustRotate whether to show the spinning progress bar instead of the image.
     */
    public CaltarixWaitingDialog(Context context, boolean mustRotate) {
        super(context);
        this.context = context;
        this.mustRotate = mustRotate;
        this.idImageResource = R.drawable.loading;
    }

    public CaltarixWaitingDialog(Context context, int idImageResource) {
        super(context);
        this.context = context;
        this.mustRotate = false;
        this.idImageResource = idImageResource;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_caltarix_waiting_dialog);
        ImageView imageView = (ImageView) findViewById(R.id.waiting_dialog_flights);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.waiting_dialog_progress);
        imageView.setImageResource(idImageResource);
        // Exactly one of the image and the progress bar is visible, chosen by mustRotate.
        imageView.setVisibility(mustRotate?View.GONE:View.VISIBLE);
        progressBar.setVisibility(mustRotate?View.VISIBLE:View.GONE);
        // Back presses and outside touches cannot close it, so callers must call dismiss()
        // themselves.
        setCancelable(false);
    }

    public final void show(CharSequence text) {
        // The text is set after show() because Dialog.show() runs onCreate on first display, and
        // only then does the TextView exist.
        show();
        ((TextView) findViewById(R.id.waiting_dialog_text)).setText(text);
    }

    /**
     * A value of zero or below shows the text with no automatic dismissal.
     */
    public void show(CharSequence text, int milliseconds) {
        show(text);
        launchHandler(milliseconds);
    }

    public final void show(String text) {
        show();
        ((TextView) findViewById(R.id.waiting_dialog_text)).setText(text);
    }

    private void launchHandler(int milliseconds) {
        if (milliseconds > 0) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. Each call replaces the stored handler and
            // runnable, so dismiss() removes only the most recent post.
            handler = new Handler();
            waitingForDismissRunnable = () -> {
                // Avoids dismissing a dialog that was already closed before the delay ran out.
                if (CaltarixWaitingDialog.this.isShowing()) {
                    CaltarixWaitingDialog.this.dismiss();
                }
            };
            handler.postDelayed(waitingForDismissRunnable, milliseconds);
        }
    }

    @Override
    public void dismiss() {
        if (waitingForDismissRunnable != null && handler != null) {
            handler.removeCallbacks(waitingForDismissRunnable);
        }
        // resume stays false for a non-Activity context, such as an application context, so in
        // that case super.dismiss() never runs.
        boolean resume = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing Activity is skipped because its windows are being torn down with it.
            resume = !activity.isFinishing();
        }
        if (resume) {
            super.dismiss();
        }
    }

    @Override
    public final Window getWindow() {
        Window window = super.getWindow();
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return window;
    }
}
