/*
 * Holds four private string constants for the app launched event; being private, they are
 * reachable only within this class.
 */
package com.caltarix.notifications.domain.interactors;

/**
 * App launched event interactor constants
 */
public final class AppLaunchedEventInteractorKt {
  private static final String EMPTY = "";
  private static final String DEBUG = "debug";
  private static final String QA = "_QA";
  private static final String ANDROID = "_ANDROID";

}
