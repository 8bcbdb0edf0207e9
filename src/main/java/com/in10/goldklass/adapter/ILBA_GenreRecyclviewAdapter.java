/*
 * Binds each GetSetTrendingNewSearch of the list into a tile. On every bind the tile is sized from
 * the screen width, the picture is loaded through Glide with cropping, rounded corners and a
 * cross-fade, and the label falls back from the display title to the slug. Items are read by
 * position from the list given to the constructor, so a change to that list shows only once the
 * adapter is notified.
 */
package com.in10.goldklass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.in10.goldklass.R;
import com.in10.goldklass.getset.GetSetTrendingNewSearch;

import java.util.List;
import java.util.Locale;

/**
 * Genre tiles for a three-column grid: the genre's thumbnail (its icon when there is none) with
 * its name, the slug with its first letter capitalised when no display title is given.
 */
public class ILBA_GenreRecyclviewAdapter extends RecyclerView.Adapter<ILBA_GenreRecyclviewAdapter.ViewHolder> {

    private List<GetSetTrendingNewSearch> listdata;
    private Context context;

    public ILBA_GenreRecyclviewAdapter(Context context, List<GetSetTrendingNewSearch> listdata) {
        this.context = context;
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.genreimagelayout, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GetSetTrendingNewSearch genre = listdata.get(position);
        // Square tiles a third of the screen wide, as the genre tiles of the rows.
        int width = Math.round(context.getResources().getDisplayMetrics().widthPixels / 3f);
        // Container width and image height get the same value, which keeps the image square; a
        // 1000 px wide screen gives 1000 / 3f = 333.33, rounded to 333.
        holder.rlCatalogueSL.getLayoutParams().width = width;
        holder.imageView.getLayoutParams().height = width;

        // Only a null thumbnail falls back to the icon; an empty thumbnail string is still passed
        // to Glide.
        String image = genre.getThumbnail() != null ? genre.getThumbnail() : genre.getIcon();
        Glide.with(context).load(image)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(14)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imageView);

        String name = genre.getDisplay_title();
        // For example, no display title and slug "comedy" gives "Comedy"; a one-letter slug "a"
        // gives "A", since substring(1) is then empty; a null or empty slug leaves the label
        // blank.
        if (name == null || name.isEmpty()) {
            String slug = genre.getSlug();
            name = slug == null || slug.isEmpty() ? ""
                    : slug.substring(0, 1).toUpperCase(Locale.getDefault()) + slug.substring(1);
        }
        holder.textView.setText(name);
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles instead of throwing.
        return listdata == null ? 0 : listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rlCatalogueSL;
        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rlCatalogueSL = (ConstraintLayout) itemView.findViewById(R.id.rlCatalogueSL);
            this.imageView = (ImageView) itemView.findViewById(R.id.ivsimpleimage1);
            this.textView = (TextView) itemView.findViewById(R.id.text_idslug);
        }
    }
}
