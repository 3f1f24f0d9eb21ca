// Stand-in for Facebook Audience Network's AdError: reported when a request is not filled.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's, which has getErrorCode and getErrorMessage.
 */
public class AdError {
}
