/*
 * Dagger factory that builds a VerificationPresenter from a Context. The create method wraps a
 * Context provider, while newInstance builds a presenter straight from a given Context.
 */
package com.in10.goldklass.ui.verification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<Context> cntxProvider;

  public VerificationPresenter_Factory(Provider<Context> cntxProvider) {
    this.cntxProvider = cntxProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Queries the provider and builds a new presenter on every call, so this factory caches no
    // instance.
    return newInstance(cntxProvider.get());
  }

  public static VerificationPresenter_Factory create(Provider<Context> cntxProvider) {
    return new VerificationPresenter_Factory(cntxProvider);
  }

  public static VerificationPresenter newInstance(Context cntx) {
    return new VerificationPresenter(cntx);
  }
}
