/*
 * Holds the fixed list of partition codes that allPartitions() returns.
 */
package com.caltarix.domain.core.abtest

class Dimensions {

    companion object {

        /**
         * listOf builds a new list of the 22 codes on each call, in the order written here.
         */
        fun allPartitions() = listOf(
            "FC",
            "FI",
            "FR1",
            "FR2",
            "OF1",
            "PL1",
            "PL2",
            "PL3",
            "PL4",
            "PL5",
            "PL6",
            "PR",
            "UX1",
            "UX2",
            "UX3",
            "X16",
            "X17",
            "X18",
            "X19",
            "X20",
            "X21",
            "X22"
        )
    }
}
