// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital): the callback of
// Qualtrics.initializeProject, one result per intercept id.
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {
    void run(Map<String, InitializationResult> initializationResults);
}
