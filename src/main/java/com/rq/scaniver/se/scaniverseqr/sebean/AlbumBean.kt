/*
 * Data class wrapping a single Uri, with equality and copy based on it.
 */
package com.rq.scaniver.se.scaniverseqr.sebean

import android.net.Uri

data class AlbumBean(
    val albumUri: Uri
)
