/*
 * Serializable holder for a person's name, last name, identification and its type, and a date of
 * birth stored as a long. Every field has a getter and a setter, and the no-argument constructor
 * leaves the Strings null and the date 0.
 */
package com.caltarix.data.entity.booking;

import java.io.Serializable;

public class PersonBooking implements Serializable {

    private long mDateOfBirth;
    private String mIdentification;
    private String mIdentificationType;
    private String mLastname;
    private String mName;

    public PersonBooking() {
    }

    public PersonBooking(long dateOfBirth, String identification, String identificationType, String lastname,
                         String name) {

        mDateOfBirth = dateOfBirth;
        mIdentification = identification;
        mIdentificationType = identificationType;
        mLastname = lastname;
        mName = name;
    }

    public long getDateOfBirth() {
        return mDateOfBirth;
    }

    /**
     * Takes a boxed Long that is unboxed into the primitive field, so passing null throws
     * NullPointerException instead of clearing the date.
     */
    public void setDateOfBirth(Long mDateOfBirth) {
        this.mDateOfBirth = mDateOfBirth;
    }

    public String getIdentification() {
        return mIdentification;
    }

    public void setIdentification(String identification) {
        this.mIdentification = identification;
    }

    public String getIdentificationType() {
        return mIdentificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.mIdentificationType = identificationType;
    }

    public String getLastname() {
        return mLastname;
    }

    public void setLastname(String lastname) {
        this.mLastname = lastname;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
