/*
 * Builds a MyPresenter for Dagger's Factory interface. Each get() takes a Context from the held
 * provider and passes it to newInstance, which calls the constructor, so every call returns a new
 * presenter.
 */
package com.in10.goldklass.static_pages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<Context> contextProvider;

  public MyPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static MyPresenter_Factory create(Provider<Context> contextProvider) {
    return new MyPresenter_Factory(contextProvider);
  }

  public static MyPresenter newInstance(Context context) {
    return new MyPresenter(context);
  }
}
