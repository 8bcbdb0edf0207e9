/*
 * Lists subtitle languages in a RecyclerView and marks one of them as selected. Each row shows a
 * Subtitle's language, and the adapter itself handles taps on the title, using the view tag to
 * learn which row was hit. A tap reports the position to the OnItemClickI callback, moves the
 * selection there and rebinds every row so the highlight follows.
 */
package com.in10.goldklass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.getset.Subtitle;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

import java.util.List;

public class ILBA_Subtitles extends RecyclerView.Adapter<ILBA_Subtitles.ViewHolder> implements View.OnClickListener {


    private List<Subtitle> listSubtitle;
    private Context context;
    /**
     * Row drawn with the gradient stroke; it starts at the constructor's value and changes only
     * when a title is tapped.
     */
    private Integer slectedposition = 0;

    public ILBA_Subtitles(Context context, List<Subtitle> listSubtitle, int slectedposition) {
        this.context = context;
        this.listSubtitle = listSubtitle;
        this.slectedposition = slectedposition;
    }

    private OnItemClickI onItemClickI;

    public void setOnItemClickI(OnItemClickI onItemClickI) {
        this.onItemClickI = onItemClickI;
    }

    @Override
    public ILBA_Subtitles.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subtitles, parent, false);
        return new ILBA_Subtitles.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ILBA_Subtitles.ViewHolder holder, int position) {
        holder.title.setText(listSubtitle.get(position).getLang());

        // The Integer field is unboxed here, so values are compared, not references.
        if (slectedposition == position) {
            holder.llroot.setBackground(context.getDrawable(R.drawable.ic_gradiant_card_stroke));
        } else {
            holder.llroot.setBackground(context.getDrawable(R.drawable.bg_card_border));
        }

        holder.title.setOnClickListener(this);
        // The tag is set again on every bind because recycled holders move between positions;
        // onClick reads it back as an int.
        holder.title.setTag(position);


    }

    @Override
    public void onClick(View v) {
        final int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.title:
                // The callback runs before the selection moves, and it must have been set through
                // setOnItemClickI before the first tap.
                onItemClickI.onClick(position);
                slectedposition = position;
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listSubtitle.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RalewayMediumTextView title;
        private LinearLayout llroot;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            llroot = view.findViewById(R.id.llroot);
        }
    }


    public interface OnItemClickI {
        void onClick(int position);
    }
}
