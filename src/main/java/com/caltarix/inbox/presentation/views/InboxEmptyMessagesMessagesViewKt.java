/*
 * Holds a private title format: formatting "Hi" and "there" with it yields "Hi ", a line break,
 * then "there".
 */
package com.caltarix.inbox.presentation.views;

public final class InboxEmptyMessagesMessagesViewKt {
  private static final String TITLE_FORMAT = "%s \n%s";
}
