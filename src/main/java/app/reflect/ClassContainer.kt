package app.reflect

import kotlin.reflect.KDeclarationContainer

/**
 * Anything that can hand out the Java Class it is built on.
 */
public interface ClassContainer : KDeclarationContainer {

    /**
     * @return the Java [Class] instance backing this container.
     */
    public val jClass: Class<*>
}
