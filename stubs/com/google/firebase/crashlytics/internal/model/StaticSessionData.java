// Stand-in for Firebase's com.google.firebase.crashlytics.internal.model.StaticSessionData (facts about a crash
// reporting session); not the real class. The callers only pass it on.
package com.google.firebase.crashlytics.internal.model;

/**
 * Carries none of the app, OS and device data that Firebase's class holds.
 */
public final class StaticSessionData {
}
