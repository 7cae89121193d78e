/*
 * The two choices the LoggerConfig policy getters can return when logging fails.
 */
package app.logging;

public enum OnErrorStrategy {
    OnErrorDiscard,
    OnErrorRecover
}
