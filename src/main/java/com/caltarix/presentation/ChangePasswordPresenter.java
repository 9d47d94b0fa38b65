/*
 * Drives the change password form in two modes: with a token and email, or with the current
 * password. init must run first; it stores both values and hides the current password field for
 * social network accounts or when a token is set. validatePasswords checks the inputs locally and
 * flags problems on the view. changePasswordAction sends a model to the interactor, and a listener
 * maps each result to view calls. An auth error logs the user out, and onAuthOkClicked then leads
 * to the login page.
 */
package com.caltarix.presentation;

import com.caltarix.data.entity.changepassword.ChangePasswordModel;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.navigation.Page;
import com.caltarix.interactors.ChangePasswordInteractor;
import com.caltarix.interactors.LogoutInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.AccountPreferencesNavigatorInterface;
import com.caltarix.presenter.listeners.OnChangePasswordListener;
import com.caltarix.tools.CheckerTool;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordPresenter.View, AccountPreferencesNavigatorInterface> {

    private ChangePasswordInteractor mChangePasswordInteractor;
    private LogoutInteractor mLogoutInteractor;
    private SessionController mSessionController;
    /**
     * Set by init. changePasswordAction sends a FromDeepLink model only when this and
     * changePasswordMail are both non-null. A token alone still hides the current password field.
     */
    private String changePasswordToken;
    private String changePasswordMail;
    private final Page<Void> loginPage;

    public ChangePasswordPresenter(View view, AccountPreferencesNavigatorInterface navigator, ChangePasswordInteractor changePasswordInteractor,
        LogoutInteractor logoutInteractor, SessionController sessionController, final Page<Void> loginPage) {
        super(view, navigator);
        mChangePasswordInteractor = changePasswordInteractor;
        mLogoutInteractor = logoutInteractor;
        mSessionController = sessionController;
        this.loginPage = loginPage;
    }

    public void changePasswordAction(String currentPassword, String newPassword, String repeatPassword) {
        // Shown before the request starts. Every listener callback except onAuthError ends with a
        // passwordChanged call.
        view.showChangingPasswordDialog();

        // Both token and email must be set to use the deep link model, which carries no current
        // password. For example, a token set with a null email falls back to FromCurrentPassword.
        ChangePasswordModel changePasswordModel = changePasswordMail != null && changePasswordToken != null
            ? new ChangePasswordModel.FromDeepLink(changePasswordToken, changePasswordMail, newPassword, repeatPassword)
            : new ChangePasswordModel.FromCurrentPassword(currentPassword, newPassword, repeatPassword);
        mChangePasswordInteractor.changePassword(changePasswordModel, createOnChangePasswordListener());
    }

    /**
     * A new listener is built for each request. Each validation callback flags its specific field
     * on the view and then reports failure through passwordChanged(false).
     */
    private OnChangePasswordListener createOnChangePasswordListener() {
        return new OnChangePasswordListener() {
            @Override
            public void onSuccess() {
                view.passwordChanged(true);
            }

            @Override
            public void onError() {
                view.passwordChanged(false);
            }

            @Override
            public void onCurrentPasswordWrong() {
                view.invalidConcurrentPassword();
                view.passwordChanged(false);
            }

            @Override
            public void onPasswordDoesNotMatch() {
                view.newPasswordMatch(false);
                view.passwordChanged(false);
            }

            @Override
            public void onCurrentPasswordInvalidFormat() {
                view.invalidFormatCurrentPassword();
                view.passwordChanged(false);
            }

            @Override
            public void onNewPasswordInvalidFormat() {
                view.invalidFormatNewPassword();
                view.passwordChanged(false);
            }

            @Override
            public void onRepeatPasswordInvalidFormat() {
                view.invalidFormatRepeatPassword();
                view.passwordChanged(false);
            }

            @Override
            public void onAuthError() {
                // An auth error triggers a logout instead of reporting failure, and
                // passwordChanged is not called on this path. The logout flag is saved only after
                // the logout succeeds.
                mLogoutInteractor.logout(new OnRequestDataListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean object) {
                        view.showAuthError();
                        mSessionController.saveLogoutWasMade(true);
                    }

                    @Override
                    public void onError(MslError error, String message) {
                        view.onLogoutError(error.getErrorCode(), message);
                    }
                });
            }
        };
    }

    public void onAuthOkClicked() {
        loginPage.navigate(null);
    }

    /**
     * Returns true only if all of these hold: the new password differs from the current one, is
     * non-empty, equals the repeat, and passes CheckerTool.checkPassword along with the other
     * required fields. Checks stop at the first failure.
     */
    public boolean validatePasswords(String currentPassword, String newPassword, String repeatPassword) {
        // Equal current and new passwords fail. The same-password flag is raised only when they
        // are non-empty, so "abc"/"abc" is flagged while two empty fields fail silently.
        if (currentPassword.equals(newPassword)) {
            if (!newPassword.isEmpty()) {
                view.newPasswordIsTheSame(true);
            }
            return false;
        }

        view.newPasswordIsTheSame(false);
        if (newPassword.isEmpty()) {
            return false;
        }

        // A length mismatch returns false with no view message. Only strings of equal length that
        // differ flag newPasswordMatch(false). For example, "abcd" against "abc" is silent, while
        // "abcd" against "abce" is flagged.
        if (newPassword.length() == repeatPassword.length()) {
            if (newPassword.equals(repeatPassword)) {
                // The current password's format is skipped for social network accounts or when a
                // token is set, which matches the field hidden in init.
                boolean shouldValidateCurrentPassword = !(mChangePasswordInteractor.isSocialNetworkAccount() || changePasswordToken != null);
                if (!CheckerTool.checkPassword(currentPassword) && shouldValidateCurrentPassword) {
                    view.invalidFormatCurrentPassword();
                    return false;
                } else if (!CheckerTool.checkPassword(newPassword)) {
                    view.invalidFormatNewPassword();
                    return false;
                } else if (!CheckerTool.checkPassword(repeatPassword)) {
                    view.invalidFormatRepeatPassword();
                    return false;
                }
                return true;
            } else {
                view.newPasswordMatch(false);
            }
        }
        return false;
    }

    public void init(String changePasswordToken, String changePasswordMail) {
        this.changePasswordToken = changePasswordToken;
        this.changePasswordMail = changePasswordMail;

        // Same condition as in validatePasswords: the field is shown only for a non-social account
        // with no token.
        boolean shouldShowCurrentPassword = !(mChangePasswordInteractor.isSocialNetworkAccount() || changePasswordToken != null);
        view.changeCurrentPasswordVisibility(shouldShowCurrentPassword);
    }

    public interface View extends BaseViewInterface {
        void changeCurrentPasswordVisibility(boolean visible);

        void invalidConcurrentPassword();

        void newPasswordIsTheSame(boolean value);

        void invalidFormatCurrentPassword();

        void invalidFormatNewPassword();

        void invalidFormatRepeatPassword();

        void newPasswordMatch(boolean value);

        void passwordChanged(boolean success);

        void showChangingPasswordDialog();

        void onLogoutError(ErrorCode errorCode, String message);

        void showAuthError();
    }
}
