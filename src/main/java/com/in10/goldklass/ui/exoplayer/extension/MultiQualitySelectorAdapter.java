package com.in10.goldklass.ui.exoplayer.extension;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.ui.exoplayer.media.ExoMediaSource;

import java.util.List;

/**
 * Lists the qualities of a media source, one text row each, for the exo_player_quality_selector
 * container. A tap is passed to the navigator; unless it reports the tap handled, the selector is
 * then told to hide through the visibility callback.
 */
public class MultiQualitySelectorAdapter extends RecyclerView.Adapter<MultiQualitySelectorAdapter.QualityHolder> {

    private final List<ExoMediaSource.Quality> qualities;
    private final MultiQualitySelectorNavigator navigator;
    private final VisibilityCallback visibilityCallback;

    public MultiQualitySelectorAdapter(List<ExoMediaSource.Quality> qualities,
                                       MultiQualitySelectorNavigator navigator,
                                       VisibilityCallback visibilityCallback) {
        this.qualities = qualities;
        this.navigator = navigator;
        this.visibilityCallback = visibilityCallback;
    }

    @NonNull
    @Override
    public QualityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QualityHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull QualityHolder holder, int position) {
        ExoMediaSource.Quality quality = qualities.get(position);
        holder.textView.setText(quality.getDisplayName());
        holder.textView.setOnClickListener(v -> {
            boolean handled = navigator != null && navigator.onQualitySelected(quality);
            if (!handled && visibilityCallback != null) {
                visibilityCallback.shouldChangeVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return qualities == null ? 0 : qualities.size();
    }

    static class QualityHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        QualityHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    /**
     * Called with the quality the user picked. Return true when the call has dealt with the
     * selector itself; false lets the adapter hide it.
     */
    public interface MultiQualitySelectorNavigator {
        boolean onQualitySelected(ExoMediaSource.Quality quality);
    }

    /**
     * Asked to show or hide the quality selector, with View.VISIBLE or View.GONE.
     */
    public interface VisibilityCallback {
        void shouldChangeVisibility(int visibility);
    }
}
