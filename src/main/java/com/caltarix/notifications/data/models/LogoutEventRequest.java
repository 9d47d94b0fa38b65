/*
 * Final EventRequest implementation with no fields or behavior.
 */
package com.caltarix.notifications.data.models;

public final class LogoutEventRequest implements EventRequest {
}
