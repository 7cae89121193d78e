/*
 * Five logging levels, declared from LevelDebug through LevelNone, so their ordinals follow that
 * order.
 */
package app.logging;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
