// Stand-in for Google Mobile Ads' AdSize.
package unnamed;

/**
 * An enum here; the SDK's AdSize is a class whose BANNER is a 320x50 size.
 */
public enum BannerSize {
    BANNER
}
