/*
 * Dagger factory that builds a SummaryPresenter from an injected Context. get() resolves the
 * Context through its Provider each time and hands it to newInstance, so presenters are never
 * reused between calls.
 */
package com.in10.goldklass.ui.reward.summary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryPresenter_Factory implements Factory<SummaryPresenter> {
  private final Provider<Context> contextProvider;

  public SummaryPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static SummaryPresenter_Factory create(Provider<Context> contextProvider) {
    return new SummaryPresenter_Factory(contextProvider);
  }

  /**
   * Builds the presenter directly from a Context without going through the Provider.
   */
  public static SummaryPresenter newInstance(Context context) {
    return new SummaryPresenter(context);
  }
}
