/*
 * Dagger factory that builds a RewardPresenter from an injected Context. get() pulls a Context
 * from its Provider on every call and passes it to newInstance, so each call yields a new
 * presenter.
 */
package com.in10.goldklass.ui.reward;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final Provider<Context> contextProvider;

  public RewardPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static RewardPresenter_Factory create(Provider<Context> contextProvider) {
    return new RewardPresenter_Factory(contextProvider);
  }

  /**
   * Static builder that takes a Context directly, for callers that hold one without a Provider.
   */
  public static RewardPresenter newInstance(Context context) {
    return new RewardPresenter(context);
  }
}
