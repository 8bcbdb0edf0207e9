/*
 * Shows a list of strings as selectable rows, with one index highlighted. A tap on a row's text
 * stores that row as the selected index, redraws all rows, then hands the row's string and
 * position to the ListAdapterListener. setData swaps the list, the listener and the selected index
 * together and then refreshes.
 */
package com.in10.goldklass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;

import java.util.ArrayList;
import java.util.List;

public class ILBA_TredingFilterAdapter extends RecyclerView.Adapter<ILBA_TredingFilterAdapter.ViewHolder> {

    private List<String> listdata;
    /**
     * Selected row; it defaults to 0, so the first item is highlighted until a tap or setData
     * changes it.
     */
    private int index;
    private ListAdapterListener mListener;
    private Context context;

    public ILBA_TredingFilterAdapter(Context context, ArrayList<String> listdata, ListAdapterListener mListener) {
        this.mListener = mListener;
        this.listdata = listdata;
        this.context = context;

    }

    public void setData(int index, ArrayList<String> listdata, ListAdapterListener mListener) {
        this.mListener = mListener;
        this.listdata = listdata;
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String myListData = listdata.get(position);
        holder.textView.setText(listdata.get(position));

        // The lambda keeps the position from this bind; taps and setData both call
        // notifyDataSetChanged, so rows are rebound with current positions.
        holder.textView.setOnClickListener(v -> {
            index = position;
            notifyDataSetChanged();
            mListener.onClickAtOKButton(myListData, position);
        });
        // Both branches set a background, so a recycled view never keeps the previous row's
        // highlight.
        if (index == position) {
            holder.textView.setBackgroundResource(R.drawable.epic_magento_rect_cornor);
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_circular_button);
        }
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.textView = (TextView) itemView.findViewById(R.id.name);
        }
    }


    public interface ListAdapterListener {
        public void onClickAtOKButton(String posetdata, int selectedPos);
    }
}
