/*
 * Maps manufacturer codes to named constants. fromCode matches codes exactly and case-sensitively.
 */
package com.caltarix.travelpass.data.model

enum class Vaccine(val code: String) {
    Astra_Zeneca_AB("ORG1-00001699"),
    Biontech_Manufacturing_GmbH("ORG-100030215"),
    Janssen_Cilag_International("ORG-100001417"),
    Moderna_Biotech_Spain_SL("ORG-100031184")
    ;

    companion object {
        // Unknown codes fall back to Astra_Zeneca_AB
        fun fromCode(code: String): Vaccine = values().find {
            // Scans the four constants in order and returns the first match.
            it.code.equals(code)
        } ?: Astra_Zeneca_AB
    }
}
