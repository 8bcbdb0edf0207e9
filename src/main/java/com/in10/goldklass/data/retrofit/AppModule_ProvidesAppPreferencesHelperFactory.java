/*
 * Dagger factory that gets an AppPreferencesHelper from AppModule.INSTANCE using the Context taken
 * from its single provider. A null result from the module is rejected by the precondition check.
 * Each get() calls the module again.
 */
package com.in10.goldklass.data.retrofit;

import android.content.Context;

import com.in10.goldklass.data.local.AppPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppPreferencesHelperFactory
    implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppPreferencesHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return providesAppPreferencesHelper(contextProvider.get());
  }

  public static AppModule_ProvidesAppPreferencesHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppPreferencesHelperFactory(contextProvider);
  }

  public static AppPreferencesHelper providesAppPreferencesHelper(Context context) {
    // Throws NullPointerException if the module method returns null, not passing the null on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppPreferencesHelper(context));
  }
}
