/*
 * Binds one title per row from the array it was given and inflates rows from item_title.
 * getItemCount follows the array length, so an empty array shows an empty list. On a tap, the
 * row's position is stored as an int before ForthAct is started, so the stored choice is in place
 * before the next screen is created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.guide.realguide.ForthAct;
import com.chat.guide.realguide.R;

/**
 * Shows the titles of one guide category. Tapping the title at position N stores N under "list"
 * and then opens ForthAct.
 */
public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleHolder> {

    private Context context;
    private String[] titles;

    public TitleListAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, final int position) {
        holder.titleView.setText(titles[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
                e.putInt("list", position);
                // commit() writes synchronously, before startActivity runs, so the next screen
                // sees the new value. For example, a tap on the fourth row stores 3.
                e.commit();

                context.startActivity(new Intent(context, ForthAct.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        TitleHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_text);
        }
    }
}
