/*
 * Captures a generic type through an anonymous subclass, such as object :
 * TypeToken<List<String>>() {}. It reads the superclass's first type argument and canonicalizes it
 * with Moshi.
 */
package com.rq.scaniver.se.scaniverseqr.seutils.convert

import com.squareup.moshi.internal.Util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeToken<T> {
    val type: Type
        get() = run {
            val superClass = javaClass.genericSuperclass
            Util.canonicalize((superClass as ParameterizedType).actualTypeArguments[0])
        }
}
