// Stand-in for a CameraX internal (MutableOptionsBundle), obfuscated here as impl.MutableOptions. A
// stand-in: CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java
// touches.
package impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptions {
    final Map<String, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    /**
     * Keys are strings here, while MutableOptionsBundle is keyed by Config.Option.
     */
    public void insert(String key, Object value) {
        values.put(key, value);
    }
}
