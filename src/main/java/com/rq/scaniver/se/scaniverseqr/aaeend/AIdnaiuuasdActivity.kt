/*
 * Declares an empty abstract AppCompatActivity subclass with no members.
 */
package com.rq.scaniver.se.scaniverseqr.aaeend

import androidx.appcompat.app.AppCompatActivity

abstract class AIdnaiuuasdActivity :
    AppCompatActivity()
