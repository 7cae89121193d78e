// Stand-in for a CameraX internal (MetadataImageReader), obfuscated here as
// androidx.camera.core.ggGJl_2. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package androidx.camera.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ggGJl_2 {
    public final Object JllGJJ = new Object();
    /** Closed: images are left with their source. */
    public boolean lGggJglgJ;
    /** Images waiting for their metadata, by timestamp. */
    public final Map<Long, JglgJJg_2> JglGlgglll = new LinkedHashMap<>();

    /** Matches waiting images with metadata; the stand-in has no capture metadata to match. */
    public void lllGGlGJJ() {
    }
}
