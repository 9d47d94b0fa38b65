/*
 * Groups enum types whose constants carry external codes. CarGroup carries numeric ids and FeeType
 * carries string ids, and each has a static lookup that scans every constant and returns null when
 * nothing matches.
 */
package garnofen.api.common;

public class Enumerable {

    public enum CarGroup {
        mini(1),
        subcompat(2),
        economy(3),
        compact(4),
        midsize(5),
        intermediate(6),
        standard(7),
        fullsize(8),
        luxury(9),
        premium(10),
        minivan(11),
        twelve_passenger_van(12),
        moving_van(13),
        fifteen_passenger_van(14),
        cargovan(15),//Cargo Van - Small
        twelve_foot_truck(16),
        twenty_foot_truck(17),
        twenty_four_foot_truck(18),
        twenty_siz_foot_truck(19),
        moped(20),
        stretch(21),
        regular(22),
        unique(23),
        exotic(24),
        small_medium_truck(25),
        large_truck(26),
        small_SUV(27),
        medium_SUV(28),
        large_SUV(29),
        exotic_SUV(30),
        four_wheel_drive(31),
        special(32),//Special - Uncategorized
        mini_elite(33),
        economy_elite(34),
        compat_elite(35),
        intermediate_elite(36),
        standard_elite(37),
        fullsize_elite(38),
        premium_elite(39),
        luxury_elite(40),
        oversize(41),
        convertible(43),
        estate(44),
        five_seat_carrier(45),
        seven_seat_carrier(46),
        nine_seat_carrier(47),
        suv(48);

        private final Integer id;

        CarGroup(Integer id){
            this.id = id;
        }

        /**
         * Linear scan over values(), comparing with Integer.equals so values match rather than
         * object identity. For example, getCarGroup(5) returns midsize, while an unknown id or
         * null returns null.
         */
        public static CarGroup getCarGroup(Integer id){
            for(CarGroup item : CarGroup.values()){
                if(item.id.equals(id)){
                    return item;
                }
            }
            return null;
        }
    }

    public enum transmissionType {
		Automatic("auto"),
		Manual("manual");
		private final String value;

		transmissionType(String s) {
			value = s;
		}
	}

	public enum FeeType {
		garnofenFee("6"),
		partialPaid("21"),
		payNow("22"),
		payAtDesk("23"),
		priceMinusFee("101.VCP.X"),
		payDaily("102.VCP.X"),
		payWeekly("104.VCP.X"),
		payMonthly("105.VCP.X"),
		prepaidDepositFee("801.VCP.X"),
		prepaidDepositTotalFee("802.VCP.X"),
		prepaidDepositRemainderFee("803.VCP.X"),
		insuranceFee("INSURANCE");

		private final String id;

		FeeType(String i) {
			this.id = i;
		}
	}

	/**
	 * Matches the exact, case-sensitive code, so getFeeType("22") returns payNow and
	 * getFeeType("101.VCP.X") returns priceMinusFee. Null or an unknown code returns null because
	 * String.equals(null) is false. This lookup sits on the outer class, not inside FeeType.
	 */
	public static FeeType getFeeType(String feeType){
		for(FeeType item : FeeType.values()){
			if(item.id.equals(feeType)){
				return item;
			}
		}
		return null;
	}

	public enum SpecialOfferBonus {
		free_additional_driver, new_cars
	}
}
