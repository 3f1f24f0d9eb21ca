package unnamed;

/**
 * The request an ad answered.
 */
public final class AdRequest {
}
