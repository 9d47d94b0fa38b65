/*
 * Keys for the no-results popup: the explore empty-view title and body, and sso_blocked_mail_ok.
 * INSTANCE is the only object.
 */
package com.caltarix.golocal.presentation.cms;

public final class NoResultsPopup {

  private NoResultsPopup() {
  }

  public static final String EXPLORE_VIEWCONTROLLER_EMPTYVIEW_TITLE = "exploreviewcontroller_emptyview_title";
  public static final String EXPLORE_VIEWCONTROLLER_EMPTYVIEW_BODY = "exploreviewcontroller_emptyview_body";
  public static final String SSO_BLOCKED_MAIL_OK = "sso_blocked_mail_ok";

  public static final NoResultsPopup INSTANCE = new NoResultsPopup();

}
