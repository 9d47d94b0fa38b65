/*
 * A closed set of status values, each subclass fixing its own name string.
 */
package com.caltarix.incidents.view

import java.io.Serializable

sealed class PNRStatus(val name: String) : Serializable {

    /**
     * The subclasses are classes, not objects, so two fresh or deserialized instances of one
     * status count as equal only through this class-and-name check.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            javaClass == other?.javaClass && name == (other as PNRStatus).name
        }

    override fun hashCode(): Int = name.hashCode()

    class Waiting : PNRStatus("flexTick")
    class Accepted : PNRStatus("flexTickYES")
    class Rejected : PNRStatus("flexTickNO")
    class NoFlex : PNRStatus("noflex")
}
