/*
 * Dagger factory that builds a SettingsPresenter from an injected Context. create wraps the
 * Context provider, and newInstance builds the presenter directly from a Context.
 */
package com.in10.goldklass.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<Context> contextProvider;

  public SettingsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Asks the provider for a Context on every call, so each call returns a new presenter.
    return newInstance(contextProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<Context> contextProvider) {
    return new SettingsPresenter_Factory(contextProvider);
  }

  public static SettingsPresenter newInstance(Context context) {
    return new SettingsPresenter(context);
  }
}
