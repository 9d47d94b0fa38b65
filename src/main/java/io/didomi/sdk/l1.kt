/*
 * Builds underscore-joined strings from translationKeyPrefix and id; c returns a Purpose's own
 * name instead.
 */
@file:JvmName("l1")

package io.didomi.sdk

fun i1.a() = "${translationKeyPrefix}_${id}_description"

fun i1.b() = "${translationKeyPrefix}_${id}_description_legal"

fun i1.c() = when(this) {
    is Purpose -> this.name
    else -> "${translationKeyPrefix}_${id}_name"
}
