// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital): the callback of
// Qualtrics.evaluateProject, one targeting result per intercept id.
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectEvaluationCallback {
    void run(Map<String, TargetingResult> targetingResults);
}
