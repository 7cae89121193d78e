// Stand-in for the Kotlin standard library's base of bound function references (obfuscated here as
// GggllGlG.JglGlgglll_2), the base of app.skeleton.SkeletonLayoutFunction; it is not the library's class. The
// library's own base (kotlin.jvm.internal.FunctionReferenceImpl) is a KFunction<Any?> and so cannot be the
// supertype of a Kotlin () -> Unit written in source.
package GggllGlG;

public class JglGlgglll_2 {

    /** The object the referenced function is called on. */
    protected final Object receiver;

    /** The class that declares the referenced function. */
    protected final Class<?> owner;

    public JglGlgglll_2(Object receiver, Class<?> owner) {
        this.receiver = receiver;
        this.owner = owner;
    }
}
