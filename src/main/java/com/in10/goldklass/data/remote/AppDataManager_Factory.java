/*
 * Dagger factory that builds an AppDataManager by calling its constructor directly. It takes a
 * Context, an AppPreferencesHelper and a RemoteRepository from the three providers. Each get()
 * pulls fresh values from the providers and constructs a new AppDataManager, so any reuse depends
 * on how the providers are set up. create() wraps providers, while newInstance() takes ready
 * values and skips the providers.
 */
package com.in10.goldklass.data.remote;

import android.content.Context;

import com.in10.goldklass.data.local.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AppDataManager get() {
    // The three providers are called in the constructor's parameter order: context, preferences,
    // repository.
    return newInstance(
        contextProvider.get(), preferencesHelperProvider.get(), remoteRepositoryProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new AppDataManager_Factory(
        contextProvider, preferencesHelperProvider, remoteRepositoryProvider);
  }

  /**
   * Does not go through AppModule, unlike AppModule_ProvidesAppDataManagerFactory, and does no
   * null check on the result.
   */
  public static AppDataManager newInstance(
      Context context,
      AppPreferencesHelper preferencesHelper,
      RemoteRepository remoteRepository) {
    return new AppDataManager(context, preferencesHelper, remoteRepository);
  }
}
