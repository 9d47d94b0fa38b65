/*
 * Names the two HTTP methods, GET and POST, that a form can be sent with.
 */
package com.caltarix.domain.entities.shoppingbasket;

public enum FormSendType {
  GET, POST
}
