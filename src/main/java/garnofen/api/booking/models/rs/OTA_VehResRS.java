package garnofen.api.booking.models.rs;

import garnofen.api.gson.ForceListAdapter;
import garnofen.api.gson.ForceObjectAdapter;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vehicle;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to a reservation (VehResRSCore) or to a reservation lookup (VehRetResRSCore); a
 * failed call carries only its error message.
 */
public class OTA_VehResRS {

    @SerializedName("VehResRSCore")
    @JsonAdapter(ForceListAdapter.class)
    private List<VehResRSCore> vehResRSCore;

    @SerializedName("VehRetResRSCore")
    @JsonAdapter(ForceListAdapter.class)
    private List<VehResRSCore> vehRetResRSCore;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    public List<VehResRSCore> getVehResRSCore() {
        return vehResRSCore;
    }

    public List<VehResRSCore> getVehRetResRSCore() {
        return vehRetResRSCore;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static class VehResRSCore {

        @SerializedName("VehReservation")
        @JsonAdapter(ForceObjectAdapter.class)
        private VehReservation vehReservation;

        public VehReservation getVehReservation() {
            return vehReservation;
        }

        public static class VehReservation {

            @SerializedName("Customer")
            @JsonAdapter(ForceObjectAdapter.class)
            private Customer customer;

            @SerializedName("VehSegmentCore")
            @JsonAdapter(ForceObjectAdapter.class)
            private VehSegmentCore vehSegmentCore;

            @SerializedName("VehSegmentInfo")
            @JsonAdapter(ForceObjectAdapter.class)
            private VehSegmentInfo vehSegmentInfo;

            public Customer getCustomer() {
                return customer;
            }

            public VehSegmentCore getVehSegmentCore() {
                return vehSegmentCore;
            }

            public VehSegmentInfo getVehSegmentInfo() {
                return vehSegmentInfo;
            }

            public static class Customer {

                @SerializedName("Primary")
                @JsonAdapter(ForceObjectAdapter.class)
                private Primary primary;

                public Primary getPrimary() {
                    return primary;
                }

                public static class Primary {

                    @SerializedName("PersonName")
                    @JsonAdapter(ForceObjectAdapter.class)
                    private PersonName personName;

                    public PersonName getPersonName() {
                        return personName;
                    }

                    public static class PersonName {

                        @SerializedName("GivenName")
                        private String givenName;

                        @SerializedName("Surname")
                        private String surname;

                        public String getGivenName() {
                            return givenName;
                        }

                        public String getSurname() {
                            return surname;
                        }
                    }
                }
            }

            public static class VehSegmentCore {

                /**
                 * The reservation's confirmation ids; some replies name the list ConfId.
                 */
                @SerializedName("ConfID")
                @JsonAdapter(ForceListAdapter.class)
                private List<ConfID> confID;

                @SerializedName("ConfId")
                @JsonAdapter(ForceListAdapter.class)
                private List<ConfID> confId;

                @SerializedName("VehRentalCore")
                @JsonAdapter(ForceObjectAdapter.class)
                private VehRentalCore vehRentalCore;

                @SerializedName("Vehicle")
                @JsonAdapter(ForceObjectAdapter.class)
                private Vehicle vehicle;

                @SerializedName("Vendor")
                @JsonAdapter(ForceObjectAdapter.class)
                private Vendor vendor;

                @SerializedName("TPA_Extensions")
                @JsonAdapter(ForceObjectAdapter.class)
                private TPAExtensions tpaExtensions;

                public List<ConfID> getConfID() {
                    return confID;
                }

                public List<ConfID> getConfId() {
                    return confId;
                }

                public VehRentalCore getVehRentalCore() {
                    return vehRentalCore;
                }

                public Vehicle getVehicle() {
                    return vehicle;
                }

                public Vendor getVendor() {
                    return vendor;
                }

                public TPAExtensions getTpaExtensions() {
                    return tpaExtensions;
                }

                public static class ConfID {

                    @SerializedName("Type")
                    private String type;

                    @SerializedName("ID")
                    private String id;

                    public String getType() {
                        return type;
                    }

                    public String getId() {
                        return id;
                    }
                }

                public static class VehRentalCore {

                    @SerializedName("PickUpDateTime")
                    private String pickUpDateTime;

                    @SerializedName("ReturnDateTime")
                    private String returnDateTime;

                    public String getPickUpDateTime() {
                        return pickUpDateTime;
                    }

                    public String getReturnDateTime() {
                        return returnDateTime;
                    }
                }

                public static class TPAExtensions {

                    @SerializedName("Reservation")
                    @JsonAdapter(ForceObjectAdapter.class)
                    private Reservation reservation;

                    @SerializedName("Loyalty")
                    @JsonAdapter(ForceObjectAdapter.class)
                    private Loyalty loyalty;

                    @SerializedName("Insurance")
                    @JsonAdapter(ForceObjectAdapter.class)
                    private Insurance insurance;

                    public Reservation getReservation() {
                        return reservation;
                    }

                    public Loyalty getLoyalty() {
                        return loyalty;
                    }

                    public Insurance getInsurance() {
                        return insurance;
                    }

                    public static class Reservation {

                        @SerializedName("ResUID")
                        private String resuid;

                        public String getResuid() {
                            return resuid;
                        }
                    }

                    public static class Loyalty {

                        @SerializedName("MembershipID")
                        private String membershipId;

                        @SerializedName("ProgramID")
                        private String programId;

                        @SerializedName("PointsEarned")
                        private String pointsEarned;

                        public String getMembershipId() {
                            return membershipId;
                        }

                        public String getProgramId() {
                            return programId;
                        }

                        public String getPointsEarned() {
                            return pointsEarned;
                        }
                    }

                    public static class Insurance {

                        @SerializedName("RentalInfo")
                        @JsonAdapter(ForceObjectAdapter.class)
                        private RentalInfo rentalInfo;

                        public RentalInfo getRentalInfo() {
                            return rentalInfo;
                        }

                        public static class RentalInfo {

                            @SerializedName("Cost")
                            private String cost;

                            @SerializedName("Currency")
                            private String currency;

                            @SerializedName("CustomerCost")
                            private String customerCost;

                            @SerializedName("CustomerCurrency")
                            private String customerCurrency;

                            public String getCost() {
                                return cost;
                            }

                            public String getCurrency() {
                                return currency;
                            }

                            public String getCustomerCost() {
                                return customerCost;
                            }

                            public String getCustomerCurrency() {
                                return customerCurrency;
                            }
                        }
                    }
                }
            }

            public static class VehSegmentInfo {

                @SerializedName("LocationDetails")
                @JsonAdapter(ForceListAdapter.class)
                private List<LocationDetails> locationDetails;

                public List<LocationDetails> getLocationDetails() {
                    return locationDetails;
                }

                public static class LocationDetails {

                    @SerializedName("AtAirport")
                    private String atAirport;

                    @SerializedName("Code")
                    private String code;

                    @SerializedName("Name")
                    private String name;

                    @SerializedName("Address")
                    @JsonAdapter(ForceObjectAdapter.class)
                    private Address address;

                    @SerializedName("Telephone")
                    @JsonAdapter(ForceObjectAdapter.class)
                    private Telephone telephone;

                    public String getAtAirport() {
                        return atAirport;
                    }

                    public String getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    public Address getAddress() {
                        return address;
                    }

                    public Telephone getTelephone() {
                        return telephone;
                    }

                    public static class Address {

                        @SerializedName("AddressLine")
                        private String addressLine;

                        @SerializedName("CountryName")
                        @JsonAdapter(ForceObjectAdapter.class)
                        private CountryName countryName;

                        public String getAddressLine() {
                            return addressLine;
                        }

                        public CountryName getCountryName() {
                            return countryName;
                        }

                        public static class CountryName {

                            @SerializedName("Code")
                            private String code;

                            public String getCode() {
                                return code;
                            }
                        }
                    }

                    public static class Telephone {

                        @SerializedName("PhoneNumber")
                        private String phoneNumber;

                        public String getPhoneNumber() {
                            return phoneNumber;
                        }
                    }
                }
            }
        }
    }
}
