/*
 * Fills format placeholders first, then parses the result with Html.fromHtml.
 */
package com.caltarix.app.android.view.helpers;

import android.text.Html;

/**
 * This class formats HTML strings into styled text.
 *
 */
public class HtmlFormatter {

    public CharSequence format(String htmlString) {
        // Even with no arguments, String.format handles % sequences, so %% becomes % and a bare
        // specifier throws.
        return Html.fromHtml(String.format(htmlString));
    }

    public CharSequence format(String htmlString, String... params) {
        CharSequence returnString;
        // Parameters are used only when %s occurs; if formatting or parsing throws, the raw string
        // comes back unrendered.
        if (htmlString.contains("%s")) {
            try {
                returnString = Html.fromHtml(String.format(htmlString, params));
            } catch (Exception e) {
                returnString = htmlString;
            }
            return returnString;
        } else {
            return format(htmlString);
        }

    }

}
