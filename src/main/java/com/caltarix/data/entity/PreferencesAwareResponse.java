package com.caltarix.data.entity;

/**
 * An answer given for the user's current session preferences (market, locale, currency); it carries
 * the server messages like any other.
 */
public class PreferencesAwareResponse extends BaseResponse {
}
