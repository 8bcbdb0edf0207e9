/*
 * Dagger factory that builds an EarningPresenter from an injected Context. get() asks the Provider
 * for a Context each time and forwards it to newInstance, so no presenter instance is cached or
 * shared.
 */
package com.in10.goldklass.ui.reward.earn;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningPresenter_Factory implements Factory<EarningPresenter> {
  private final Provider<Context> contextProvider;

  public EarningPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EarningPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static EarningPresenter_Factory create(Provider<Context> contextProvider) {
    return new EarningPresenter_Factory(contextProvider);
  }

  /**
   * Builds the presenter straight from a Context, bypassing the stored Provider.
   */
  public static EarningPresenter newInstance(Context context) {
    return new EarningPresenter(context);
  }
}
