/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.zalbenix.encoder;

public class BoundsHelper {
}
