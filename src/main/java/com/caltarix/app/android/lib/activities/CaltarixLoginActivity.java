/*
 * Shows the account-blocked layout once the base activity's own onCreate setup has run, and adds
 * nothing else to its parent.
 */
package com.caltarix.app.android.lib.activities;

import android.os.Bundle;

import com.caltarix.app.android.lib.R;

public class CaltarixLoginActivity extends CaltarixForegroundBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_account_blocked);

    }
}
