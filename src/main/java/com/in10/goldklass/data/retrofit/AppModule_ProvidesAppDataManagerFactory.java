/*
 * Dagger factory that gets an AppDataManager from the singleton AppModule.INSTANCE, not by calling
 * the constructor. get() pulls the context, preferences helper and repository from their
 * providers, then passes them to providesAppDataManager. That static method delegates to the
 * module and checks the result for null. This makes it a second way to build an AppDataManager
 * next to AppDataManager_Factory.
 */
package com.in10.goldklass.data.retrofit;

import android.content.Context;

import com.in10.goldklass.data.local.AppPreferencesHelper;
import com.in10.goldklass.data.remote.AppDataManager;
import com.in10.goldklass.data.remote.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppDataManagerFactory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public AppModule_ProvidesAppDataManagerFactory(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AppDataManager get() {
    // A new call to the module method happens on every get(), so whether the same instance comes
    // back is up to AppModule.
    return providesAppDataManager(
        contextProvider.get(),
        preferencesHelperProvider.get(),
        remoteRepositoryProvider.get());
  }

  public static AppModule_ProvidesAppDataManagerFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new AppModule_ProvidesAppDataManagerFactory(
        contextProvider, preferencesHelperProvider, remoteRepositoryProvider);
  }

  public static AppDataManager providesAppDataManager(
      Context context,
      AppPreferencesHelper preferencesHelper,
      RemoteRepository remoteRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get a null AppDataManager here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppDataManager(
        context, preferencesHelper, remoteRepository));
  }
}
