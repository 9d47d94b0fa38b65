/*
 * Converts cabin classes between the search CabinClass enum and the dc CabinClass enum, both ways
 * and for lists. The two static maps are exact inverses: five same-named constants map to each
 * other, and UNKNOWN pairs with DEFAULT. Any value not found in a map, including null, falls back
 * to UNKNOWN or DEFAULT instead of returning null.
 */
package com.caltarix.domain.entities;

import com.caltarix.domain.entities.search.CabinClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CabinClassMapper {

  private static final Map<CabinClass, com.caltarix.domain.entities.dc.CabinClass> cabinTypeMapper = new HashMap<CabinClass, com.caltarix.domain.entities.dc.CabinClass>() {
    {
      put(CabinClass.FIRST, com.caltarix.domain.entities.dc.CabinClass.FIRST);
      put(CabinClass.BUSINESS, com.caltarix.domain.entities.dc.CabinClass.BUSINESS);
      put(CabinClass.PREMIUM_ECONOMY, com.caltarix.domain.entities.dc.CabinClass.PREMIUM_ECONOMY);
      put(CabinClass.ECONOMIC_DISCOUNTED, com.caltarix.domain.entities.dc.CabinClass.ECONOMIC_DISCOUNTED);
      put(CabinClass.TOURIST, com.caltarix.domain.entities.dc.CabinClass.TOURIST);
      put(CabinClass.UNKNOWN, com.caltarix.domain.entities.dc.CabinClass.DEFAULT);
    }
  };

  private static final Map<com.caltarix.domain.entities.dc.CabinClass, CabinClass> DTOCabinTypeMapper = new HashMap<com.caltarix.domain.entities.dc.CabinClass, CabinClass>() {
    {
      put(com.caltarix.domain.entities.dc.CabinClass.FIRST, CabinClass.FIRST);
      put(com.caltarix.domain.entities.dc.CabinClass.BUSINESS, CabinClass.BUSINESS);
      put(com.caltarix.domain.entities.dc.CabinClass.PREMIUM_ECONOMY, CabinClass.PREMIUM_ECONOMY);
      put(com.caltarix.domain.entities.dc.CabinClass.ECONOMIC_DISCOUNTED, CabinClass.ECONOMIC_DISCOUNTED);
      put(com.caltarix.domain.entities.dc.CabinClass.TOURIST, CabinClass.TOURIST);
      put(com.caltarix.domain.entities.dc.CabinClass.DEFAULT, CabinClass.UNKNOWN);
    }
  };

  /**
   * Example: dc BUSINESS gives BUSINESS, dc DEFAULT gives UNKNOWN, and null gives UNKNOWN because
   * HashMap.get(null) finds no entry.
   */
  public CabinClass from(com.caltarix.domain.entities.dc.CabinClass cc) {
    CabinClass mappedCabinClass = DTOCabinTypeMapper.get(cc);
    return mappedCabinClass == null ? CabinClass.UNKNOWN : mappedCabinClass;
  }

  public com.caltarix.domain.entities.dc.CabinClass from(CabinClass cc) {
    com.caltarix.domain.entities.dc.CabinClass mappedCabinClass = cabinTypeMapper.get(cc);
    return mappedCabinClass == null ? com.caltarix.domain.entities.dc.CabinClass.DEFAULT : mappedCabinClass;
  }

  /**
   * Maps each element in order with from(dc), so the result is the same size and null elements
   * become UNKNOWN. An empty list gives an empty list, and a null list throws NullPointerException
   * at list.size().
   */
  public List<CabinClass> from(List<com.caltarix.domain.entities.dc.CabinClass> list) {
    List<CabinClass> resultList = new ArrayList<>(list.size());
    for (com.caltarix.domain.entities.dc.CabinClass cc : list) {
      resultList.add(from(cc));
    }

    return resultList;
  }

}
