// Stand-in for the Kotlin standard library's internal platform-implementations class (obfuscated here as
// GlllG.JllGJJ_2), the base of scan.compat.exception.SuppressAddingHandler; it is not the library's class.
package GlllG;

public class JllGJJ_2 {

    /** Records exception as suppressed by cause, through reflection where the runtime has Throwable.addSuppressed. */
    public void JllGJJ(Throwable cause, Throwable exception) {
        try {
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            // No addSuppressed on this runtime: nothing is recorded.
        }
    }
}
