/*
 * Dagger factory that builds a RedeemPresenter from an injected Context. get() reads the Provider
 * on each call and delegates to newInstance, so every call returns a newly constructed presenter.
 */
package com.in10.goldklass.ui.reward.redeem;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemPresenter_Factory implements Factory<RedeemPresenter> {
  private final Provider<Context> contextProvider;

  public RedeemPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RedeemPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static RedeemPresenter_Factory create(Provider<Context> contextProvider) {
    return new RedeemPresenter_Factory(contextProvider);
  }

  /**
   * Static construction path that callers can use when they already have a Context in hand.
   */
  public static RedeemPresenter newInstance(Context context) {
    return new RedeemPresenter(context);
  }
}
