/*
 * Gathers check-in status groupings and string constants for boarding pass display: text keys,
 * color names and a date pattern. The two status lists are built once when the class loads,
 * through Kotlin's listOf, and share no status, so a status matches at most one of them; a status
 * in neither list matches neither. The remaining fields are plain strings with no formatting
 * slots.
 */
package com.caltarix.presentation.boardingpass.mapper;

import com.caltarix.domain.checkin.model.CheckInStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BoardingPassMapperKt {

  /**
   * Package-private, so only code in this package reads it; FAILED, PENDING_LAST_HOURS and
   * SUSPENDED form this group, and changing the group means editing this call.
   */
  static final List<CheckInStatus> faiList =
      CollectionsKt.listOf(CheckInStatus.FAILED, CheckInStatus.PENDING_LAST_HOURS,
          CheckInStatus.SUSPENDED);
  /**
   * Holds SUCCESS and BOARDINGPASS, neither of which appears in faiList.
   */
  static final List<CheckInStatus> successList =
      CollectionsKt.listOf(CheckInStatus.SUCCESS, CheckInStatus.BOARDINGPASS);

  public static final String BOARDINGPASS_SEND_EMAIL = "boardingpass_boardingpass_sentbyemail";
  public static final String BOARDINGPASS_TITLE = "boarding_pass_boardingpass_title";
  public static final String BOARDINGPASS_TEMPLATE_DATE =
      "boardingpass_boardingpass_template_date";
  public static final String BOARDINGPASS_SUBTITLE_SOME_FAILED =
      "boardingpass_boardingpass_subtitle_error";
  public static final String BOARDINGPASS_SUBTITLE_ALL_FAILED =
      "boardingpass_boardingpass_subtitle_boardingpassesnotgenerated";
  public static final String BOARDINGPASS_SUBTITLE_ALL_GENERATED =
      "boardingpass_boardingpass_subtitle_boardingpassesgenerated";
  public static final String BOARDINGPASS_SUBTITLE_SOME_GENERATED =
      "boardingpass_boardingpass_subtitle_boardingpassessomegenerated";
  public static final String BOARDINGPASS_SUBTITLE_NOT_GENERATED_YET =
      "boardingpass_boardingpass_subtitle_boardingpassesnotgeneratedyet";
  public static final String BOARDINGPASS_MULTISTOP = "boardingpass_boardingpass_multistop";
  public static final String BOARDINGPASS_CONTACT_AIRLINE =
      "boardingpass_boardingpass_contactairline";
  public static final String BOARDINGPASS_CHECKIN_NOT_OPEN =
      "boardingpass_boardingpass_checkinnotopen";
  /**
   * These color fields hold names as strings rather than numeric color values.
   */
  public static final String BOARDINGPASS_CHECKIN_PENDING_COLOR = "neutral_60";
  public static final String BOARDINGPASS_CONTACT_AIRLINE_COLOR = "semantic_orange_50";
  public static final String BOARDINGPASS_AVAILABLE_SOON =
      "boardingpass_boardingpass_availablesoon";
  private static final String DATE_FROM_FORMAT = "yyyy-MM-dd";
  public static final String BOARDINGPASS_AVAILABLE = "boardingpass_boardingpass_available";
  public static final String BOARDINGPASS_AVAILABLE_COLOR = "semantic_green_50";
  public static final String BOARDINGPASS_INBOUND = "boardingpass_boardingpasses_inbound";
  public static final String BOARDINGPASS_OUTBOUND = "boardingpass_boardingpasses_outbound";
}
