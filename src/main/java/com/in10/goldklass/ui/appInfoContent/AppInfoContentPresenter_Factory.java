/*
 * Supplies AppInfoContentPresenter objects through Dagger's Factory interface. The factory holds
 * two providers. get() reads both and hands the results to newInstance, which constructs a new
 * presenter each time.
 */
package com.in10.goldklass.ui.appInfoContent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoContentPresenter_Factory
    implements Factory<AppInfoContentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfoContentContractor.Repository> repositoryProvider;

  public AppInfoContentPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppInfoContentContractor.Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppInfoContentPresenter get() {
    // The Context is fetched before the repository, because Java evaluates arguments left to
    // right. Both providers are queried again on every call.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static AppInfoContentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppInfoContentContractor.Repository> repositoryProvider) {
    return new AppInfoContentPresenter_Factory(contextProvider, repositoryProvider);
  }

  public static AppInfoContentPresenter newInstance(Context context,
      AppInfoContentContractor.Repository repository) {
    return new AppInfoContentPresenter(context, repository);
  }
}
