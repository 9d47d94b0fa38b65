/*
 * Declares a single callback that receives a credential as a type string and a value string to be
 * saved.
 */
package com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin;

public interface GuidedLoginSmartlockController {

  void saveCredentials(String type, String value);
}
