/*
 * Encodes a value into a JSON encoder context through one of two JsonDataEncoderBuilder helpers
 * picked by kind: 0 for String values, anything else for Boolean values.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class gGGgJlglGJ_2 implements ValueEncoder {
    public final int JllGJJ;

    public gGGgJlglGJ_2(int kind) {
        this.JllGJJ = kind;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        switch (this.JllGJJ) {
            case 0:
                JsonDataEncoderBuilder.gGGgJlglGJ((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.JgJJgglllJ((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
