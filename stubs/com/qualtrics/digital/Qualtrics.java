// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital), which no registry serves. No
// survey service is reached: a project initialises with no intercepts, targeting never passes and
// no survey is displayed.
package com.qualtrics.digital;

import android.content.Context;

import java.util.Collections;

public final class Qualtrics {

    private static final Qualtrics INSTANCE = new Qualtrics();

    private final Properties properties = new Properties();

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public Properties getProperties() {
        return properties;
    }

    public void initialize(String brandId, String zoneId, String interceptId, Context context) {
    }

    public void initializeProject(String brandId, String projectId, Context context,
            IQualtricsProjectInitializationCallback callback) {
        callback.run(Collections.<String, InitializationResult>emptyMap());
    }

    public void registerViewVisit(String viewName) {
    }

    public void evaluateTargetingLogic(IQualtricsCallback callback) {
        callback.run(new TargetingResult(false));
    }

    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        callback.run(Collections.<String, TargetingResult>emptyMap());
    }

    public void display(Context context) {
    }

    public void displayIntercept(Context context, String interceptId) {
    }
}
