// Stand-in for ZXingLite's DecodeConfig (obfuscated as config.AdRequestConfig). A stand-in:
// ZXingLite is not served. The app builds one and passes it nowhere, so it only holds values.
package config;

public final class AdRequestConfig {
    public boolean useCache;
    public boolean autoLoad;
    public boolean preload;
    public AdFormat format;
}
