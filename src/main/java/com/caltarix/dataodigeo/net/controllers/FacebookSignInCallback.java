/*
 * Host hooks: supplies the fragment that starts login and optionally hides progress.
 */
package com.caltarix.dataodigeo.net.controllers;

import androidx.fragment.app.Fragment;

public interface FacebookSignInCallback {

  default void hideProgress() {
  }

  Fragment provideFragment();
}
