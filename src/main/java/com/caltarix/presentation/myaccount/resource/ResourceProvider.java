/*
 * Exposes three int getters for icon values: one for account removal success, one for account
 * removal failure, and one for a member.
 */
package com.caltarix.presentation.myaccount.resource;

public interface ResourceProvider {

  int getAccountRemovedSuccessIcon();

  int getAccountRemovedFailedIcon();

  int getMemberIcon();
}
