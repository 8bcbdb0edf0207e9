/*
 * Dagger factory that builds a SignupPresenter from an injected Context. create wraps the
 * provider, and newInstance constructs the presenter directly from a Context.
 */
package com.in10.goldklass.ui.signup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final Provider<Context> contextProvider;

  public SignupPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignupPresenter get() {
    // Each call pulls a Context from the provider and returns a new presenter.
    return newInstance(contextProvider.get());
  }

  public static SignupPresenter_Factory create(Provider<Context> contextProvider) {
    return new SignupPresenter_Factory(contextProvider);
  }

  public static SignupPresenter newInstance(Context context) {
    return new SignupPresenter(context);
  }
}
