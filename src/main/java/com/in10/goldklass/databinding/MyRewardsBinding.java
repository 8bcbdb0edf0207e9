/*
 * Wraps the my_rewards layout, whose root must be a LinearLayout, giving typed access to an
 * ImageView, a RadioButton and three RalewaySemiBoldTextView children. Both inflate overloads hand
 * the new root to bind, which looks up the five ids in order and returns a fully populated binding
 * or throws naming the first id not found.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public final class MyRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final RadioButton rbSelectPM;

  @NonNull
  public final RalewaySemiBoldTextView tvAmountAvPM;

  @NonNull
  public final RalewaySemiBoldTextView tvPayMOffer;

  @NonNull
  public final RalewaySemiBoldTextView tvPayMTitle;

  private MyRewardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRewards,
      @NonNull RadioButton rbSelectPM, @NonNull RalewaySemiBoldTextView tvAmountAvPM,
      @NonNull RalewaySemiBoldTextView tvPayMOffer, @NonNull RalewaySemiBoldTextView tvPayMTitle) {
    this.rootView = rootView;
    this.ivRewards = ivRewards;
    this.rbSelectPM = rbSelectPM;
    this.tvAmountAvPM = tvAmountAvPM;
    this.tvPayMOffer = tvPayMOffer;
    this.tvPayMTitle = tvPayMTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attachToParent adds the root to the parent afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order ivRewards, rbSelectPM, tvAmountAvPM, tvPayMOffer, tvPayMTitle;
    // the first null lookup breaks out with id left at that value, and no later lookups run.
    missingId: {
      id = R.id.ivRewards;
      ImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.rbSelectPM;
      RadioButton rbSelectPM = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPM == null) {
        break missingId;
      }

      id = R.id.tvAmountAvPM;
      RalewaySemiBoldTextView tvAmountAvPM = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAvPM == null) {
        break missingId;
      }

      id = R.id.tvPayMOffer;
      RalewaySemiBoldTextView tvPayMOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMOffer == null) {
        break missingId;
      }

      id = R.id.tvPayMTitle;
      RalewaySemiBoldTextView tvPayMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new MyRewardsBinding((LinearLayout) rootView, ivRewards, rbSelectPM, tvAmountAvPM,
          tvPayMOffer, tvPayMTitle);
    }
    // If, say, only tvPayMTitle is absent, id equals R.id.tvPayMTitle here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
