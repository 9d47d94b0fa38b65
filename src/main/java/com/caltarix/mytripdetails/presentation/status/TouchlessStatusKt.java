/*
 * Public copy keys for the touchless schedule change status, covering its title, body text and
 * call-to-action label. All three share the checkflightstatus_touchless_schedule_change_ prefix.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class TouchlessStatusKt {
    public static final String CHECKFLIGHTSTATUS_TOUCHLESS_SCHEDULE_CHANGE_TITLE = "checkflightstatus_touchless_schedule_change_title";
    public static final String CHECKFLIGHTSTATUS_TOUCHLESS_SCHEDULE_CHANGE_BODY = "checkflightstatus_touchless_schedule_change_body";
    public static final String CHECKFLIGHTSTATUS_TOUCHLESS_SCHEDULE_CHANGE_CTA = "checkflightstatus_touchless_schedule_change_cta";
}
