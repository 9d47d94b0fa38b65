// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital): the per-intercept result of a
// project's initialisation.
package com.qualtrics.digital;

public final class InitializationResult {

    InitializationResult() {
    }
}
