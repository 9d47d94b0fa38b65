package com.caltarix.domain.core.session.entity;

/**
 * Account status of a user as the backend sends it; UNKNOWN stands for none.
 */
public enum UserStatus {
  ACTIVE, PENDING_MAIL_CONFIRMATION, UNREGISTERED, UNKNOWN
}
