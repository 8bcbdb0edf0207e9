/*
 * Gives typed access to the item_banner layout: a LinearLayout root containing a text view and a
 * ViewPager2. inflate creates the tree and calls bind. bind looks up both children in order and
 * builds the binding only when both are found.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RalewayRegularTextView tvTypeBannerAny;

  @NonNull
  public final ViewPager2 vpBannerMainPage;

  private ItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RalewayRegularTextView tvTypeBannerAny, @NonNull ViewPager2 vpBannerMainPage) {
    this.rootView = rootView;
    this.tvTypeBannerAny = tvTypeBannerAny;
    this.vpBannerMainPage = vpBannerMainPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and calls addView separately, so bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvTypeBannerAny is checked first, so when both children are missing the message names only
    // tvTypeBannerAny.
    missingId: {
      id = R.id.tvTypeBannerAny;
      RalewayRegularTextView tvTypeBannerAny = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBannerAny == null) {
        break missingId;
      }

      id = R.id.vpBannerMainPage;
      ViewPager2 vpBannerMainPage = ViewBindings.findChildViewById(rootView, id);
      if (vpBannerMainPage == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout and throws a ClassCastException for any other root
      // type.
      return new ItemBannerBinding((LinearLayout) rootView, tvTypeBannerAny, vpBannerMainPage);
    }
    // Reached only through a break; the missing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
