/*
 * Concrete AppCompatActivity subclass with an empty body and no overrides.
 */
package com.rq.scaniver.se.scaniverseqr.aaeend

import androidx.appcompat.app.AppCompatActivity

class MMIiaRealActivity :
    AppCompatActivity()
