// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital): the targeting callback.
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult targetingResult);
}
