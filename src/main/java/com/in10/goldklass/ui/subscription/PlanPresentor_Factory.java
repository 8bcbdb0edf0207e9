/*
 * Dagger factory that builds a PlanPresentor from an injected Context. create wraps the provider,
 * and newInstance constructs the presenter directly from a Context.
 */
package com.in10.goldklass.ui.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanPresentor_Factory implements Factory<PlanPresentor> {
  private final Provider<Context> contextProvider;

  public PlanPresentor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlanPresentor get() {
    // Each call pulls a Context from the provider and returns a new presenter.
    return newInstance(contextProvider.get());
  }

  public static PlanPresentor_Factory create(Provider<Context> contextProvider) {
    return new PlanPresentor_Factory(contextProvider);
  }

  public static PlanPresentor newInstance(Context context) {
    return new PlanPresentor(context);
  }
}
