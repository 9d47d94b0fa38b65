/*
 * Holds one page of results for a search: the search id, the start index, the cabin class, a
 * legend, the list of fare itineraries and a full-transparency flag. It only stores values, and
 * every accessor reads or writes one field directly.
 */
package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.dc.CabinClass;

import java.io.Serializable;
import java.util.List;

public class SearchResultsPage implements Serializable {

  private ItinerariesLegend legend;
  /**
   * searchId and startIndex are primitives, so they read 0 rather than null until set.
   */
  private long searchId;
  private int startIndex;
  private CabinClass cabinClass;
  /**
   * Null until setItineraryResults is called; the getter returns the stored list itself, not a
   * copy.
   */
  private List<FareItinerary> itineraryResults;
  private boolean fullTransparency;

  public ItinerariesLegend getLegend() {
    return legend;
  }

  public void setLegend(ItinerariesLegend legend) {
    this.legend = legend;
  }

  public long getSearchId() {
    return searchId;
  }

  public void setSearchId(long searchId) {
    this.searchId = searchId;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public void setStartIndex(int startIndex) {
    this.startIndex = startIndex;
  }

  public CabinClass getCabinClass() {
    return cabinClass;
  }

  public void setCabinClass(CabinClass cabinClass) {
    this.cabinClass = cabinClass;
  }

  public List<FareItinerary> getItineraryResults() {
    return itineraryResults;
  }

  public void setItineraryResults(List<FareItinerary> itineraryResults) {
    this.itineraryResults = itineraryResults;
  }

  public boolean isFullTransparency() {
    return fullTransparency;
  }

  public void setFullTransparency(boolean fullTransparency) {
    this.fullTransparency = fullTransparency;
  }
}
