package com.caltarix.app.android.lib.models.dto;

/**
 * Resident discount groups.
 */
public enum ResidentGroupDTO {
  CANARY_ISLANDS, BALEARIC_ISLANDS, CEUTA, MELILLA
}
