/*
 * Extends the social login contract with email and password form feedback: field, server and
 * credential errors, a pending-email dialog, and login button state.
 */
package com.caltarix.presenter.contracts.views;

public interface LoginViewInterface extends LoginSocialInterface {

    void showPendingEmailDialog(String email);

    @Override
    void hideProgress();

    void enableLoginButton(boolean enabled);

    void setPasswordDoesNotValidate();

    void setUsernameError();

    void setServerError();

    void setCredentialsError();

    void setUserDoesNotExistError();
}
