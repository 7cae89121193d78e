/*
 * Contract for a logger setup: flush output and report a main and a fallback OnErrorStrategy.
 */
package app.logging;

public interface LoggerConfig {
    void flush();
    OnErrorStrategy getErrorPolicy();
    OnErrorStrategy getFallbackPolicy();
}
