package unnamed;

/**
 * Marks a part of the ad SDK.
 */
@interface AdsComponent {
}
