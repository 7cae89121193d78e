// Stand-in for ZXingLite's decode-format choice (obfuscated as config.AdFormat). A stand-in:
// ZXingLite is not served.
package config;

public enum AdFormat {
    DEFAULT
}
