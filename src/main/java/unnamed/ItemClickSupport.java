/*
 * Gives a RecyclerView item clicks without a listener per holder. Each child view gets the same
 * click listener as it attaches, and that listener looks up the holder's adapter position when the
 * tap happens. Call addTo once for a RecyclerView and then setOnItemClickListener; a tap before a
 * listener is set is dropped.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a tap on any item of a RecyclerView, with the item's adapter position, to one listener.
 */
public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it follows inserts and moves. While adapter
                // changes are pending it can be RecyclerView.NO_POSITION (-1), and that value
                // reaches the listener as is.
                int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Attaching also happens for recycled views, so every visible row is covered. A click
        // listener that an adapter set on the item view before it attached is replaced here.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
