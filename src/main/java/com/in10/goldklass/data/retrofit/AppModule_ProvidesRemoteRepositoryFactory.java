/*
 * Dagger factory that gets a RemoteRepository from AppModule.INSTANCE using a Context and an
 * EpicOnAPI from two providers. The static providesRemoteRepository delegates to the module and
 * rejects a null result. Each get() resolves both providers and calls the module again.
 */
package com.in10.goldklass.data.retrofit;

import android.content.Context;

import com.in10.goldklass.data.apiservice.EpicOnAPI;
import com.in10.goldklass.data.remote.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EpicOnAPI> epiconAPIProvider;

  public AppModule_ProvidesRemoteRepositoryFactory(
      Provider<Context> contextProvider, Provider<EpicOnAPI> epiconAPIProvider) {
    this.contextProvider = contextProvider;
    this.epiconAPIProvider = epiconAPIProvider;
  }

  @Override
  public RemoteRepository get() {
    // The context comes first and the API second, the reverse of
    // RemoteRepository_Factory.newInstance.
    return providesRemoteRepository(contextProvider.get(), epiconAPIProvider.get());
  }

  public static AppModule_ProvidesRemoteRepositoryFactory create(
      Provider<Context> contextProvider, Provider<EpicOnAPI> epiconAPIProvider) {
    return new AppModule_ProvidesRemoteRepositoryFactory(contextProvider, epiconAPIProvider);
  }

  public static RemoteRepository providesRemoteRepository(Context context, EpicOnAPI epiconAPI) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRemoteRepository(context, epiconAPI));
  }
}
