/*
 * Three queue states: open, outside working hours, or unknown.
 */
package com.caltarix.chatbot.domain;

public enum QueueStatus {
  OPEN, OUTSIDE_WORKING_HOURS, UNKNOWN
}
