/*
 * Carries the criteria of one flight itinerary search: ordered segments, carrier filters, cabin,
 * passenger counts, and a set of optional flags and limits. Each field is a plain property with a
 * getter and setter and no validation. Equality and hashing use sixteen of the eighteen fields and
 * leave out entryPoint and buyPath, so two searches that differ only in those are equal and share
 * a hash. SearchRequest wraps one instance and clears its buyPath when its own buypath is set.
 */
package com.caltarix.msl.model.flight.request;

import com.caltarix.domain.entities.dc.CabinClass;
import com.caltarix.msl.model.flight.Route;
import com.caltarix.msl.model.flight.SearchProductType;

import java.io.Serializable;
import java.util.List;

public class ItinerarySearchRequest implements Serializable {

    /**
     * Ordered list of legs; SearchRequest.getTripType derives the trip type from its size and, for
     * two legs, from their airport codes.
     */
    private List<ItinerarySegmentRequest> segmentRequests;
    /**
     * Carrier lists are stored and compared as given, and List equality depends on order, so the
     * same carriers in another order make two requests unequal.
     */
    private List<String> includedCarriers;
    private List<String> excludedCarriers;
    private CabinClass cabinClass;
    /**
     * Passenger counts are primitives, so an unset count reads as 0 rather than null; no range is
     * enforced and negative values are accepted.
     */
    private int numAdults;
    private int numChildren;
    private int numInfants;
    /**
     * Flag fields use Boolean, so each has three states: true, false and unset (null); equals
     * treats null as different from false.
     */
    private Boolean resident;
    private Boolean isMember;
    private Boolean mbl;
    private SearchProductType searchMainProductType;
    private Boolean directFlightsOnly;
    private Boolean dynpackSearch;
    private Boolean mainAirportsOnly;
    private List<Route> excludedRoutes;
    /**
     * Optional limit; null means unset and is compared and hashed as such.
     */
    private Integer maxSize;
    /**
     * Neither entryPoint nor buyPath takes part in equals or hashCode.
     */
    private String entryPoint;
    /**
     * Cleared to null by SearchRequest.setBuypath, which keeps the value on the wrapping request
     * instead.
     */
    private Integer buyPath;

    public List<ItinerarySegmentRequest> getSegmentRequests() {
        return segmentRequests;
    }

    public void setSegmentRequests(List<ItinerarySegmentRequest> segmentRequests) {
        this.segmentRequests = segmentRequests;
    }

    public List<String> getIncludedCarriers() {
        return includedCarriers;
    }

    public void setIncludedCarriers(List<String> includedCarriers) {
        this.includedCarriers = includedCarriers;
    }

    public List<String> getExcludedCarriers() {
        return excludedCarriers;
    }

    public void setExcludedCarriers(List<String> excludedCarriers) {
        this.excludedCarriers = excludedCarriers;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(CabinClass cabinClass) {
        this.cabinClass = cabinClass;
    }

    public int getNumAdults() {
        return numAdults;
    }

    public void setNumAdults(int numAdults) {
        this.numAdults = numAdults;
    }

    public int getNumChildren() {
        return numChildren;
    }

    public void setNumChildren(int numChildren) {
        this.numChildren = numChildren;
    }

    public int getNumInfants() {
        return numInfants;
    }

    public void setNumInfants(int numInfants) {
        this.numInfants = numInfants;
    }

    public Boolean getResident() {
        return resident;
    }

    public void setResident(Boolean resident) {
        this.resident = resident;
    }

    public SearchProductType getSearchMainProductType() {
        return searchMainProductType;
    }

    public void setSearchMainProductType(SearchProductType searchMainProductType) {
        this.searchMainProductType = searchMainProductType;
    }

    public Boolean getDirectFlightsOnly() {
        return directFlightsOnly;
    }

    public void setDirectFlightsOnly(Boolean directFlightsOnly) {
        this.directFlightsOnly = directFlightsOnly;
    }

    public Boolean getDynpackSearch() {
        return dynpackSearch;
    }

    public void setDynpackSearch(Boolean dynpackSearch) {
        this.dynpackSearch = dynpackSearch;
    }

    public Boolean getMainAirportsOnly() {
        return mainAirportsOnly;
    }

    public void setMainAirportsOnly(Boolean mainAirportsOnly) {
        this.mainAirportsOnly = mainAirportsOnly;
    }

    public List<Route> getExcludedRoutes() {
        return excludedRoutes;
    }

    public void setExcludedRoutes(List<Route> excludedRoutes) {
        this.excludedRoutes = excludedRoutes;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns the wrapper Boolean, which may be null; unboxing it directly when unset throws
     * NullPointerException.
     */
    public Boolean getIsMember() {
        return isMember;
    }

    public void setIsMember(Boolean isMember) {
        this.isMember = isMember;
    }

    public Boolean getMbl() {
        return mbl;
    }

    public void setMbl(Boolean mbl) {
        this.mbl = mbl;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public Integer getBuyPath() {
        return buyPath;
    }

    public void setBuyPath(Integer buyPath) {
        this.buyPath = buyPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ItinerarySearchRequest that = (ItinerarySearchRequest) o;

        // The int counts are compared first; a mismatch returns before any list is walked.
        if (numAdults != that.numAdults) {
            return false;
        }
        if (numChildren != that.numChildren) {
            return false;
        }
        if (numInfants != that.numInfants) {
            return false;
        }
        // Each object field uses the same null-aware pattern: both null matches, exactly one null
        // does not, and otherwise the field's own equals decides.
        if (segmentRequests != null ? !segmentRequests.equals(that.segmentRequests) : that.segmentRequests != null) {
            return false;
        }
        if (includedCarriers != null ? !includedCarriers.equals(that.includedCarriers) : that.includedCarriers != null) {
            return false;
        }
        if (excludedCarriers != null ? !excludedCarriers.equals(that.excludedCarriers) : that.excludedCarriers != null) {
            return false;
        }
        // cabinClass and searchMainProductType are compared with !=, which matches only when both
        // hold the same instance or both are null.
        if (cabinClass != that.cabinClass) {
            return false;
        }
        if (resident != null ? !resident.equals(that.resident) : that.resident != null) {
            return false;
        }
        if (isMember != null ? !isMember.equals(that.isMember) : that.isMember != null) {
            return false;
        }
        if (mbl != null ? !mbl.equals(that.mbl) : that.mbl != null) {
            return false;
        }
        if (searchMainProductType != that.searchMainProductType) {
            return false;
        }
        if (directFlightsOnly != null ? !directFlightsOnly.equals(that.directFlightsOnly) : that.directFlightsOnly != null) {
            return false;
        }
        if (dynpackSearch != null ? !dynpackSearch.equals(that.dynpackSearch) : that.dynpackSearch != null) {
            return false;
        }
        if (mainAirportsOnly != null ? !mainAirportsOnly.equals(that.mainAirportsOnly) : that.mainAirportsOnly != null) {
            return false;
        }
        if (excludedRoutes != null ? !excludedRoutes.equals(that.excludedRoutes) : that.excludedRoutes != null) {
            return false;
        }
        // The double negation returns true only when maxSize matches under the same null-aware
        // rule.
        return !(maxSize != null ? !maxSize.equals(that.maxSize) : that.maxSize != null);
    }

    /**
     * Folds the same sixteen fields as equals, in declaration order, as result = 31 * result +
     * fieldHash, with null contributing 0, so objects that are equal get equal hashes; int
     * overflow simply wraps. Example: with every field null or 0 except numAdults = 2, result is 2
     * after numAdults, 62 after numChildren and 1922 after numInfants, then is multiplied by 31
     * again for each of the nine remaining fields.
     */
    @Override
    public int hashCode() {
        int result = segmentRequests != null ? segmentRequests.hashCode() : 0;
        result = 31 * result + (includedCarriers != null ? includedCarriers.hashCode() : 0);
        result = 31 * result + (excludedCarriers != null ? excludedCarriers.hashCode() : 0);
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + numAdults;
        result = 31 * result + numChildren;
        result = 31 * result + numInfants;
        result = 31 * result + (resident != null ? resident.hashCode() : 0);
        result = 31 * result + (isMember != null ? isMember.hashCode() : 0);
        result = 31 * result + (mbl != null ? mbl.hashCode() : 0);
        result = 31 * result + (searchMainProductType != null ? searchMainProductType.hashCode() : 0);
        result = 31 * result + (directFlightsOnly != null ? directFlightsOnly.hashCode() : 0);
        result = 31 * result + (dynpackSearch != null ? dynpackSearch.hashCode() : 0);
        result = 31 * result + (mainAirportsOnly != null ? mainAirportsOnly.hashCode() : 0);
        result = 31 * result + (excludedRoutes != null ? excludedRoutes.hashCode() : 0);
        result = 31 * result + (maxSize != null ? maxSize.hashCode() : 0);
        return result;
    }
}
