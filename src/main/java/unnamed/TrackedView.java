/*
 * Lets any object, not only a View, supply what is tracked.
 */
package unnamed;

import android.view.View;

/**
 * Gives the view whose visibility is tracked.
 */
public interface TrackedView {
    View getView();
}
