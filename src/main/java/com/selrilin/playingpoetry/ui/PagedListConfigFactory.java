/*
 * Dagger factory that asks ViewModelModule for a PagedList.Config and needs nothing but the module
 * itself. A null config throws NullPointerException.
 */
package com.selrilin.playingpoetry.ui;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagedListConfigFactory implements Factory {
    private final ViewModelModule module;

    public PagedListConfigFactory(ViewModelModule module) {
        this.module = module;
    }

    public static PagedListConfigFactory create(ViewModelModule module) {
        return new PagedListConfigFactory(module);
    }

    public static PagedList.Config providePagedListConfig(ViewModelModule module) {
        return Preconditions.checkNotNull(module.providePagedListConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is called every time, so whether the same config object comes back depends on the
     * module.
     */
    public PagedList.Config createInstance() {
        return providePagedListConfig(module);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
