/*
 * Four states an email send result can take, including still waiting.
 */
package com.caltarix.managemybooking.domain.model;

public enum SendEmailResponse {
    SUCCESS, FAILED, WARNING, WAITING
}
