/*
 * Wraps one fixed View so an AdTracker can reach it through getView.
 */
package unnamed;

import android.view.View;

public final class AdTrackedView implements TrackedView {
    private final View view;

    public AdTrackedView(View view, AdInstance ad) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
