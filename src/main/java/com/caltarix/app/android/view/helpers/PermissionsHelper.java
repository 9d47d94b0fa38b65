/*
 * Checks runtime permissions and, when one is missing, either asks the system for it or shows an
 * explanation dialog through DialogHelper. Overloads cover four cases: a single permission with a
 * dialog model from PermissionsDialogUiMapper, several permissions requested together, a
 * fragment-based request, and a request launched through an ActivityResultLauncher. Each check
 * returns true only when everything asked for is already granted. False means a dialog or request
 * was started, or, in the fragment case, possibly nothing at all. Explanation dialogs take their
 * title from a localizable key or fall back to the configured brand.
 */
package com.caltarix.app.android.view.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PermissionsHelper {

    /**
     * Request codes passed with permission requests and to the dialog mapper so that results can
     * be told apart.
     */
    public static final int LOCATION_REQUEST_CODE = 0;
    public static final int CALENDAR_REQUEST_CODE = 1;
    public static final int ACCOUNTS_GOOGLE_REQUEST_CODE = 3;
    public static final int ACCOUNTS_FACEBOOK_REQUEST_CODE = 4;
    public static final int EXTERNAL_STORAGE_REQUEST_CODE = 5;
    public static final int EXTERNAL_STORAGE_REQUEST_CODE_FOR_DELETING = 6;
    public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 7;
    public static final int CAMERA_REQUEST_CODE = 8;
    private GetLocalizablesInterface getLocalizablesInteractor;
    private Configuration configuration;
    private PermissionsDialogUiMapper permissionsDialogUiMapper;

    public PermissionsHelper(Configuration configuration,
        GetLocalizablesInterface getLocalizablesInteractor,
        PermissionsDialogUiMapper permissionsDialogUiMapper) {
        this.configuration = configuration;
        this.getLocalizablesInteractor = getLocalizablesInteractor;
        this.permissionsDialogUiMapper = permissionsDialogUiMapper;
    }

    public boolean askForPermissionIfNeeded(String permission, Activity activity, String reason,
            int permissionRequestCode, boolean retryReason) {
        // Delegates with no title key; the last argument is passed on as showExplanation.
        return askForPermissionIfNeeded(permission, activity, null, reason, permissionRequestCode, retryReason);
    }

    public boolean askForPermissionIfNeeded(String permission, Activity activity, String titleKey, String reason,
            int permissionRequestCode, boolean showExplanation) {
        int checkPermission = ContextCompat.checkSelfPermission(activity, permission);

        if (checkPermission != PackageManager.PERMISSION_GRANTED) {

            // Both branches show the mapped dialog and differ only in the flag given to the
            // mapper. The flag is true only when the system says a rationale is due and the caller
            // allows it. No request is made here directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    && showExplanation) {
                permissionsDialogUiMapper.configure(activity, permission, permissionRequestCode, true);
                showPermissionExplanationDialog(activity, permissionsDialogUiMapper.map(titleKey, reason));

            } else {
                permissionsDialogUiMapper.configure(activity, permission, permissionRequestCode, false);
                showPermissionExplanationDialog(activity, permissionsDialogUiMapper.map(titleKey, reason));
            }
            // Returns false whenever the permission is missing, whichever dialog was shown.
            return false;
        }

        return true;
    }

    private void showPermissionExplanationDialog(Activity activity, PermissionsDialogUiModel permissionsDialogUiModel) {
        // A new DialogHelper is made per call; the cancel button gets no listener, so it just
        // closes the dialog.
        DialogHelper dialogHelper = new DialogHelper(activity);
        dialogHelper.showAlert(permissionsDialogUiModel.getTitle(), permissionsDialogUiModel.getMessage(),
                permissionsDialogUiModel.getOkButton(), permissionsDialogUiModel.getOkListener(),
                permissionsDialogUiModel.getCancelButton(), null, true);
    }

    /**
     * Same as the next overload, with no title key.
     */
    public boolean askForPermissionIfNeeded(Activity activity, String reason, int permissionRequestCode, String... permissionsArray) {
        return askForPermissionIfNeeded(activity, null, reason, permissionRequestCode, permissionsArray);
    }

    public boolean askForPermissionIfNeeded(Activity activity, String titleKey, String reason, int permissionRequestCode, String... permissionsArray) {
        // Set if any missing permission needs a rationale; a single such permission is enough to
        // show the explanation instead of requesting.
        boolean showExplanation = false;
        List<String> notGrantedPermissions = new ArrayList<>();
        for (String permission : permissionsArray) {
            int checkPermission = ContextCompat.checkSelfPermission(activity, permission);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(permission);
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    showExplanation = true;
                }
            }
        }
        // Only missing permissions are requested. For example, with A granted and B missing and no
        // rationale due, only B is asked for. An empty array returns true.
        if (notGrantedPermissions.size() > 0) {
            if (showExplanation) {
                showExplanationMessage(activity, titleKey, reason);
            } else {
                ActivityCompat.requestPermissions(activity,
                        notGrantedPermissions.toArray(new String[0]),
                        permissionRequestCode);
            }
            return false;
        }

        return true;
    }

    public boolean askForPermissionIfNeededInFragment(String permission, Fragment fragment, String reason, int permissionRequestCode) {
        return askForPermissionIfNeededInFragment(permission, fragment, null, reason, permissionRequestCode);
    }

    public boolean askForPermissionIfNeededInFragment(String permission, Fragment fragment, String titleKey, String reason, int permissionRequestCode) {
        // The check uses the fragment's activity, while the request goes through the fragment so
        // that the result is delivered to it.
        int checkPermission = ContextCompat.checkSelfPermission(fragment.getActivity(), permission);

        if (checkPermission != PackageManager.PERMISSION_GRANTED) {

            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                // If a rationale is due but no reason is given, nothing is shown and no request is
                // made, yet false is still returned.
                if (reason != null) {
                    showExplanationMessage(fragment.getActivity(), titleKey, reason);
                }
            } else {
                fragment.requestPermissions(new String[]{permission}, permissionRequestCode);
            }
            return false;
        }

        return true;
    }

    private void showExplanationMessage(Activity activity, String titleKey, String reason) {
        DialogHelper dialogHelper = new DialogHelper(activity);
        // Falls back to the brand as the title when no key is given.
        String title = titleKey != null ?
                getLocalizablesInteractor.getString(titleKey) :
                configuration.getBrand();

        // The reason is a localizable key, looked up with the brand as an extra argument. The
        // dialog offers OK to dismiss and a button that opens app settings.
        dialogHelper.showPermissionDeniedDialog(activity, title, getLocalizablesInteractor.getString(reason, configuration.getBrand()));
    }

    /**
     * Checks the permission; when it is not granted, shows an explanation dialog if a rationale should be
     * shown, otherwise launches the permission request.
     *
     * @param activity                 Activity reference
     * @param messageKey               key for message localizables
     * @param showExplanation          callback invoked when the explanation dialog's OK button is pressed
     * @param registerForActivityResult launcher used to request the permission
     * @param permissionRequest         name permission whose request
     * @return {@code true} has been granted permission, otherwise {@code false}
     */
    public boolean askForPermissionIfNeeded(Activity activity, String messageKey, Function0<Unit> showExplanation, ActivityResultLauncher<String> registerForActivityResult, String permissionRequest) {
        return askForPermissionIfNeeded(activity, null, messageKey, showExplanation, registerForActivityResult, permissionRequest);
    }

    /**
     * Checks the permission; when it is not granted, shows an explanation dialog if a rationale should be
     * shown, otherwise launches the permission request.
     *
     * @param activity                 Activity reference
     * @param titleKey                 key for title localizables
     * @param messageKey               key for message localizables
     * @param showExplanation          callback invoked when the explanation dialog's OK button is pressed
     * @param registerForActivityResult launcher used to request the permission
     * @param permissionRequest         name permission whose request
     * @return {@code true} has been granted permission, otherwise {@code false}
     */
    public boolean askForPermissionIfNeeded(Activity activity, String titleKey, String messageKey, Function0<Unit> showExplanation, ActivityResultLauncher<String> registerForActivityResult, String permissionRequest) {
        int checkPermission;
        List<String> notGrantedPermissions = new ArrayList<>();
        boolean showExplanationBool = false;
        // Only one permission is handled, so the list holds at most that one entry.
        checkPermission = ContextCompat.checkSelfPermission(activity, permissionRequest);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            notGrantedPermissions.add(permissionRequest);
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionRequest)) {
                showExplanationBool = true;
            }
        }
        if (notGrantedPermissions.size() > 0) {
            if (showExplanationBool) {
                // If a rationale is due, the explanation dialog is shown and the callback runs on
                // OK. Otherwise the launcher asks for the permission, and the result comes back
                // through the launcher's callback.
                showExplanationMessage(activity, titleKey, messageKey, showExplanation);
            } else {
                registerForActivityResult.launch(permissionRequest);
            }
            return false;
        }
        return true;
    }

    private void showExplanationMessage(Activity activity, String titleKey, String message, Function0<Unit> onClickCallback) {
        DialogHelper dialogHelper = new DialogHelper(activity);
        String title = titleKey != null ? getLocalizablesInteractor.getString(titleKey) : configuration.getBrand();
        // Uses the overload whose OK runs the callback and whose other button always opens this
        // app's settings, leaving the shared retry field untouched.
        dialogHelper.showPermissionDeniedDialog(activity, title, getLocalizablesInteractor.getString(message, configuration.getBrand()), onClickCallback);
    }
}
