package com.caltarix.chatbot.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import type.GenesysInfo;
import type.GraphQLString;
import type.Queue;
import type.QueueStatus;

public final class GetCSQueueQuerySelections {
  public static final GetCSQueueQuerySelections INSTANCE = new GetCSQueueQuerySelections();

  /**
   * Fields read from the queue object; both are non-null in the schema, so a response without them
   * fails to parse.
   */
  private static final List<CompiledSelection> __queue = CollectionsKt.listOf(
      new CompiledField.Builder(
      "status",
      CompiledGraphQL._notNull(QueueStatus.Companion.getType())
  ).build(),
      new CompiledField.Builder(
      "name",
      CompiledGraphQL._notNull(GraphQLString.Companion.getType())
  ).build()
  );

  /**
   * The queue field itself is nullable, so a response may carry no queue at all.
   */
  private static final List<CompiledSelection> __getCSQueue = CollectionsKt.listOf(new CompiledField.Builder(
      "queue",
      Queue.Companion.getType()
  ).selections(__queue).build());

  /**
   * Root selection: getCSQueue takes one argument bound to the operation variable "queueRequest",
   * so callers must supply a variable with exactly that name.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder(
      "getCSQueue",
      CompiledGraphQL._notNull(GenesysInfo.Companion.getType())
  ).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
      "queueRequest",
      new CompiledVariable("queueRequest")
  ).build())).selections(__getCSQueue).build());

  private GetCSQueueQuerySelections() {}

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
