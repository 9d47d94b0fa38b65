/*
 * Looks up localisation content keys for cabin classes, with one overload of from for the dc
 * CabinClass enum and one for the search CabinClass enum. Each overload reads its own table, built
 * once per mapper instance in an anonymous HashMap's init block. Both tables map the matching
 * classes to the same key strings. Their catch-all values, DEFAULT and UNKNOWN, both map to the
 * show-all key. A class missing from a table returns null.
 */
package com.caltarix.presentation.bookingflow.mapper

import com.caltarix.domain.entities.dc.CabinClass
import com.caltarix.domain.entities.search.CabinClass as SearchCabinClass

open class CabinClassToContentKeyMapper {
    private val cabinTitleKeyMapper =
        object : HashMap<CabinClass, String>() {
            init {
                put(CabinClass.FIRST, "sectioncell_cabinclassfirst")
                put(CabinClass.BUSINESS, "sectioncell_cabinclassbusiness")
                put(CabinClass.PREMIUM_ECONOMY, "sectioncell_cabinclasspremiumeconomy")
                put(CabinClass.ECONOMIC_DISCOUNTED, "sectioncell_cabinclasseconomicdiscounted")
                put(CabinClass.TOURIST, "sectioncell_cabinclasstourist")
                put(CabinClass.DEFAULT, "searchflights_classcabin_showall")
            }
        }
    /**
     * This table repeats the key strings of the first, so the same cabin shows the same text
     * whichever enum it comes from.
     */
    private val cabinTitleKeyMapper2 =
        object : HashMap<SearchCabinClass, String>() {
            init {
                put(SearchCabinClass.FIRST, "sectioncell_cabinclassfirst")
                put(SearchCabinClass.BUSINESS, "sectioncell_cabinclassbusiness")
                put(SearchCabinClass.PREMIUM_ECONOMY, "sectioncell_cabinclasspremiumeconomy")
                put(SearchCabinClass.ECONOMIC_DISCOUNTED, "sectioncell_cabinclasseconomicdiscounted")
                put(SearchCabinClass.TOURIST, "sectioncell_cabinclasstourist")
                put(SearchCabinClass.UNKNOWN, "searchflights_classcabin_showall")
            }
        }

    /**
     * Returns null for any dc CabinClass not put into the first table.
     */
    fun from(cabinClass: CabinClass): String? {
        return cabinTitleKeyMapper[cabinClass]
    }

    fun from(cabinClass: SearchCabinClass): String? {
        return cabinTitleKeyMapper2[cabinClass]
    }
}
