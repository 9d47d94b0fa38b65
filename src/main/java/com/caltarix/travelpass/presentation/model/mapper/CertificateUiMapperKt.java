/*
 * Holds two fixed lookup tables from code strings to display labels, one for test types and one
 * for test results, each exposed through a plain getter. Calling get on either map returns null
 * for any code not listed.
 */
package com.caltarix.travelpass.presentation.model.mapper;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CertificateUiMapperKt {
    private static final String EMPTY_STRING = "";
    private static final Map<String, String> TEST_TYPE_MAP = MapsKt.mapOf(TuplesKt.to("LP217198-3", "Antigen"), TuplesKt.to("LP6464-4", "PCR"));
    private static final Map<String, String> TEST_RESULT_MAP = MapsKt.mapOf(TuplesKt.to("260415000", "NEGATIVE"), TuplesKt.to("260373001", "POSITIVE"));

    public static final Map<String, String> getTEST_TYPE_MAP() {
        return TEST_TYPE_MAP;
    }

    public static final Map<String, String> getTEST_RESULT_MAP() {
        return TEST_RESULT_MAP;
    }
}
