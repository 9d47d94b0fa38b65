/*
 * Converts cabin classes between the msl model enum and the domain entity enum, one lookup table
 * per direction. Missing entries are handled differently by each direction: toward the model the
 * result can be null, while toward the domain an unknown value falls back to DEFAULT.
 */
package com.caltarix.app.android.bookingflow.results.domain.mapper;

import com.caltarix.msl.model.commons.CabinClass;

import java.util.HashMap;
import java.util.Map;

public class CabinClassDomainMapper {

  /**
   * Lookup table from model to domain. It has no entry for DEFAULT, so a model value without a
   * domain counterpart is resolved by the fallback in parse.
   */
  private static final Map<CabinClass, com.caltarix.domain.entities.dc.CabinClass> cabinTypeMapper =
      new HashMap<CabinClass, com.caltarix.domain.entities.dc.CabinClass>() {{
        put(CabinClass.FIRST, com.caltarix.domain.entities.dc.CabinClass.FIRST);
        put(CabinClass.BUSINESS, com.caltarix.domain.entities.dc.CabinClass.BUSINESS);
        put(CabinClass.PREMIUM_ECONOMY, com.caltarix.domain.entities.dc.CabinClass.PREMIUM_ECONOMY);
        put(CabinClass.ECONOMIC_DISCOUNTED, com.caltarix.domain.entities.dc.CabinClass.ECONOMIC_DISCOUNTED);
        put(CabinClass.TOURIST, com.caltarix.domain.entities.dc.CabinClass.TOURIST);
      }};

  /**
   * Lookup table from domain to model. DEFAULT is mapped to null on purpose, so callers get "no
   * cabin class" instead of a model value.
   */
  private static final Map<com.caltarix.domain.entities.dc.CabinClass, CabinClass> DTOCabinTypeMapper =
      new HashMap<com.caltarix.domain.entities.dc.CabinClass, CabinClass>() {{
        put(com.caltarix.domain.entities.dc.CabinClass.FIRST, CabinClass.FIRST);
        put(com.caltarix.domain.entities.dc.CabinClass.BUSINESS, CabinClass.BUSINESS);
        put(com.caltarix.domain.entities.dc.CabinClass.PREMIUM_ECONOMY, CabinClass.PREMIUM_ECONOMY);
        put(com.caltarix.domain.entities.dc.CabinClass.ECONOMIC_DISCOUNTED, CabinClass.ECONOMIC_DISCOUNTED);
        put(com.caltarix.domain.entities.dc.CabinClass.TOURIST, CabinClass.TOURIST);
        put(com.caltarix.domain.entities.dc.CabinClass.DEFAULT, null);
      }};

  /**
   * Returns null for DEFAULT, for any domain value not in the table, and for null input, because
   * HashMap.get returns null for those keys.
   */
  public CabinClass parse(com.caltarix.domain.entities.dc.CabinClass cabinClass) {
    return DTOCabinTypeMapper.get(cabinClass);
  }

  /**
   * A null from the lookup, whether from null input or an unmapped model value, becomes DEFAULT.
   * Because of this, the method never returns null.
   */
  public com.caltarix.domain.entities.dc.CabinClass parse(CabinClass cabinClass) {
    com.caltarix.domain.entities.dc.CabinClass cabinMode = cabinTypeMapper.get(cabinClass);
    return cabinMode == null ? com.caltarix.domain.entities.dc.CabinClass.DEFAULT : cabinMode;
  }
}
