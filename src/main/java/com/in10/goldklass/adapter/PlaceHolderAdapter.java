/*
 * Fills a RecyclerView with ten shimmering placeholder rows. The constructor's viewType and from
 * choose which skeleton layout each row gets, and from also decides which title cards are shown.
 * Calling endAnim rebinds all rows so each holder stops its shimmer instead of starting it.
 */
package com.in10.goldklass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.in10.goldklass.R;

public class PlaceHolderAdapter extends RecyclerView.Adapter<PlaceHolderAdapter.ViewHolder> {

    /**
     * Once true, every later bind stops the shimmer; nothing sets it back to false.
     */
    private boolean endAnim = false;
    private String from;
    private int viewType;

    public PlaceHolderAdapter(int viewType, String from) {
        this.viewType = viewType;
        this.from = from;
    }

    public void endAnim() {
        endAnim = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This viewType is the value from getItemViewType, not the field: 0 banner, 1 watch, 2
        // read, 3 listen, and any other value, such as -1 or 4 to 9, falls back to the watch
        // skeleton.
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_banner_placeholder, parent, false));
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_watch_placeholder, parent, false));
            case 2:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_read_placeholder, parent, false));
            case 3:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_listen_placeholder, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_watch_placeholder, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (endAnim) {
            holder.hidePlaceHolder();
        } else {
            holder.showPlaceholder();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With -1 the position picks the layout: for "home" rows 0 to 3 become banner, watch, read
        // and listen, and rows 4 to 9 watch; for "search" the shift by one makes rows 0 to 2
        // watch, read and listen, and the rest watch; any other from returns -1, the watch layout.
        if (viewType == -1) {
            if (from.equals("home")) {
                return position;
            } else if (from.equals("search")) {
                return position + 1;
            } else {
                return viewType;
            }
        } else {
            // A fixed type applies to every row, except that "home" puts a banner in row 0;
            // viewType 2 with "home" gives one banner and then nine read rows.
            if (position == 0 && from.equals("home")) {
                return position;
            } else {
                return viewType;
            }
        }
    }

    @Override
    public int getItemCount() {
        return 10;
    }


    /**
     * Non-static, so showPlaceholder can read the adapter's from value.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout mShimmerViewContainer;
        private CardView cvTitle;
        private CardView cvTitleB1;
        private CardView cvTitleB2;

        ViewHolder(View itemView) {
            super(itemView);
            mShimmerViewContainer = itemView.findViewById(R.id.shimmer_view_container);
            cvTitle = itemView.findViewById(R.id.cvTitle);
            cvTitleB1 = itemView.findViewById(R.id.cvTitleB1);
            cvTitleB2 = itemView.findViewById(R.id.cvTitleB2);
        }

        public void showPlaceholder() {
            // The call is skipped when the inflated layout has no shimmer container.
            if (mShimmerViewContainer != null) {
                mShimmerViewContainer.startShimmer();
            }

            if (from.equals("home")) {
                cvTitle.setVisibility(View.VISIBLE);
            } else if (from.equals("search")) {
                cvTitleB1.setVisibility(View.VISIBLE);
                cvTitleB2.setVisibility(View.VISIBLE);
                cvTitle.setVisibility(View.VISIBLE);
            } else {
                cvTitle.setVisibility(View.GONE);
            }

        }

        public void hidePlaceHolder() {
            if (mShimmerViewContainer != null) {
                mShimmerViewContainer.stopShimmer();
            }
        }
    }

}
