/*
 * Dagger factory that builds a SplashPresenter from a Context and a SplashContractor.Repository,
 * each taken from its own provider. create wraps both providers, and newInstance constructs the
 * presenter directly.
 */
package com.in10.goldklass.ui.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SplashContractor.Repository> repositoryProvider;

  public SplashPresenter_Factory(Provider<Context> contextProvider,
      Provider<SplashContractor.Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call pulls both dependencies from their providers and passes them in constructor order,
    // context first. It returns a new presenter every time.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SplashContractor.Repository> repositoryProvider) {
    return new SplashPresenter_Factory(contextProvider, repositoryProvider);
  }

  public static SplashPresenter newInstance(Context context, SplashContractor.Repository repository) {
    return new SplashPresenter(context, repository);
  }
}
