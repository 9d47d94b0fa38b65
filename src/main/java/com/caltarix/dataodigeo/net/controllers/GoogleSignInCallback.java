/*
 * Host hooks: launches intents with a request code; hiding progress and the credential-saved
 * notice default to no-ops.
 */
package com.caltarix.dataodigeo.net.controllers;

import android.content.Intent;

public interface GoogleSignInCallback {

     default void hideProgress() {
     }

     void launchIntent(Intent intent, int signIn);

     default void onCredentialsSaved() {
     }

}
