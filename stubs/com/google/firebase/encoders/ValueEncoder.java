// Stand-in for Firebase's com.google.firebase.encoders.ValueEncoder (encodes a value as one plain value);
// not the real class.
package com.google.firebase.encoders;

public interface ValueEncoder<TValue> extends Encoder<TValue, ValueEncoderContext> {
}
