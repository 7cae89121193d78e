package com.rq.scaniver.se.scaniverseqr.sebean

import GlgJJJJ.JgJJgglllJ_2

import JgJGJlJ.JglGJ_2
import JgJGJlJ.gJlgJJJlG_2
import JgJGJlJ.ggGJl_2
import JgJGJlJ.lgJJgG_2

class RecentBeanJsonAdapter (
        moshi: gJlgJJJlG_2
) : ggGJl_2<RecentBean>() {

    /**
     * The name order fixes the indices 0 to 3 matched in fromJson, so reorder both together.
     */
    private val options: JglGJ_2.JllGJJ_2 = JglGJ_2.JllGJJ_2.JllGJJ(
            "recentEnumId",
            "recentRealValue",
            "recentFromCreate",
            "recentAddTime"
    )

    private val intAdapter: ggGJl_2<Int>
    private val stringAdapter: ggGJl_2<String>
    private val booleanAdapter: ggGJl_2<Boolean>
    private val longAdapter: ggGJl_2<Long>

    init {
        val types: Set<Annotation> = emptySet()
        // Each adapter is looked up once here and reused for every read and write.
        intAdapter = moshi.gGGgJlglGJ(Int::class.java, types, "recentEnumId")
        stringAdapter = moshi.gGGgJlglGJ(String::class.java, types, "recentRealValue")
        booleanAdapter = moshi.gGGgJlglGJ(Boolean::class.java, types, "recentFromCreate")
        longAdapter = moshi.gGGgJlglGJ(Long::class.java, types, "recentAddTime")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RecentBean" + ")"
    }

    override fun fromJson(reader: JglGJ_2): RecentBean {
        reader.JGglg()
        var recentEnumId: Int? = null
        var recentRealValue: String? = null
        var recentFromCreate: Boolean? = null
        var recentAddTime: Long? = null
        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.Glll()) {
            when (reader.GGJgGl(options)) {
                // An explicit JSON null for any field throws instead of being stored.
                0 -> recentEnumId =
                        intAdapter.fromJson(reader) ?: throw JgJJgglllJ_2.lllGGlGJJ("recentEnumId", "recentEnumId", reader)
                1 -> recentRealValue =
                        stringAdapter.fromJson(reader) ?: throw JgJJgglllJ_2.lllGGlGJJ("recentRealValue", "recentRealValue", reader)
                2 -> recentFromCreate =
                        booleanAdapter.fromJson(reader) ?: throw JgJJgglllJ_2.lllGGlGJJ("recentFromCreate", "recentFromCreate", reader)
                3 -> recentAddTime =
                        longAdapter.fromJson(reader) ?: throw JgJJgglllJ_2.lllGGlGJJ("recentAddTime", "recentAddTime", reader)
                -1 -> {
                    // For unknown keys, both the name and the value are skipped so parsing can go
                    // on.
                    reader.llgGG()
                    reader.gGGGGlgJJJ()
                }
            }
        }
        reader.gJGJJG()
        // If any of the four keys is missing from the object, this throws; there are no defaults.
        return RecentBean(
                recentEnumId = recentEnumId ?: throw JgJJgglllJ_2.lJJgJG("recentEnumId", "recentEnumId", reader),
                recentRealValue = recentRealValue
                        ?: throw JgJJgglllJ_2.lJJgJG("recentRealValue", "recentRealValue", reader),
                recentFromCreate = recentFromCreate
                        ?: throw JgJJgglllJ_2.lJJgJG("recentFromCreate", "recentFromCreate", reader),
                recentAddTime = recentAddTime
                        ?: throw JgJJgglllJ_2.lJJgJG("recentAddTime", "recentAddTime", reader)
        )
    }

    override fun toJson(writer: lgJJgG_2, value: RecentBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in declaration order, which matches the options list.
        writer.JGglg()
        writer.ggllGJJ("recentEnumId")
        intAdapter.toJson(writer, value.recentEnumId)
        writer.ggllGJJ("recentRealValue")
        stringAdapter.toJson(writer, value.recentRealValue)
        writer.ggllGJJ("recentFromCreate")
        booleanAdapter.toJson(writer, value.recentFromCreate)
        writer.ggllGJJ("recentAddTime")
        longAdapter.toJson(writer, value.recentAddTime)
        writer.GJgllJglJ()
    }


}
