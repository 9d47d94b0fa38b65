/*
 * Builds and shows the app's dialogs: one tracked waiting dialog, alerts with HTML text and
 * optional buttons, settings-linked permission and connection-error dialogs, and a re-login
 * prompt. Localizables and configuration are pulled from the application's dependency injector
 * when the helper is constructed. The waitingDialog field is shared by the show, hide and done
 * methods. The optionRetryClicked field is set by the public permission and connection methods and
 * read by the click handlers of the first private showDialog, only when a button is pressed.
 */
package com.caltarix.app.android.view.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.ui.widgets.base.CaltarixWaitingDialog;
import com.caltarix.app.android.view.dialogs.CustomDialogBuilder;
import com.caltarix.app.android.view.interfaces.AuthDialogActionInterface;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogHelper {
    /**
     * Passed to the done dialog's show call as its display lifetime.
     */
    private static final int FEEDBACK_DIALOG_LIFETIME = 2500;

    private final Context context;
    private final GetLocalizablesInteractor getLocalizablesInteractor;
    /**
     * The current waiting dialog; each show call replaces it, and hideDialog dismisses whichever
     * one is current when its posted task runs.
     */
    private CaltarixWaitingDialog waitingDialog;
    private Configuration configuration;
    /**
     * Retry action read at click time. When set, OK runs it and the second button only dismisses;
     * when null, the second button opens app settings.
     */
    private Function0 optionRetryClicked;

    /**
     * The context's application must be an CaltarixApp, otherwise the casts below throw
     * ClassCastException.
     */
    public DialogHelper(Context context) {
        this.context = context;
        // Both lookups go through the application's dependency injector once per helper instance.
        getLocalizablesInteractor = ((CaltarixApp) context.getApplicationContext()).
                getDependencyInjector().provideLocalizableInteractor();
        configuration = ((CaltarixApp) context.getApplicationContext()).
                getDependencyInjector().provideConfigurationInjector().provideConfiguration();
    }

    public void showDialog(final String message) {
        // The field is assigned on the calling thread but showing is posted to the main looper.
        // When two calls come close together, only the dialog still stored in the field gets
        // shown.
        final CaltarixWaitingDialog dialog = new CaltarixWaitingDialog(context, true);
        waitingDialog = dialog;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog that a later call replaced before its turn is not shown.
                if (waitingDialog == dialog) {
                    dialog.show(message);
                }
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
        // Posts to the main looper even when already on the main thread, so the runnable always
        // runs later, after the current message.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Same flow as the String overload, for styled text.
     */
    public void showDialog(final CharSequence message) {
        final CaltarixWaitingDialog dialog = new CaltarixWaitingDialog(context, true);
        waitingDialog = dialog;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog that a later call replaced before its turn is not shown.
                if (waitingDialog == dialog) {
                    dialog.show(message);
                }
            }
        });
    }

    public void hideDialog() {
        // Dismisses the waiting dialog held when the task runs, not when hideDialog is called; if
        // none was ever created it does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
            }
        });
    }

    public void showDoneDialog(final Activity activity, final String message, final int idImgResource,
            final ProcessDoneListener listener) {
        // The previous waiting dialog is dismissed directly on the calling thread, before the
        // replacement is built on the activity's UI thread.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The new dialog is built on the activity rather than the helper's context, and
                // becomes the tracked waiting dialog so hideDialog can also close it.
                waitingDialog = new CaltarixWaitingDialog(activity, idImgResource);
                // The caller's listener is notified on any dismissal of this dialog.
                waitingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onDismiss();
                    }
                });
                waitingDialog.show(message, FEEDBACK_DIALOG_LIFETIME);
            }
        });
    }

    public void showErrorDialog(String message) {
        // Skips the dialog when the context leads to no activity or that activity is finishing.
        if (isInvalidContext()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getLocalizablesInteractor.getString("error_flow"));
        builder.setMessage(message);
        builder.setPositiveButton(getLocalizablesInteractor.getString("common_ok"), (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void showAlert(String title, String message) {
        showAlert(title, message, getLocalizablesInteractor.getString("common_ok"), null, null, null, true);
    }

    public void showAlert(String message) {
        // Empty title, OK label from the common_ok key, no listeners, cancelable.
        showAlert("", message, getLocalizablesInteractor.getString("common_ok"), null, null, null, true);
    }

    public void showAlert(String title, String message, String okButton) {
        showAlert(title, message, okButton, null, null, null, true);
    }

    public void showAlert(String title, String message, String okButton, final ActionInterface okListener,
            boolean cancelable) {

        showAlert(title, message, okButton, okListener, null, null, cancelable);
    }

    public void showAlert(String title, String message, String okButton, final ActionInterface okListener,
            String cancelButton, final ActionInterface cancelListener, boolean cancelable) {

        // Title and message are parsed as HTML, so markup in them renders as styled text.
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setTitle(Html.fromHtml(title)).setMessage(Html.fromHtml(message)).setCancelable(cancelable);
        // A button is added only for a non-null, non-empty label; a null listener leaves the
        // button with no extra action.
        if (okButton != null && !okButton.isEmpty()) {
            b.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (okListener == null) {
                        return;
                    }
                    okListener.execute();
                }
            });
        }
        if (cancelButton != null && !cancelButton.isEmpty()) {
            b.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelListener == null) {
                        return;
                    }
                    // With a listener set, the dialog is also cancelled after the listener runs,
                    // which counts as a cancel rather than a plain dismiss.
                    cancelListener.execute();
                    dialog.cancel();
                }
            });
        }
        AlertDialog dialog = b.create();

        // The message view exists only once the dialog is shown, so the link movement method is
        // set after show(); this makes links in the HTML message clickable.
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showPermissionDeniedDialog(final Activity activity, String title, String message) {
        // Clearing the retry action makes OK only dismiss and the settings button open this app's
        // details screen.
        this.optionRetryClicked = null;
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app.
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        showDialog(activity, title, message, i, "common_ok", "alert_notifications_settings");
    }

    public void showPermissionDeniedDialog(
        final Activity activity,
        String title,
        String message,
        Function0<Unit> onFunction
    ) {
        // Leaves the retry field untouched, because the callback overload handles OK itself.
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        showDialog(activity, title, message, i, "common_ok", "alert_notifications_settings", onFunction);
    }

    public void showErrorConnectionDialog(final Activity activity, String title, String message, Function0 function) {
        // Storing the retry action makes OK dismiss and then retry, and the cancel button only
        // dismiss, so the settings intent built below is not started.
        this.optionRetryClicked = function;
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        showDialog(activity, title, message, i, "common_ok", "common_cancel");
    }

    private void showDialog(final Activity activity, String title, String message, final Intent action,
            String okButton, String cancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // Button labels arrive as localizable keys and are resolved here, not passed as display
        // text.
        builder.setPositiveButton(getLocalizablesInteractor.getString(okButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (optionRetryClicked != null) {
                    optionRetryClicked.invoke();
                }
            }
        });
        builder.setNegativeButton(getLocalizablesInteractor.getString(cancelButton),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The intent starts only when no retry action is stored at click time; a
                        // later call on this helper can change that for a dialog already open.
                        if (optionRetryClicked == null) {
                            activity.startActivity(action);
                        }
                    }
                });
        AlertDialog d = builder.create();
        d.show();
    }

    private void showDialog(final Activity activity, String title, String message, final Intent action,
        String okButton, String cancelButton, Function0<Unit> dismissOnClick
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getLocalizablesInteractor.getString(okButton), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The callback runs after dismissing and may be null.
                if (dismissOnClick != null) dismissOnClick.invoke();
            }
        });
        builder.setNegativeButton(getLocalizablesInteractor.getString(cancelButton),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Always opens the settings screen, regardless of any stored retry action.
                    activity.startActivity(action);
                }
            });
        AlertDialog d = builder.create();
        d.show();
    }

    public void showAuthErrorDialog(final Fragment fragment, final AuthDialogActionInterface listener) {
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The caller is notified first. Only when a fragment was given is a logout then
                // done through the controller the injector provides, whose callback returns that
                // fragment and leaves hideProgress empty.
                listener.OnAuthDialogOK();

                if (fragment != null) {
                    AndroidDependencyInjector.getInstance().provideFacebookController(
                            new FacebookSignInCallback() {
                                @Override
                                public Fragment provideFragment() {
                                    return fragment;
                                }

                                @Override
                                public void hideProgress() {

                                }
                            }, null).logout();
                }
            }
        };
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        // The title is the brand's visual name from configuration; the other three strings are
        // localizables.
        String title = configuration.getBrandVisualName();
        String message = getLocalizablesInteractor.getString("alert_notifications_login_again");
        String positiveText = getLocalizablesInteractor.getString("common_ok");
        String negativeText = getLocalizablesInteractor.getString("common_cancel");

        CustomDialogBuilder cdb = new CustomDialogBuilder(context, title, message, positiveText, positiveListener,
                negativeText, negativeListener);

        cdb.show();
    }

    public void showAuthErrorDialog(AuthDialogActionInterface adai) {
        // With no fragment, OK only notifies the listener and no logout happens.
        showAuthErrorDialog(null, adai);
    }

    private boolean isInvalidContext() {
        // True for a null context, a context in which scanning finds no activity, or one whose
        // activity is finishing.
        return context == null || ContextExtensionsKt.scanForActivity(context) == null
                || ContextExtensionsKt.scanForActivity(context).isFinishing();
    }

    /**
     * Action run from an alert button in showAlert.
     */
    public interface ActionInterface {
        void execute();
    }

    /**
     * Notified when the done dialog is dismissed.
     */
    public interface ProcessDoneListener {
        void onDismiss();
    }
}
