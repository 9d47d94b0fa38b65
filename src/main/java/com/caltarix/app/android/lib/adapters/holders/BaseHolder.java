/*
 * Base holder whose constructor takes a view but keeps no reference to it.
 */
package com.caltarix.app.android.lib.adapters.holders;

import android.view.View;

public class BaseHolder {

    public BaseHolder(View view) {
    }
}
