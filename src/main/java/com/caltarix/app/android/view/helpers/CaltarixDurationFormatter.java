/*
 * Turns a duration into localized text by filling a template fetched from the localizables
 * interactor. The minutes-only entry point splits its input into hours and minutes. The days form
 * falls back to the hours form when there are no days.
 */
package com.caltarix.app.android.view.helpers;

import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.interactors.GetLocalizablesInteractor;

public class CaltarixDurationFormatter implements DurationFormatter {

    private static final int MINUTES_PER_HOUR = 60;

    private GetLocalizablesInteractor getLocalizablesInteractor;

    public CaltarixDurationFormatter(GetLocalizablesInteractor getLocalizablesInteractor) {
        this.getLocalizablesInteractor = getLocalizablesInteractor;
    }

    @Override
    public String format(long durationInMinutes) {

        // Integer division and remainder split the input, so 135 becomes 2 hours and 15 minutes.
        // Both truncate toward zero, so negative input gives non-positive parts.
        long hours = durationInMinutes / MINUTES_PER_HOUR;
        long minutes = durationInMinutes % MINUTES_PER_HOUR;

        return format(hours, minutes);
    }

    @Override
    public String format(long hours, long minutes) {
        String template = getLocalizablesInteractor.getString("templates_time_duration");
        String duration;

        if (hours == 0) {
            // With no hours, only the template text from its last '%' onward is kept, and each '2'
            // becomes '1'. A trailing second positional specifier thus becomes the first one and
            // takes the lone minutes argument.
            duration = template.substring(template.lastIndexOf('%'), template.length()).replace('2', '1');
            duration = String.format(duration, minutes);
        }
        else {
            duration = String.format(template, hours, minutes);
        }

        return duration;
    }

    @Override
    public String format(long days, long hours, long minutes) {
        if(days == 0) {
            return this.format(hours, minutes);
        }
        String template = getLocalizablesInteractor.getString("templates_time_duration_with_days");
        return String.format(template, days, hours, minutes);
    }

}
