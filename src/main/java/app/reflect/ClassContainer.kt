package app.reflect

import kotlin.reflect.KDeclarationContainer as lGggJglgJ_2

/**
 * Anything that can hand out the Java Class it is built on.
 */
public interface ClassContainer : lGggJglgJ_2 {

    /**
     * @return the Java [Class] instance backing this container.
     */
    public val jClass: Class<*>
}
