/*
 * Resolves the A/B partition stored in preferences for an alias, checked against the number of
 * partitions a test has. Out-of-range assignments are reported as non-fatal errors. The stored
 * dimensions are exposed as a sorted copy.
 */
package com.caltarix.domain.helpers;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.configuration.ABPartition;
import com.caltarix.domain.core.abtest.ABAlias;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import java.util.Map;
import java.util.TreeMap;

public class ABTestHelper {
  private CrashlyticsController crashlyticsController;
  private PreferencesControllerInterface preferencesController;

  public ABTestHelper(PreferencesControllerInterface preferencesController,
      CrashlyticsController crashlyticsController) {

    this.preferencesController = preferencesController;
    this.crashlyticsController = crashlyticsController;
  }

  /**
   * With 3 partitions, assignment 2 maps through ABPartition.fromValue(2). Assignment 5 is
   * reported with its alias and partition, then falls back to ONE. Assignment 0 returns ONE
   * without a report.
   */
  public ABPartition getPartition(ABAlias alias, int abPartitionsTotalNumber) {
      int testAssignment = preferencesController.getTestAssignment(alias);
      // Crashlytics for wrong MESA returns
      if (testAssignment != 0 && abPartitionsTotalNumber >= testAssignment) {
        return ABPartition.fromValue(testAssignment);
      } else if (abPartitionsTotalNumber < testAssignment) {
        crashlyticsController.trackNonFatal(
            new Exception("ABTestableDomain", new Throwable()));
        crashlyticsController.setString("Alias", alias.value());
        crashlyticsController.setInt("Partition", testAssignment);
      }

      return ABPartition.ONE;
  }

  public TreeMap<String, Integer> getDimensions() {
    Map<String, Integer> map = preferencesController.getDimensions();
    // Copying into a TreeMap orders the keys in natural String order and detaches the result from
    // the map the preferences controller returned.
    return new TreeMap<>(map);
  }
}
