/*
 * Holds two fixed lookup tables from card identifiers to drawable resource IDs, exposed through
 * one shared INSTANCE. One table is keyed by the CardType enum and the other by string codes. Both
 * maps are built once when the class loads, and the getters return those same map objects on every
 * call. No code here reads the maps itself; callers look up an ID and get null for any key that
 * has no entry.
 */
package com.caltarix.credit_card_form.ui.utils;

import com.caltarix.credit_card_form.R;
import com.caltarix.credit_card_form.presentation.models.CardType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DrawablesFactory {

  public static final DrawablesFactory INSTANCE = new DrawablesFactory();

  /**
   * Each CardType listed here maps to exactly one large card image. A CardType not listed, such as
   * one missing from this table, yields null from get.
   */
  private static final Map<CardType, Integer> flipCardResources = MapsKt.mapOf(
      TuplesKt.to(CardType.VISA, R.drawable.cc_big_visa),
      TuplesKt.to(CardType.MASTER_CARD, R.drawable.cc_big_mc),
      TuplesKt.to(CardType.JCB, R.drawable.cc_big_jcb),
      TuplesKt.to(CardType.DINERS_CLUB, R.drawable.cc_big_diners),
      TuplesKt.to(CardType.ENTROPAY, R.drawable.cc_big_entropay),
      TuplesKt.to(CardType.MAESTRO, R.drawable.cc_big_maestro),
      TuplesKt.to(CardType.VIA_BUY, R.drawable.cc_big_viabuy),
      TuplesKt.to(CardType.SOLO_CC, R.drawable.cc_big_solo_logo),
      TuplesKt.to(CardType.DELTA, R.drawable.cc_big_delta),
      TuplesKt.to(CardType.CARTE_BLEUE, R.drawable.cc_big_cb_carte_bleue_converted),
      TuplesKt.to(CardType.VUELING, R.drawable.cc_big_vueling),
      TuplesKt.to(CardType.COFINOGA, R.drawable.cc_big_cofinoga),
      TuplesKt.to(CardType.DISCOVER, R.drawable.cc_big_discover));

  /**
   * Several keys share one drawable: "VI_LOCAL" and "VI" both resolve to cc_vi, and "AX_LOCAL" and
   * "AX" both resolve to cc_ax. Keys match exactly and are case-sensitive, so "vi" finds nothing.
   */
  private static final Map<String, Integer> selectorCardResources = MapsKt.mapOf(TuplesKt.to("VI_LOCAL", R.drawable.cc_vi),
      TuplesKt.to("MD_LOCAL", R.drawable.cc_ca),
      TuplesKt.to("AX_LOCAL", R.drawable.cc_ax),
      TuplesKt.to("JC_LOCAL", R.drawable.cc_jc),
      TuplesKt.to("DC_LOCAL", R.drawable.cc_dc),
      TuplesKt.to("VI", R.drawable.cc_vi),
      TuplesKt.to("VD", R.drawable.cc_vd),
      TuplesKt.to("VE", R.drawable.cc_ve),
      TuplesKt.to("E1", R.drawable.cc_e1),
      TuplesKt.to("MA", R.drawable.cc_ma),
      TuplesKt.to("CA", R.drawable.cc_ca),
      TuplesKt.to("MD", R.drawable.cc_md),
      TuplesKt.to("MP", R.drawable.cc_mp),
      TuplesKt.to("VB", R.drawable.cc_vb),
      TuplesKt.to("SOLO", R.drawable.cc_solo),
      TuplesKt.to("DL", R.drawable.cc_dl),
      TuplesKt.to("CB", R.drawable.cc_cb),
      TuplesKt.to("VV", R.drawable.cc_vv),
      TuplesKt.to("AX", R.drawable.cc_ax),
      TuplesKt.to("DC", R.drawable.cc_dc),
      TuplesKt.to("JC", R.drawable.cc_jc),
      TuplesKt.to("COF", R.drawable.cc_co),
      TuplesKt.to("DS", R.drawable.cc_ds));

  /**
   * The private constructor leaves INSTANCE as the only object of this class.
   */
  private DrawablesFactory() {}

  public final Map<CardType, Integer> getFlipCardResources() {
    return flipCardResources;
  }

  public final Map<String, Integer> getSelectorCardResources() {
    return selectorCardResources;
  }
}
