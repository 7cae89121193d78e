// Stand-in for ZXingLite's analyzer configuration (obfuscated as config.AnalyzerConfig). A
// stand-in: ZXingLite is not served. The scan controller only creates it; it carries nothing.
package config;

public final class AnalyzerConfig {
}
