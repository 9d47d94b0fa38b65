/*
 * Debug logging entry points whose bodies are empty, so every message and its arguments are
 * discarded.
 */
package com.caltarix.calendar;

final class Logr {
    public Logr() {
    }

    @SuppressWarnings("InvalidLogRules")
    public static void d(String message) {
    }

    @SuppressWarnings("InvalidLogRules")
    public static void d(String message, Object... args) {
    }
}
