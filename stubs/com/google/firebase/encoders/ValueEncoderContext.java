// Stand-in for Firebase's com.google.firebase.encoders.ValueEncoderContext (receives one plain value); not the
// real class.
package com.google.firebase.encoders;

public interface ValueEncoderContext {

    /**
     * Only string and boolean adds, and without the IOException that Firebase's methods declare.
     */
    ValueEncoderContext add(String value);

    ValueEncoderContext add(boolean value);
}
