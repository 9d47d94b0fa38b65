/*
 * Describes an Apollo selection set with one nullable retentionInfo object that asks only for its
 * nullable flowType; the query takes no arguments.
 */
package com.caltarix.prime.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import type.RetentionFlowInfoResponse;
import type.RetentionFlowType;

public final class RetentionFlowInfoQuerySelections {
  public static final RetentionFlowInfoQuerySelections INSTANCE = new RetentionFlowInfoQuerySelections();

  private static final List<CompiledSelection> __retentionInfo;

  public static final List<CompiledSelection> __root;

  private RetentionFlowInfoQuerySelections() {
  }

  static {
    // Built first because __root passes this list to selections(); if the order were swapped,
    // __root would receive null.
    __retentionInfo = CollectionsKt.listOf(new CompiledField.Builder("flowType", RetentionFlowType.Companion.getType()).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("retentionInfo", RetentionFlowInfoResponse.Companion.getType()).selections(__retentionInfo).build());
  }

  /**
   * Returns the shared static list, the same object on every call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
