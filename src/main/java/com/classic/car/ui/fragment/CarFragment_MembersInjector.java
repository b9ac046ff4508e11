/*
 * Injects an AppComponent into CarFragment's appComponent field, taking it from the Provider given
 * at construction; create is a static factory with the same effect as the constructor.
 */
package com.classic.car.ui.fragment;

import com.classic.car.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFragment_MembersInjector
  implements MembersInjector<CarFragment>
{
  private final Provider<AppComponent> provider;

  public CarFragment_MembersInjector(Provider<AppComponent> provider)
  {
    assert (provider != null);
    this.provider = provider;
  }

  public static MembersInjector<CarFragment> create(Provider<AppComponent> provider)
  {
    return new CarFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CarFragment fragment)
  {
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // the field with whatever the provider then returns.
    fragment.appComponent = this.provider.get();
  }
}
