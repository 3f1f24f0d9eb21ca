/*
 * Looks up the icon and title views once per inflated cell, so binding only sets their content.
 * Either field is null if the inflated layout lacks that id.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivo.videochatmst.R;

/**
 * One cell of the exit screen's grid of promoted apps: its icon and name, from vh_ads.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView titleView;

    public AdViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.ad_icon);
        titleView = (TextView) itemView.findViewById(R.id.ad_title);
    }
}
