/*
 * Holds one fare option as a mutable bean: a key, a price object, perks, fee counts, flags, and
 * six numbered slots, each with a baggage setting, a list of Integer segments and a list of String
 * keys. Callers fill it through setters and read it through getters, and nothing here validates
 * the values or ties the slots together. equals and hashCode derive value identity from most
 * fields, while compareTo orders instances by odiRating alone, so sorting and equality look at
 * different data.
 */
package com.caltarix.msl.model.flight.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * Comparable is based only on odiRating, so a sorted collection such as a TreeSet treats two
 * itineraries with equal ratings as duplicates and keeps just one of them.
 */
public class FareItinerary implements Comparable<FareItinerary> {

    private String key;
    /**
     * Price equality is whatever FareItineraryPriceCalculator.equals decides; this class only
     * delegates to it.
     */
    private FareItineraryPriceCalculator price;
    private MembershipPerks membershipPerks;
    /**
     * Starts at BigDecimal.ZERO so compareTo works on an instance whose rating was never set; the
     * field is left out of equals and hashCode.
     */
    private BigDecimal odiRating = BigDecimal.ZERO;
    /**
     * Boxed Integer fees default to null, and equals treats null on both sides as a match.
     */
    private Integer collectionMethodFees;
    private Integer baggageFees;
    /**
     * The six baggage fields default to null and are compared by reference with != in equals
     * rather than with equals.
     */
    private BaggageIncludedType firstSegmentBaggageIncluded;
    private BaggageIncludedType secondSegmentBaggageIncluded;
    private BaggageIncludedType thirdSegmentBaggageIncluded;
    private BaggageIncludedType fourthSegmentBaggageIncluded;
    private BaggageIncludedType fifthSegmentBaggageIncluded;
    private BaggageIncludedType sixthSegmentBaggageIncluded;
    /**
     * Integer lists per slot; equals uses List.equals, which is order-sensitive, so segments [3,
     * 7] and [7, 3] make two itineraries unequal.
     */
    private List<Integer> firstSegments;
    private List<Integer> secondSegments;
    private List<Integer> thirdSegments;
    private List<Integer> fourthSegments;
    private List<Integer> fifthSegments;
    private List<Integer> sixthSegments;
    /**
     * String lists per slot, checked in equals and hashCode the same way as the Integer lists; a
     * null list and an empty list do not match.
     */
    private List<String> firstSegmentsKeys;
    private List<String> secondSegmentsKeys;
    private List<String> thirdSegmentsKeys;
    private List<String> fourthSegmentsKeys;
    private List<String> fifthSegmentsKeys;
    private List<String> sixthSegmentsKeys;
    private Boolean resident;
    private Integer itinerary;
    private Integer ticketsLeft;
    private Boolean virtualInterline;
    /**
     * Held as a Long and, like odiRating, left out of equals and hashCode, so two itineraries that
     * differ only here are equal and hash alike.
     */
    private Long freeCancellationLimit;


    public Boolean getVirtualInterline() {
        return virtualInterline;
    }

    public void setVirtualInterline(Boolean virtualInterline) {
        this.virtualInterline = virtualInterline;
    }

    public BigDecimal getOdiRating() {
        return odiRating;
    }

    /**
     * Accepts null, but a null rating makes compareTo throw NullPointerException whether this
     * instance is the receiver or the argument.
     */
    public void setOdiRating(BigDecimal odiRating) {
        this.odiRating = odiRating;
    }

    public FareItineraryPriceCalculator getPrice() {
        return price;
    }

    public void setPrice(FareItineraryPriceCalculator price) {
        this.price = price;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getCollectionMethodFees() {
        return collectionMethodFees;
    }

    public void setCollectionMethodFees(Integer collectionMethodFees) {
        this.collectionMethodFees = collectionMethodFees;
    }

    public Integer getBaggageFees() {
        return baggageFees;
    }

    public void setBaggageFees(Integer baggageFees) {
        this.baggageFees = baggageFees;
    }

    public Boolean getResident() {
        return resident;
    }

    public void setResident(Boolean resident) {
        this.resident = resident;
    }

    public BaggageIncludedType getFirstSegmentBaggageIncluded() {
        return firstSegmentBaggageIncluded;
    }

    public void setFirstSegmentBaggageIncluded(BaggageIncludedType firstSegmentBaggageIncluded) {
        this.firstSegmentBaggageIncluded = firstSegmentBaggageIncluded;
    }

    public BaggageIncludedType getSecondSegmentBaggageIncluded() {
        return secondSegmentBaggageIncluded;
    }

    public void setSecondSegmentBaggageIncluded(BaggageIncludedType secondSegmentBaggageIncluded) {
        this.secondSegmentBaggageIncluded = secondSegmentBaggageIncluded;
    }

    public BaggageIncludedType getThirdSegmentBaggageIncluded() {
        return thirdSegmentBaggageIncluded;
    }

    public void setThirdSegmentBaggageIncluded(BaggageIncludedType thirdSegmentBaggageIncluded) {
        this.thirdSegmentBaggageIncluded = thirdSegmentBaggageIncluded;
    }

    public BaggageIncludedType getFourthSegmentBaggageIncluded() {
        return fourthSegmentBaggageIncluded;
    }

    public void setFourthSegmentBaggageIncluded(BaggageIncludedType fourthSegmentBaggageIncluded) {
        this.fourthSegmentBaggageIncluded = fourthSegmentBaggageIncluded;
    }

    public BaggageIncludedType getFifthSegmentBaggageIncluded() {
        return fifthSegmentBaggageIncluded;
    }

    public void setFifthSegmentBaggageIncluded(BaggageIncludedType fifthSegmentBaggageIncluded) {
        this.fifthSegmentBaggageIncluded = fifthSegmentBaggageIncluded;
    }

    public BaggageIncludedType getSixthSegmentBaggageIncluded() {
        return sixthSegmentBaggageIncluded;
    }

    public void setSixthSegmentBaggageIncluded(BaggageIncludedType sixthSegmentBaggageIncluded) {
        this.sixthSegmentBaggageIncluded = sixthSegmentBaggageIncluded;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object; the same
     * applies to every list getter here.
     */
    public List<Integer> getFirstSegments() {
        return firstSegments;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list change this object's
     * equals and hashCode results, which breaks lookups if the itinerary already sits in a HashSet
     * or is a HashMap key; every list setter behaves this way.
     */
    public void setFirstSegments(List<Integer> firstSegments) {
        this.firstSegments = firstSegments;
    }

    public List<Integer> getSecondSegments() {
        return secondSegments;
    }

    public void setSecondSegments(List<Integer> secondSegments) {
        this.secondSegments = secondSegments;
    }

    public List<Integer> getThirdSegments() {
        return thirdSegments;
    }

    public void setThirdSegments(List<Integer> thirdSegments) {
        this.thirdSegments = thirdSegments;
    }

    public List<Integer> getFourthSegments() {
        return fourthSegments;
    }

    public void setFourthSegments(List<Integer> fourthSegments) {
        this.fourthSegments = fourthSegments;
    }

    public List<Integer> getFifthSegments() {
        return fifthSegments;
    }

    public void setFifthSegments(List<Integer> fifthSegments) {
        this.fifthSegments = fifthSegments;
    }

    public List<Integer> getSixthSegments() {
        return sixthSegments;
    }

    public void setSixthSegments(List<Integer> sixthSegments) {
        this.sixthSegments = sixthSegments;
    }

    public List<String> getFirstSegmentsKeys() {
        return firstSegmentsKeys;
    }

    public void setFirstSegmentsKeys(List<String> firstSegmentsKeys) {
        this.firstSegmentsKeys = firstSegmentsKeys;
    }

    public List<String> getSecondSegmentsKeys() {
        return secondSegmentsKeys;
    }

    public void setSecondSegmentsKeys(List<String> secondSegmentsKeys) {
        this.secondSegmentsKeys = secondSegmentsKeys;
    }

    public List<String> getThirdSegmentsKeys() {
        return thirdSegmentsKeys;
    }

    public void setThirdSegmentsKeys(List<String> thirdSegmentsKeys) {
        this.thirdSegmentsKeys = thirdSegmentsKeys;
    }

    public List<String> getFourthSegmentsKeys() {
        return fourthSegmentsKeys;
    }

    public void setFourthSegmentsKeys(List<String> fourthSegmentsKeys) {
        this.fourthSegmentsKeys = fourthSegmentsKeys;
    }

    public List<String> getFifthSegmentsKeys() {
        return fifthSegmentsKeys;
    }

    public void setFifthSegmentsKeys(List<String> fifthSegmentsKeys) {
        this.fifthSegmentsKeys = fifthSegmentsKeys;
    }

    public List<String> getSixthSegmentsKeys() {
        return sixthSegmentsKeys;
    }

    public void setSixthSegmentsKeys(List<String> sixthSegmentsKeys) {
        this.sixthSegmentsKeys = sixthSegmentsKeys;
    }

    public Integer getItinerary() {
        return itinerary;
    }

    public void setItinerary(Integer itinerary) {
        this.itinerary = itinerary;
    }

    public MembershipPerks getMembershipPerks() {
        return membershipPerks;
    }

    public void setMembershipPerks(MembershipPerks membershipPerks) {
        this.membershipPerks = membershipPerks;
    }

    public Integer getTicketsLeft() {
        return ticketsLeft;
    }

    public void setTicketsLeft(Integer ticketsLeft) {
        this.ticketsLeft = ticketsLeft;
    }

    public Long getFreeCancellationLimit() {
        return freeCancellationLimit;
    }

    public void setFreeCancellationLimit(Long freeCancellationLimit) {
        this.freeCancellationLimit = freeCancellationLimit;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a FareItinerary;
     * null-safe ternaries count two nulls as equal and a null against a non-null as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FareItinerary that = (FareItinerary) o;
        // Checks run one field at a time and return false at the first mismatch, starting with
        // price and key.
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        if (key != null ? !key.equals(that.key) : that.key != null) {
            return false;
        }
        if (membershipPerks != null ? !membershipPerks.equals(that.membershipPerks) : that.membershipPerks != null) {
            return false;
        }
        if (collectionMethodFees != null ? !collectionMethodFees.equals(that.collectionMethodFees) : that.collectionMethodFees != null) {
            return false;
        }
        if (baggageFees != null ? !baggageFees.equals(that.baggageFees) : that.baggageFees != null) {
            return false;
        }
        if (resident != null ? !resident.equals(that.resident) : that.resident != null) {
            return false;
        }
        // A reference comparison: two distinct baggage objects with the same content count as
        // different here.
        if (firstSegmentBaggageIncluded != that.firstSegmentBaggageIncluded) {
            return false;
        }
        if (secondSegmentBaggageIncluded != that.secondSegmentBaggageIncluded) {
            return false;
        }
        if (thirdSegmentBaggageIncluded != that.thirdSegmentBaggageIncluded) {
            return false;
        }
        if (fourthSegmentBaggageIncluded != that.fourthSegmentBaggageIncluded) {
            return false;
        }
        if (fifthSegmentBaggageIncluded != that.fifthSegmentBaggageIncluded) {
            return false;
        }
        if (sixthSegmentBaggageIncluded != that.sixthSegmentBaggageIncluded) {
            return false;
        }
        // Segment lists are compared element by element in order, and their String key lists
        // follow after all six Integer lists.
        if (firstSegments != null ? !firstSegments.equals(that.firstSegments) : that.firstSegments != null) {
            return false;
        }
        if (secondSegments != null ? !secondSegments.equals(that.secondSegments) : that.secondSegments != null) {
            return false;
        }
        if (thirdSegments != null ? !thirdSegments.equals(that.thirdSegments) : that.thirdSegments != null) {
            return false;
        }
        if (fourthSegments != null ? !fourthSegments.equals(that.fourthSegments) : that.fourthSegments != null) {
            return false;
        }
        if (fifthSegments != null ? !fifthSegments.equals(that.fifthSegments) : that.fifthSegments != null) {
            return false;
        }
        if (sixthSegments != null ? !sixthSegments.equals(that.sixthSegments) : that.sixthSegments != null) {
            return false;
        }
        if (firstSegmentsKeys != null ? !firstSegmentsKeys.equals(that.firstSegmentsKeys) : that.firstSegmentsKeys != null) {
            return false;
        }
        if (secondSegmentsKeys != null ? !secondSegmentsKeys.equals(that.secondSegmentsKeys) : that.secondSegmentsKeys != null) {
            return false;
        }
        if (thirdSegmentsKeys != null ? !thirdSegmentsKeys.equals(that.thirdSegmentsKeys) : that.thirdSegmentsKeys != null) {
            return false;
        }
        if (fourthSegmentsKeys != null ? !fourthSegmentsKeys.equals(that.fourthSegmentsKeys) : that.fourthSegmentsKeys != null) {
            return false;
        }
        if (fifthSegmentsKeys != null ? !fifthSegmentsKeys.equals(that.fifthSegmentsKeys) : that.fifthSegmentsKeys != null) {
            return false;
        }
        if (sixthSegmentsKeys != null ? !sixthSegmentsKeys.equals(that.sixthSegmentsKeys) : that.sixthSegmentsKeys != null) {
            return false;
        }
        // Boxed values are compared with equals, so two distinct Integer objects both holding 5
        // still match.
        if (ticketsLeft != null ? !ticketsLeft.equals(that.ticketsLeft) : that.ticketsLeft != null) {
            return false;
        }
        if (virtualInterline != null ? !virtualInterline.equals(that.virtualInterline) : that.virtualInterline != null) {
            return false;
        }
        // itinerary is the last check, so its result decides equality once every earlier field has
        // matched.
        return itinerary != null ? itinerary.equals(that.itinerary) : that.itinerary == null;
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with int
     * overflow wrapping silently and a null field adding 0; an itinerary with every field null
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = price != null ? price.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (membershipPerks != null ? membershipPerks.hashCode() : 0);
        result = 31 * result + (collectionMethodFees != null ? collectionMethodFees.hashCode() : 0);
        result = 31 * result + (baggageFees != null ? baggageFees.hashCode() : 0);
        result = 31 * result + (resident != null ? resident.hashCode() : 0);
        // virtualInterline is folded in here, ahead of the baggage fields, although equals checks
        // it near the end; the order only changes the number produced.
        result = 31 * result + (virtualInterline != null ? virtualInterline.hashCode() : 0);
        result = 31 * result + (firstSegmentBaggageIncluded != null ? firstSegmentBaggageIncluded.hashCode() : 0);
        result = 31 * result + (secondSegmentBaggageIncluded != null ? secondSegmentBaggageIncluded.hashCode() : 0);
        result = 31 * result + (thirdSegmentBaggageIncluded != null ? thirdSegmentBaggageIncluded.hashCode() : 0);
        result = 31 * result + (fourthSegmentBaggageIncluded != null ? fourthSegmentBaggageIncluded.hashCode() : 0);
        result = 31 * result + (fifthSegmentBaggageIncluded != null ? fifthSegmentBaggageIncluded.hashCode() : 0);
        result = 31 * result + (sixthSegmentBaggageIncluded != null ? sixthSegmentBaggageIncluded.hashCode() : 0);
        // List hashes depend on element order, matching the order-sensitive List.equals used for
        // the same fields.
        result = 31 * result + (firstSegments != null ? firstSegments.hashCode() : 0);
        result = 31 * result + (secondSegments != null ? secondSegments.hashCode() : 0);
        result = 31 * result + (thirdSegments != null ? thirdSegments.hashCode() : 0);
        result = 31 * result + (fourthSegments != null ? fourthSegments.hashCode() : 0);
        result = 31 * result + (fifthSegments != null ? fifthSegments.hashCode() : 0);
        result = 31 * result + (sixthSegments != null ? sixthSegments.hashCode() : 0);
        result = 31 * result + (firstSegmentsKeys != null ? firstSegmentsKeys.hashCode() : 0);
        result = 31 * result + (secondSegmentsKeys != null ? secondSegmentsKeys.hashCode() : 0);
        result = 31 * result + (thirdSegmentsKeys != null ? thirdSegmentsKeys.hashCode() : 0);
        result = 31 * result + (fourthSegmentsKeys != null ? fourthSegmentsKeys.hashCode() : 0);
        result = 31 * result + (fifthSegmentsKeys != null ? fifthSegmentsKeys.hashCode() : 0);
        result = 31 * result + (sixthSegmentsKeys != null ? sixthSegmentsKeys.hashCode() : 0);
        result = 31 * result + (itinerary != null ? itinerary.hashCode() : 0);
        result = 31 * result + (ticketsLeft != null ? ticketsLeft.hashCode() : 0);
        return result;
    }

    /**
     * Orders ascending by odiRating: ratings 2.5 and 1.0 sort as 1.0 then 2.5.
     * BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as 0, and a result of 0 says
     * nothing about equals, which skips odiRating.
     */
    @Override
    public int compareTo(FareItinerary fareItinerary) {
        // Dereferences the argument directly, so passing null throws NullPointerException.
        return odiRating.compareTo(fareItinerary.odiRating);
    }
}
