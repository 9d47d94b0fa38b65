/*
 * Maps short codes and policy identifiers to insurance kinds, and falls back to NONE whenever
 * nothing matches.
 */
package com.caltarix.domain.entities.ancillaries.insurances

enum class InsuranceType(val insuranceType: String) {

    CANCELLATION_FOR_ANY_REASON("CR"), CANCELLATION_AND_ASISTANCE("CA"), CANCELLATION("C"), FLEXIBLE_DATES(
        "FD"
    ),
    NONE("NO");

    companion object {
        /**
         * Checks each constant in declaration order against the exact, case-sensitive code; null
         * or unknown input gives NONE.
         */
        fun parse(insuranceType: String?): InsuranceType {
            return values().firstOrNull { type -> type.insuranceType == insuranceType } ?: NONE
        }

        @JvmStatic
        fun mapFromPolicy(policy: String?): InsuranceType {
            // Upper-casing makes policy matching case-insensitive; a null policy reaches else and
            // gives NONE.
            return when (policy?.uppercase()) {
                "FLEXSELF" -> FLEXIBLE_DATES
                "CNXFHL157", "CNXFLT151", "1-26-5251592", "ESBOT011157" -> CANCELLATION

                "CNXAST152", "CNXAST158", "55-0682313", "ESBOT011160" -> {
                    CANCELLATION_AND_ASISTANCE
                }

                "FLEXRB156", "FLEXRB160" -> FLEXIBLE_DATES
                "CANXSELF" -> CANCELLATION_FOR_ANY_REASON
                else -> NONE
            }
        }
    }

}
