/*
 * Wraps one shared Moshi instance with no extra adapters. JSON strings are turned into values or
 * lists through adapters looked up by a reflective Type, and values are turned back into JSON. The
 * reified helpers build that Type from an anonymous TypeToken subclass.
 */
package com.rq.scaniver.se.scaniverseqr.seutils.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type

object ScanJsonUtils {

    val customMyMSBuild = Moshi.Builder().build()

    /**
     *  将指定类型的Json 转为指定类型 泛型参数
     */
    @Throws(IOException::class)
    fun <T> fromJson(json: String, type: Type): T? {
        // A JSON literal null gives a null result.
        return getAdapter<T>(type).fromJson(json)
    }

    fun <T> getAdapter(type: Type): JsonAdapter<T> {
        return customMyMSBuild.adapter(type)
    }

    /**
     *  将指定类型的Json 转为 List集合类型
     *  正常是 List<T>
     */
    @JvmName("listFromJson")
    inline fun <reified T> fromJson(json: String): List<T?> {
        val type: Type = object : TypeToken<List<T>>() {}.type
        // If the JSON is null, an empty list is returned in its place.
        return customMyMSBuild.newBuilder().build().adapter<List<T>>(type).fromJson(json) ?: emptyList()
    }

    /**
     *  将任意类型数据转为Json 字符串
     */
    inline fun <reified T> toJson(obj: T): String? {
        return getAdapter<T>().toJson(obj)
    }

    inline fun <reified T> getAdapter(): JsonAdapter<T> {
        return customMyMSBuild.adapter<T>(object : TypeToken<T>() {}.type)
    }

}
