package app.reflect2

/**
 * Represents an element that can have annotations.
 */
public interface Annotatable {
    /**
     * Annotations of this element.
     */
    public val annotations: List<Annotation>
}
