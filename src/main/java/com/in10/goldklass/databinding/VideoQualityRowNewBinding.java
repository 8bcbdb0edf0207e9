/*
 * Binds a row layout of a RecyclerView and a TextView under a RelativeLayout root to typed fields,
 * so callers avoid repeated view lookups. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the binding only when all are found, otherwise throwing with the
 * missing id's name.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class VideoQualityRowNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVideoQuality;

  @NonNull
  public final TextView txtQuality;

  private VideoQualityRowNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvVideoQuality, @NonNull TextView txtQuality) {
    this.rootView = rootView;
    this.rvVideoQuality = rvVideoQuality;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQualityRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the returned root
    // is the row itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_quality_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityRowNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view for the message after it.
    missingId: {
      id = R.id.rvVideoQuality;
      RecyclerView rvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoQuality == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      return new VideoQualityRowNewBinding((RelativeLayout) rootView, rvVideoQuality, txtQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
