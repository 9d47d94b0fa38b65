/*
 * A final class with no fields, constructors or methods declared.
 */
package com.caltarix.baggageInFunnel.di;

public final class BaggageInFunnelModule { }
