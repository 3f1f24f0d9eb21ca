/*
 * Plain holder whose content is null until something assigns it.
 */
package unnamed;

/**
 * An ad on screen; content gives its view.
 */
public final class AdInstance {
    public TrackedView content;
}
