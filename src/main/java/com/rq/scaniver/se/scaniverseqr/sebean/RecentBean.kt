/*
 * Moshi-serializable history entry: an id, its raw value, a created-or-scanned flag and the time
 * it was added.
 */
package com.rq.scaniver.se.scaniverseqr.sebean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentBean(
    //素材id
    val recentEnumId: Int,

    //素材原始值(二维码原始值或条形码原始值或wifi原始值)
    val recentRealValue: String,

    //是否是创建类型
    val recentFromCreate: Boolean,

    //添加时间戳
    val recentAddTime: Long
)
