/*
 * Package-private screen states: initial, error, or showing results.
 */
package com.caltarix.golocal.presentation;

enum Status {
  INITIAL,
  ERROR,
  RESULTS
}
