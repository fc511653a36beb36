/*
 * Binds controller, billing, settings and UI-preference types to concrete singletons built from
 * the database, SharedPreferences, Context and Tracker. Some providers feed others: the refresh
 * policy takes the settings object, and the billing manager takes the subscription local
 * controller. Dagger therefore builds those first, and @Singleton means each is created once per
 * component.
 */
package com.selrilin.playingpoetry.controllers

import android.content.Context
import android.content.SharedPreferences
import com.selrilin.playingpoetry.controllers.expiry.DefaultRefreshPolicy
import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.controllers.favorites.LocalFavoriteController
import com.selrilin.playingpoetry.controllers.settings.LearningSettings
import com.selrilin.playingpoetry.controllers.settings.SettingsPrefs
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.billing.SubscriptionBillingManager
import com.selrilin.playingpoetry.data.db.billing.SubscriptionLocalController
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ControllersModule {

    @Provides
    @Singleton
    fun provideFavoriteController(localdb: PpDataBase): FavoriteController {
        return LocalFavoriteController(localdb)
    }

    @Provides
    @Singleton
    fun provideRefreshPolicy(settings: LearningSettings.Settings): RefreshPolicy {
        return DefaultRefreshPolicy(settings)
    }

    @Provides
    @Singleton
    fun provideSettings(prefs: SharedPreferences): LearningSettings.Settings {
        return SettingsPrefs(prefs)
    }

    @Provides
    @Singleton
    fun provideBillingManager(ctx: Context, subLocalController: SubscriptionLocalController, tracker: Tracker): BillingManager {
        return SubscriptionBillingManager(ctx, subLocalController, tracker)
    }

    @Provides
    @Singleton
    fun provideSubLocalController(prefs: SharedPreferences, tracker: Tracker): SubscriptionLocalController {
        return SubscriptionLocalController(prefs, tracker)
    }


    @Provides
    @Singleton
    fun provideUiPreferences(prefs: SharedPreferences): PoemViewTypePrefs = PoemViewTypePrefs(prefs)
}
