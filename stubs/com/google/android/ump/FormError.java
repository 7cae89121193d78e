// Stand-in for Google User Messaging Platform (UMP) FormError: not the real SDK. The stand-in
// never fails, so no error is ever made; the type is only named by listeners.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
