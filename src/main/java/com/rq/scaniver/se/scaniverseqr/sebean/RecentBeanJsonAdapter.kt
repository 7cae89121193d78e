/*
 * Moshi adapter that reads and writes RecentBean as a JSON object with four named fields. The
 * constructor gets one adapter per field type from the given Moshi. fromJson matches names against
 * a prebuilt options table and needs every field present and non-null. toJson writes the same four
 * names in a fixed order.
 */
package com.rq.scaniver.se.scaniverseqr.sebean

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class RecentBeanJsonAdapter (
        moshi: Moshi
) : JsonAdapter<RecentBean>() {

    /**
     * selectName returns an index into this list, so its order must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "recentEnumId",
            "recentRealValue",
            "recentFromCreate",
            "recentAddTime"
    )

    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val longAdapter: JsonAdapter<Long>

    init {
        // With no qualifier annotations Moshi gives its standard adapters; the third argument
        // names the field in error messages.
        val types: Set<Annotation> = emptySet()
        intAdapter = moshi.adapter(Int::class.java, types, "recentEnumId")
        stringAdapter = moshi.adapter(String::class.java, types, "recentRealValue")
        booleanAdapter = moshi.adapter(Boolean::class.java, types, "recentFromCreate")
        longAdapter = moshi.adapter(Long::class.java, types, "recentAddTime")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RecentBean" + ")"
    }

    override fun fromJson(reader: JsonReader): RecentBean {
        reader.beginObject()
        // Each field stays null until its name is read; that is how a missing key is detected
        // after the loop.
        var recentEnumId: Int? = null
        var recentRealValue: String? = null
        var recentFromCreate: Boolean? = null
        var recentAddTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws via unexpectedNull instead of being stored; a
                // repeated key keeps its last value.
                0 -> recentEnumId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentEnumId", "recentEnumId", reader)
                1 -> recentRealValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentRealValue", "recentRealValue", reader)
                2 -> recentFromCreate =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentFromCreate", "recentFromCreate", reader)
                3 -> recentAddTime =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentAddTime", "recentAddTime", reader)
                -1 -> {
                    // An unknown key such as "extra" has its name and whole value skipped, and
                    // reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent field throws via missingProperty; an object lacking only recentAddTime fails
        // even though the other three are valid.
        return RecentBean(
                recentEnumId = recentEnumId ?: throw Util.missingProperty("recentEnumId", "recentEnumId", reader),
                recentRealValue = recentRealValue
                        ?: throw Util.missingProperty("recentRealValue", "recentRealValue", reader),
                recentFromCreate = recentFromCreate
                        ?: throw Util.missingProperty("recentFromCreate", "recentFromCreate", reader),
                recentAddTime = recentAddTime
                        ?: throw Util.missingProperty("recentAddTime", "recentAddTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentBean?) {
        // Null is refused; a caller that needs null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, the same order as the names in options.
        writer.beginObject()
        writer.name("recentEnumId")
        intAdapter.toJson(writer, value.recentEnumId)
        writer.name("recentRealValue")
        stringAdapter.toJson(writer, value.recentRealValue)
        writer.name("recentFromCreate")
        booleanAdapter.toJson(writer, value.recentFromCreate)
        writer.name("recentAddTime")
        longAdapter.toJson(writer, value.recentAddTime)
        writer.endObject()
    }


}
