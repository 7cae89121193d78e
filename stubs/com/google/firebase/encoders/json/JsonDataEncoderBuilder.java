// Stand-in for Firebase's com.google.firebase.encoders.json.JsonDataEncoderBuilder; not the real class. Only the
// value-encoder bodies that encoders.json.gGGgJlglGJ_2 calls are here: strings and booleans are written as is.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonDataEncoderBuilder {

    private JsonDataEncoderBuilder() {
    }

    public static void gGGgJlglGJ(String value, ValueEncoderContext context) {
        context.add(value);
    }

    public static void JgJJgglllJ(Boolean value, ValueEncoderContext context) {
        context.add(value.booleanValue());
    }
}
