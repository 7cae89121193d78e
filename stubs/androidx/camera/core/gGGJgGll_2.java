// Stand-in for a CameraX internal (a use-case callback holder), obfuscated here as
// androidx.camera.core.gGGJgGll_2. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package androidx.camera.core;

public final class gGGJgGll_2 {
    private gGGJgGll_2() {
    }

    public static final class gGGJgGll_3 {
        private gGGJgGll_3() {
        }

        public interface gGGgJlglGJ_2 {
        }
    }
}
