package garnofen.core.data.scope;

import garnofen.core.engine.GarnofenSDKPassenger;

/**
 * The lead driver of the session: filled from the host app's passenger when one is given, then
 * from the driver form.
 */
public class CTPassenger {

    /**
     * The age sent when the driver gave none.
     */
    private static final String DEFAULT_AGE = "30";

    private String name;
    private String surname;
    private String email;
    private String phoneCountryCode;
    private String phone;
    private String address;
    private String city;
    private String postcode;
    private String stateProv;
    private String countryISO;
    private String flightNumber;
    private String age;
    private String custLoyaltyMembershipId;
    private String docId;

    public CTPassenger() {
    }

    public CTPassenger(GarnofenSDKPassenger passenger) {
        this.name = passenger.getFirstName();
        this.surname = passenger.getLastName();
        this.email = passenger.getEmail();
        this.phoneCountryCode = passenger.getPhoneCountryCode();
        this.phone = passenger.getPhoneNumber();
        this.address = passenger.getAddress();
        this.city = passenger.getCity();
        this.postcode = passenger.getPostcode();
        this.countryISO = passenger.getCountry();
        this.flightNumber = passenger.getFlightNumber();
        this.age = passenger.getAge();
        this.custLoyaltyMembershipId = passenger.getMembershipId();
    }

    /**
     * The driver's age, or the default age when none (or an empty one) is set.
     */
    public String getSafeAge() {
        return age == null || age.isEmpty() ? DEFAULT_AGE : age;
    }

    /**
     * The driver's age as a number; the default age when none is set or it is not a number.
     */
    public Integer getSafeIntAge() {
        try {
            return Integer.parseInt(getSafeAge());
        } catch (NumberFormatException e) {
            return Integer.parseInt(DEFAULT_AGE);
        }
    }

    /**
     * The phone number after its country code, with nothing between them, e.g. "+353871234567".
     */
    public String getPhoneWithCountryCode() {
        return String.format("%s%s", phoneCountryCode, phone);
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getStateProv() {
        return stateProv;
    }

    public void setStateProv(String stateProv) {
        this.stateProv = stateProv;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCustLoyaltyMembershipId() {
        return custLoyaltyMembershipId;
    }

    public void setCustLoyaltyMembershipId(String custLoyaltyMembershipId) {
        this.custLoyaltyMembershipId = custLoyaltyMembershipId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
