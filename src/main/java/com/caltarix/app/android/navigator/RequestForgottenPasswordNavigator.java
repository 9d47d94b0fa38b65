/*
 * Hosts password recovery in one container: a request form, then a page confirming that
 * instructions were sent. Both fragments are cached in fields, so moving between them reuses the
 * same instances. Back and the toolbar Up button both go through navigateBack. It returns from the
 * confirmation page to the form, and from the form it leaves the activity.
 */
package com.caltarix.app.android.navigator;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.view.RequestForgottenPasswordInstructionsSentView;
import com.caltarix.app.android.view.RequestForgottenPasswordView;
import com.caltarix.presenter.contracts.navigators.RequestForgottenPasswordNavigatorInterface;

public class RequestForgottenPasswordNavigator extends BaseNavigator implements RequestForgottenPasswordNavigatorInterface {

    public static final String USER_EMAIL = "USER_EMAIL";
    private RequestForgottenPasswordView mRequestForgottenPasswordView;
    private RequestForgottenPasswordInstructionsSentView mRequestForgottenPasswordInstructionsSentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.travellink.R.layout.activity_single_view);
        Bundle bundle = getIntent().getExtras();
        // With no extras the form starts with an empty email. With extras but no USER_EMAIL,
        // whatever getString returns is passed on as is.
        replaceFragment(com.travellink.R.id.fl_container, getInstanceRequestForgottenPasswordView(bundle != null ? bundle.getString(USER_EMAIL) : ""));
        setNavigationTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_passwordrecovery_header"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                navigateBack();
                // Returning true consumes the Up press, so the superclass never sees it.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    private void navigateBack() {
        Fragment visibleFragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
        if (visibleFragment != null) {
            // Any fragment other than the form, in practice the confirmation page, is swapped back
            // to the form. The "" argument has no effect because the form is already cached from
            // onCreate.
            if (!visibleFragment.getClass().equals(RequestForgottenPasswordView.class)) {
                replaceFragment(com.travellink.R.id.fl_container, getInstanceRequestForgottenPasswordView(""));
                setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_passwordrecovery_header"));
                // 0 asks the base class for its default toolbar button after returning to the
                // form.
                setUpToolbarButton(0);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private RequestForgottenPasswordView getInstanceRequestForgottenPasswordView(String email) {
        if (mRequestForgottenPasswordView == null) {
            mRequestForgottenPasswordView = RequestForgottenPasswordView.newInstance(email);
        }
        return mRequestForgottenPasswordView;
    }

    private RequestForgottenPasswordInstructionsSentView getInstanceRequestForgottenPasswordIntructionsSentView(String email) {
        if (mRequestForgottenPasswordInstructionsSentView == null) {
            mRequestForgottenPasswordInstructionsSentView = RequestForgottenPasswordInstructionsSentView.newInstance(email);
        } else {
            // Unlike the form, the cached confirmation page gets the new email each time it is
            // shown.
            mRequestForgottenPasswordInstructionsSentView.update(email);
        }
        return mRequestForgottenPasswordInstructionsSentView;
    }

    @Override
    public void navigateToLogin() {
        // Finishing returns to whichever screen started recovery; no login activity is launched
        // from here.
        finish();
    }

    @Override
    public void showInstructionsPage(String userEmail) {
        replaceFragment(com.travellink.R.id.fl_container, getInstanceRequestForgottenPasswordIntructionsSentView(userEmail));
    }
}
