/*
 * Builds one MembersInjector per fragment type in the constructor, each given a provider that
 * returns this component itself. Each inject call delegates to the matching injector. The
 * constructor is private, so create is the only way to get an instance from outside.
 */
package com.classic.car.di.component;

import com.classic.car.ui.fragment.CarFragment;
import com.classic.car.ui.fragment.CarFragment_MembersInjector;
import com.classic.car.ui.fragment.ChartFragment;
import com.classic.car.ui.fragment.ChartFragment_MembersInjector;
import com.classic.car.ui.fragment.TimelineFragment;
import com.classic.car.ui.fragment.TimelineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/** AppComponent as Dagger generates it: the component provides itself to the fragments it injects. */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppComponent> appComponentProvider;
  private MembersInjector<CarFragment> carFragmentMembersInjector;
  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;
  private MembersInjector<ChartFragment> chartFragmentMembersInjector;

  public static AppComponent create() {
    return new DaggerAppComponent();
  }

  private DaggerAppComponent() {
    // InstanceFactory hands back this same instance on every get, so injected fragments receive
    // this component itself.
    this.appComponentProvider = InstanceFactory.<AppComponent>create(this);
    // Order matters: the injectors take appComponentProvider, so it must exist before they are
    // built.
    this.carFragmentMembersInjector = CarFragment_MembersInjector.create(appComponentProvider);
    this.timelineFragmentMembersInjector = TimelineFragment_MembersInjector.create(appComponentProvider);
    this.chartFragmentMembersInjector = ChartFragment_MembersInjector.create(appComponentProvider);
  }

  @Override
  public void inject(CarFragment fragment) {
    carFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimelineFragment fragment) {
    timelineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChartFragment fragment) {
    chartFragmentMembersInjector.injectMembers(fragment);
  }
}
