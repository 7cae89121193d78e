// Stand-in for a CameraX future-transform function (obfuscated name futures.AsyncTransform).
// A stand-in: CameraX is not served for the JVM. FutureUtils.transform applies it to a value.
package futures;

public interface AsyncTransform {
    Object apply_2(Object input);
}
