// Stand-in for a CameraX internal (OptionsBundle), obfuscated here as impl.OptionsBundle. A stand-
// in: CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java touches.
package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsBundle {
    public final Map<String, Object> values;

    private OptionsBundle(Map<String, Object> values) {
        this.values = values;
    }

    public static OptionsBundle from(MutableOptions options) {
        return new OptionsBundle(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}
