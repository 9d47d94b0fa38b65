package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import java.io.Serializable;
import java.util.List;

/**
 * What the itineraries of a results page refer to by index: carriers, locations, sections and
 * segments, and the payment methods with their estimated fees.
 */
public class ItinerariesLegend implements Serializable {

  private List<Carrier> carriers;
  private List<Location> locations;
  private List<SectionResult> sectionResults;
  private List<SegmentResult> segmentResults;
  private List<CollectionMethodLegend> collectionMethods;
  private List<CollectionEstimationFeesDTO> collectionEstimationFees;

  public List<Carrier> getCarriers() {
    return carriers;
  }

  public void setCarriers(List<Carrier> carriers) {
    this.carriers = carriers;
  }

  public List<Location> getLocations() {
    return locations;
  }

  public void setLocations(List<Location> locations) {
    this.locations = locations;
  }

  public List<SectionResult> getSectionResults() {
    return sectionResults;
  }

  public void setSectionResults(List<SectionResult> sectionResults) {
    this.sectionResults = sectionResults;
  }

  public List<SegmentResult> getSegmentResults() {
    return segmentResults;
  }

  public void setSegmentResults(List<SegmentResult> segmentResults) {
    this.segmentResults = segmentResults;
  }

  public List<CollectionMethodLegend> getCollectionMethods() {
    return collectionMethods;
  }

  public void setCollectionMethods(List<CollectionMethodLegend> collectionMethods) {
    this.collectionMethods = collectionMethods;
  }

  public List<CollectionEstimationFeesDTO> getCollectionEstimationFees() {
    return collectionEstimationFees;
  }

  public void setCollectionEstimationFees(List<CollectionEstimationFeesDTO> collectionEstimationFees) {
    this.collectionEstimationFees = collectionEstimationFees;
  }
}
