/*
 * Keeps Google Analytics custom dimensions and writes each one to every registered tracker.
 * Dimensions marked to persist are kept in a synchronized list. An equal entry is replaced in
 * place. When setTrackers receives a new tracker map, the kept dimensions are replayed onto it.
 * track iterates the tracker map directly, so setTrackers must be called before it.
 */
package com.caltarix.dataodigeo.tracker.googleAnalytics;

import com.google.android.gms.analytics.Tracker;
import com.caltarix.domain.entities.tracking.CustomDimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CustomDimensionController {

  private final List<CustomDimension> currentCustomDimensions = Collections.synchronizedList(new ArrayList<CustomDimension>());

  private Map<String, Tracker> analyticsTrackers = null;

  public void setTrackers(Map<String, Tracker> analyticsTrackers) {
    this.analyticsTrackers = analyticsTrackers;
    restoreCurrentCustomDimensions();
  }

  public void track(CustomDimension customDimension) {
    persistCustomDimension(customDimension);
    for (Map.Entry<String, Tracker> tracker : analyticsTrackers.entrySet()) {
      tracker.getValue().set(customDimension.obtainIndex(), customDimension.getValue());
    }
  }

  public List<CustomDimension> customDimensions() {
    return currentCustomDimensions;
  }

  private void restoreCurrentCustomDimensions() {
    // Locking the list keeps other threads out during the replay. Each replayed entry is persisted
    // again by set at its own index, which leaves the list size unchanged.
    synchronized (currentCustomDimensions) {
      for (CustomDimension persistedDimension : currentCustomDimensions) {
        track(persistedDimension);
      }
    }
  }

  private void persistCustomDimension(CustomDimension dimension) {
    if (dimension.shouldPersist()) {
      if (currentCustomDimensions.contains(dimension)) {
        currentCustomDimensions.set(currentCustomDimensions.indexOf(dimension), dimension);
      } else {
        currentCustomDimensions.add(dimension);
      }
    }
  }
}
