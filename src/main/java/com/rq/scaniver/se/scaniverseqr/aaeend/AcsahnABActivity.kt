/*
 * Abstract AppCompatActivity subclass that declares no members of its own.
 */
package com.rq.scaniver.se.scaniverseqr.aaeend

import androidx.appcompat.app.AppCompatActivity

abstract class AcsahnABActivity :
    AppCompatActivity()
