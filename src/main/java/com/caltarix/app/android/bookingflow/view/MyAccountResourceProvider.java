/*
 * Supplies drawable resource ids for account screens, namely a member icon and success and failure
 * icons for account removal, taken from two different resource packages.
 */
package com.caltarix.app.android.bookingflow.view;

import com.caltarix.presentation.myaccount.resource.ResourceProvider;
import com.caltarix.ui.R;

public class MyAccountResourceProvider implements ResourceProvider {

    @Override
    public int getMemberIcon() {
        return R.drawable.ic_prime_diamond;
    }

    @Override
    public int getAccountRemovedSuccessIcon() {
        return com.travellink.R.drawable.ok_process;
    }

    @Override
    public int getAccountRemovedFailedIcon() {
        return R.drawable.hud_wrong_info;
    }
}
