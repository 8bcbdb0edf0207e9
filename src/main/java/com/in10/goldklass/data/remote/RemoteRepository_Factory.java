/*
 * Dagger factory for RemoteRepository that calls its constructor with an EpicOnAPI and a Context.
 * get() asks both providers and builds a new instance on every call. create() only wraps the
 * providers.
 */
package com.in10.goldklass.data.remote;

import android.content.Context;

import com.in10.goldklass.data.apiservice.EpicOnAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<EpicOnAPI> epiconAPIProvider;

  private final Provider<Context> contextProvider;

  public RemoteRepository_Factory(
      Provider<EpicOnAPI> epiconAPIProvider, Provider<Context> contextProvider) {
    this.epiconAPIProvider = epiconAPIProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteRepository get() {
    return newInstance(epiconAPIProvider.get(), contextProvider.get());
  }

  public static RemoteRepository_Factory create(
      Provider<EpicOnAPI> epiconAPIProvider, Provider<Context> contextProvider) {
    return new RemoteRepository_Factory(epiconAPIProvider, contextProvider);
  }

  /**
   * The API comes first here, the reverse of the argument order in
   * AppModule_ProvidesRemoteRepositoryFactory.
   */
  public static RemoteRepository newInstance(EpicOnAPI epiconAPI, Context context) {
    return new RemoteRepository(epiconAPI, context);
  }
}
