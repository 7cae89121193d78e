/*
 * Declares an empty abstract subclass of com.king.zxing's CaptureActivity, adding nothing.
 */
package com.rq.scaniver.se.scaniverseqr.aaeend

import com.king.zxing.CaptureActivity

abstract class CaptureABActivity :
    CaptureActivity()
