// Stand-in for Firebase's com.google.firebase.encoders.Encoder (writes a value into an encoding context);
// not the real class.
package com.google.firebase.encoders;

public interface Encoder<TValue, TContext> {
    /**
     * Unlike Firebase's Encoder, this encode declares no IOException.
     */
    void encode(TValue value, TContext context);
}
