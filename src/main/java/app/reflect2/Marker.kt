package app.reflect2

/**
 * Marker interface.
 */
public interface Marker
