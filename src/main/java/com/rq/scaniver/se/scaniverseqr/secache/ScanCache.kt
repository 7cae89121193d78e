/*
 * Holds in-memory state for the whole process: two refresh intervals, a flag for switching between
 * two fragments, and a list of recent entries. The add and remove calls change that list in place,
 * and ScanRecentStore saves and reloads it.
 */
package com.rq.scaniver.se.scaniverseqr.secache

import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean

object ScanCache {


    //home页面刷新的间隔
    var homeFreshTime = 5000L

    //二级页面刷新的间隔
    var otherFreshTime = 3000L

    private val appRecentCache = ArrayList<RecentBean>()
    /**
     * Returns the backing ArrayList itself, not a copy, so later add and remove calls show through
     * the returned list.
     */
    fun getRecent(): List<RecentBean> {
        return appRecentCache
    }

    fun addRecent(recentBean: RecentBean, from: Int) {
        appRecentCache.add(recentBean)
    }

    fun removeRecent(recentBean: RecentBean, from: Int) {
        appRecentCache.remove(recentBean)
    }

    fun addRecent(recentBeanList: List<RecentBean>, from: Int) {
       appRecentCache.addAll(recentBeanList)
    }

    fun removeRecent(recentBeanList: List<RecentBean>, from: Int) {
        appRecentCache.removeAll(recentBeanList)
    }


    //两个Fragment切换的标记
    var switchTwoFrag = false
}
