/*
 * Extension shortcuts over ScanJsonUtils; toMyJson returns an empty string when Moshi yields null.
 */
@file:JvmName("ScanJsonUtilsKt")

package com.rq.scaniver.se.scaniverseqr.seutils.convert

inline fun <reified T> String.fromMyListJson(): List<T?> {
    return ScanJsonUtils.fromJson<T>(this)
}

fun Any.toMyJson(): String {
    return ScanJsonUtils.toJson(this) ?: ""
}
