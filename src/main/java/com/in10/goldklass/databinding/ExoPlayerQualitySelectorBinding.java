/*
 * Binds the quality selector layout: a ConstraintLayout root with a frame container, a
 * RecyclerView for the quality list and a guideline. inflate builds the layout and passes the root
 * to bind. bind finds the three children by id and either returns a binding with all fields set or
 * throws, naming the first missing id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ExoPlayerQualitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWrapper;

  /**
   * The binding only exposes this RecyclerView; it sets neither an adapter nor any items, so the
   * list shows whatever the caller attaches.
   */
  @NonNull
  public final RecyclerView exoPlayerQualityContainer;

  /**
   * A positioning helper that draws nothing. bind still requires it, so removing it from the
   * layout breaks binding.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Private, so instances come only from bind with every view already non-null.
   */
  private ExoPlayerQualitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWrapper, @NonNull RecyclerView exoPlayerQualityContainer,
      @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.containerWrapper = containerWrapper;
    this.exoPlayerQualityContainer = exoPlayerQualityContainer;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerQualitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerQualitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below only when asked. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exo_player_quality_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerQualitySelectorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set, so the throw below names that
    // view.
    missingId: {
      id = R.id.containerWrapper;
      FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }

      id = R.id.exo_player_quality_container;
      RecyclerView exoPlayerQualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerQualityContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a ConstraintLayout root.
      return new ExoPlayerQualitySelectorBinding((ConstraintLayout) rootView, containerWrapper,
          exoPlayerQualityContainer, guideline3);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
