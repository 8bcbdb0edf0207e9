/*
 * Dagger factory that builds a SearchPresenter from an injected Context. get() fetches a Context
 * from the Provider each time and passes it to newInstance, so every call constructs a separate
 * presenter.
 */
package com.in10.goldklass.ui.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<Context> contextProvider;

  public SearchPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<Context> contextProvider) {
    return new SearchPresenter_Factory(contextProvider);
  }

  /**
   * Static builder for callers that already hold a Context and need no Provider.
   */
  public static SearchPresenter newInstance(Context context) {
    return new SearchPresenter(context);
  }
}
