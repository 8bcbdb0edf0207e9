/*
 * Dagger factory that gets the EpicOnAPI service from AppModule.INSTANCE.providesOnBoardingAPI,
 * given a Context from its provider. Each get() asks the module again, and a null result throws.
 */
package com.in10.goldklass.data.retrofit;

import android.content.Context;

import com.in10.goldklass.data.apiservice.EpicOnAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOnBoardingAPIFactory implements Factory<EpicOnAPI> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesOnBoardingAPIFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EpicOnAPI get() {
    return providesOnBoardingAPI(contextProvider.get());
  }

  public static AppModule_ProvidesOnBoardingAPIFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesOnBoardingAPIFactory(contextProvider);
  }

  public static EpicOnAPI providesOnBoardingAPI(Context context) {
    // checkNotNullFromProvides makes a null module result fail here, at the point of injection.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOnBoardingAPI(context));
  }
}
