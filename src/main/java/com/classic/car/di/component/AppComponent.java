/*
 * Dagger component interface naming the three fragment types it can inject. Each inject method
 * fills the given fragment's injected members.
 */
package com.classic.car.di.component;

import com.classic.car.ui.fragment.CarFragment;
import com.classic.car.ui.fragment.ChartFragment;
import com.classic.car.ui.fragment.TimelineFragment;

import dagger.Component;

@Component
public interface AppComponent {
    void inject(CarFragment fragment);

    void inject(TimelineFragment fragment);

    void inject(ChartFragment fragment);
}
