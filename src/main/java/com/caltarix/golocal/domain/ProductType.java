/*
 * The four kinds of travel product that the go-local feature distinguishes.
 */
package com.caltarix.golocal.domain;

public enum ProductType {
  FLIGHT, TRAIN, DYNPACK, CAR
}
