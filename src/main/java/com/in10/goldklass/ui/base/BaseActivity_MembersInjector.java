/*
 * Fills the presenter field of a BaseActivity from a Provider, for Dagger's MembersInjector
 * interface. injectMembers gets one presenter from the provider and passes it to the static
 * injectPresenter, which writes it straight into the field.
 */
package com.in10.goldklass.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<B extends ViewDataBinding,P extends BasePresenter<?>> implements MembersInjector<BaseActivity<B, P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <B extends ViewDataBinding, P extends BasePresenter<?>> MembersInjector<BaseActivity<B, P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<B, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B, P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <B extends ViewDataBinding, P extends BasePresenter<?>> void injectPresenter(
      BaseActivity<B, P> instance, P presenter) {
    // This is a direct field assignment with no setter involved, so the presenter field must stay
    // visible from this package.
    instance.presenter = presenter;
  }
}
