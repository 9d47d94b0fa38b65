// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital): the outcome of targeting.
package com.qualtrics.digital;

public final class TargetingResult {

    private final boolean passed;

    TargetingResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}
