/*
 * Names the three sources an email status can carry: Google, Facebook and Apple.
 */
package com.caltarix.guidedlogin.enteremail.domain.model;

public enum EmailStatusSource {
  Google,
  Facebook,
  Apple
}
