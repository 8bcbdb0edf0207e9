/*
 * Dagger factory that builds a SubscriptionPresenter from an injected Context. create wraps the
 * provider, and newInstance constructs the presenter directly from a Context.
 */
package com.in10.goldklass.ui.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  private final Provider<Context> contextProvider;

  public SubscriptionPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // Asks the provider for a Context on every call, so each call returns a new presenter.
    return newInstance(contextProvider.get());
  }

  public static SubscriptionPresenter_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionPresenter_Factory(contextProvider);
  }

  public static SubscriptionPresenter newInstance(Context context) {
    return new SubscriptionPresenter(context);
  }
}
