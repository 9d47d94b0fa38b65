/*
 * Per-passenger fare facts: booking class, passenger type, fare basis, resident flag, fare
 * category, agreement type and fare rules text. It is a plain mutable bean; equality and hashing
 * cover all seven fields.
 */
package com.caltarix.msl.model.flight.response;

public class FlightFareInformationPassenger {
    private String bookingClass;
    private TravellerType paxType;
    private String fareBasisId;
    /**
     * Primitive, so it defaults to false when never set and can never be null.
     */
    private boolean resident;
    private FareType fareType;
    private AgreementsType agreementsType;
    private String fareRules;

    public String getBookingClass() {
        return bookingClass;
    }

    public void setBookingClass(String bookingClass) {
        this.bookingClass = bookingClass;
    }

    public TravellerType getPaxType() {
        return paxType;
    }

    public void setPaxType(TravellerType paxType) {
        this.paxType = paxType;
    }

    public String getFareBasisId() {
        return fareBasisId;
    }

    public void setFareBasisId(String fareBasisId) {
        this.fareBasisId = fareBasisId;
    }

    public boolean isResident() {
        return resident;
    }

    public void setResident(boolean resident) {
        this.resident = resident;
    }

    public FareType getFareType() {
        return fareType;
    }

    public void setFareType(FareType fareType) {
        this.fareType = fareType;
    }

    public AgreementsType getAgreementsType() {
        return agreementsType;
    }

    public void setAgreementsType(AgreementsType agreementsType) {
        this.agreementsType = agreementsType;
    }

    public String getFareRules() {
        return fareRules;
    }

    public void setFareRules(String fareRules) {
        this.fareRules = fareRules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FlightFareInformationPassenger that = (FlightFareInformationPassenger) o;

        // The primitive flag is compared first because it is the cheapest check.
        if (resident != that.resident) {
            return false;
        }
        if (bookingClass != null ? !bookingClass.equals(that.bookingClass) : that.bookingClass != null) {
            return false;
        }
        // paxType is compared by reference, not with equals, so two values count as equal only if
        // they are the same object; null matches null.
        if (paxType != that.paxType) {
            return false;
        }
        if (fareBasisId != null ? !fareBasisId.equals(that.fareBasisId) : that.fareBasisId != null) {
            return false;
        }
        // fareType is a FareType enum; each constant is a single instance, so reference comparison
        // matches equals and also covers null.
        if (fareType != that.fareType) {
            return false;
        }
        if (agreementsType != that.agreementsType) {
            return false;
        }
        return fareRules != null ? fareRules.equals(that.fareRules) : that.fareRules == null;

    }

    @Override
    public int hashCode() {
        int result = bookingClass != null ? bookingClass.hashCode() : 0;
        result = 31 * result + (paxType != null ? paxType.hashCode() : 0);
        result = 31 * result + (fareBasisId != null ? fareBasisId.hashCode() : 0);
        // The boolean counts as 1 or 0, so instances that differ only in resident get different
        // hashes.
        result = 31 * result + (resident ? 1 : 0);
        result = 31 * result + (fareType != null ? fareType.hashCode() : 0);
        result = 31 * result + (agreementsType != null ? agreementsType.hashCode() : 0);
        result = 31 * result + (fareRules != null ? fareRules.hashCode() : 0);
        return result;
    }
}
