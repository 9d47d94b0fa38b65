/*
 * Empty marker interface; LogoutEventRequest is one type implementing it.
 */
package com.caltarix.notifications.data.models;

public interface EventRequest {
}
