/*
 * Describes a logo as a drawable resource id and a URL, each resolved from a Context.
 */
package garnofen.core.ui.modules.cash.model;

import android.content.Context;

public interface LogoAttributes {

    int drawableRes(Context context);

    String url(Context context);

}
