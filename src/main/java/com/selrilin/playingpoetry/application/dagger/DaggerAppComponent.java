/*
 * Wires the app's object graph for dagger.android. The builder takes the application, and
 * initialize() turns module factories into memoized providers. inject(application) then hands the
 * application a dispatcher that maps each activity, fragment and service class to a per-type
 * builder. When one of those classes asks to be injected, the dispatcher finds the builder for its
 * exact class, seeds it with the instance and builds a small injector that writes the component's
 * single-instance objects into the instance's fields. All scoped objects live in one component
 * object, so a second build() yields a separate set, and initialize() must assign providers in
 * dependency order.
 */
package com.selrilin.playingpoetry.application.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.paging.PagedList;

import com.contentful.java.cda.CDAClient;
import com.contentful.java.cma.CMAClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrilin.playingpoetry.application.PlayingPoetryApplication;
import com.selrilin.playingpoetry.controllers.BillingManagerFactory;
import com.selrilin.playingpoetry.controllers.ControllersModule;
import com.selrilin.playingpoetry.controllers.FavoriteControllerFactory;
import com.selrilin.playingpoetry.controllers.PreferencesStoreFactory;
import com.selrilin.playingpoetry.controllers.RefreshPolicyFactory;
import com.selrilin.playingpoetry.controllers.PoemViewTypePrefsFactory;
import com.selrilin.playingpoetry.controllers.SubscriptionLocalControllerFactory;
import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController;
import com.selrilin.playingpoetry.controllers.notification.PpMessagingService;
import com.selrilin.playingpoetry.controllers.notification.PpMessagingServiceInjector;
import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider;
import com.selrilin.playingpoetry.controllers.settings.LearningSettings;
import com.selrilin.playingpoetry.data.CdaClientFactory;
import com.selrilin.playingpoetry.data.CmaClientFactory;
import com.selrilin.playingpoetry.data.ContentRepositoryFactory;
import com.selrilin.playingpoetry.data.DataBaseFactory;
import com.selrilin.playingpoetry.data.DataModule;
import com.selrilin.playingpoetry.data.ManagementRepositoryFactory;
import com.selrilin.playingpoetry.data.ConfigProviderFactory;
import com.selrilin.playingpoetry.data.VersionControllerFactory;
import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.billing.BillingManager;
import com.selrilin.playingpoetry.data.db.billing.SubscriptionLocalController;
import com.selrilin.playingpoetry.data.db.content.ContentSyncer;
import com.selrilin.playingpoetry.data.db.management.PoemUploader;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;
import com.selrilin.playingpoetry.tracking.AnalyticsFactory;
import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.tracking.TrackerFactory;
import com.selrilin.playingpoetry.tracking.TrackingModule;
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory;
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory;
import com.selrilin.playingpoetry.ui.HomeViewModelFactory;
import com.selrilin.playingpoetry.ui.PagedListConfigFactory;
import com.selrilin.playingpoetry.ui.ReaderViewModelFactory;
import com.selrilin.playingpoetry.ui.SearchViewModelFactory;
import com.selrilin.playingpoetry.ui.ViewModelModule;
import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs;
import com.selrilin.playingpoetry.ui.activities.BaseActivity_MembersInjector;
import com.selrilin.playingpoetry.ui.activities.author.add.AuthorAddActivity;
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity;
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity_MembersInjector;
import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity;
import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity_MembersInjector;
import com.selrilin.playingpoetry.ui.activities.main.MainActivity;
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddActivity;
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.AuthorsDialogFragment;
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.CategoriesDialogFragment;
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.PoemAddDialogFragment_MembersInjector;
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity;
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivityMembersInjector;
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageActivity;
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity;
import com.selrilin.playingpoetry.ui.activities.profile.AboutAppActivity;
import com.selrilin.playingpoetry.ui.activities.profile.AddedByUserActivity;
import com.selrilin.playingpoetry.ui.activities.profile.DatabaseActivity;
import com.selrilin.playingpoetry.ui.activities.profile.FavoritesActivity;
import com.selrilin.playingpoetry.ui.activities.profile.LearnedActivity;
import com.selrilin.playingpoetry.ui.activities.profile.LearnedActivityMembersInjector;
import com.selrilin.playingpoetry.ui.activities.profile.SettingsActivity;
import com.selrilin.playingpoetry.ui.activities.start.StartActivity;
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity;
import com.selrilin.playingpoetry.ui.fragments.ContentListFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.authors.AuthorListFragment;
import com.selrilin.playingpoetry.ui.fragments.categories.CategoriesFragment;
import com.selrilin.playingpoetry.ui.fragments.poems.PoemsFragment;
import com.selrilin.playingpoetry.ui.fragments.aboutapp.AboutAppFragment;
import com.selrilin.playingpoetry.ui.fragments.aboutapp.AboutAppFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.database.DatabaseFragment;
import com.selrilin.playingpoetry.ui.fragments.database.DatabaseFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.profile.ProfileFragment;
import com.selrilin.playingpoetry.ui.fragments.profile.ProfileFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsDialogFragment;
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsDialogFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsFragment;
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriberInfoFragment;
import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriberInfoFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriptionPlansFragment;
import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriptionPlansFragmentMembersInjector;
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per binding and one builder provider per
 * injectable Android class. The constructor is private, so instances come only from
 * builder().build(). Each instance owns its own memoized objects. The builder and injector classes
 * nested below are non-static so they can read these providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder provider stored in the dispatcher map under AuthorListFragment.class. It and the other
   * fields of the same shape are assigned at the start of initialize(). Each get() on them returns
   * a new, unseeded builder, so no two injections share a builder's seed.
   */
  private Provider<FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent.Builder>
      authorsFragmentSubcomponentBuilderProvider;

  /**
   * Stored under AuthorsDialogFragment.class; its injector sets the dialog's own dispatcher and
   * the search view model factory.
   */
  private Provider<FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent.Builder>
      authorsDialogFragmentSubcomponentBuilderProvider;

  /**
   * Stored under CategoriesDialogFragment.class and wired exactly like the authors dialog entry
   * above.
   */
  private Provider<FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent.Builder>
      categoriesDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder>
      categoriesFragmentSubcomponentBuilderProvider;

  /**
   * Stored under PoemsFragment.class; its injector gives the fragment the same three list
   * dependencies as AuthorListFragment.
   */
  private Provider<FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent.Builder>
      poemsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent.Builder>
      aboutAppFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent.Builder>
      databaseFragmentSubcomponentBuilderProvider;

  /**
   * The dispatcher map stores this provider under SettingsDialogFragment.class, and its builder is
   * seeded with a SettingsDialogFragment, not with a class named after the field.
   */
  private Provider<FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent.Builder>
      poemSettingsDialogFragmentSubcomponentBuilderProvider;

  /**
   * Stored in the dispatcher map under SubscriptionPlansFragment.class; its injector sets that
   * fragment's view model factory, SharedPreferences and tracker.
   */
  private Provider<FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent.Builder>
      subscriptionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent.Builder>
      subscriberInfoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  /**
   * First of the sixteen activity builder providers; all sixteen give their activity the base view
   * model factory, tracker and SharedPreferences, and some add fields of their own.
   */
  private Provider<ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent.Builder>
      startActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent.Builder>
      authorActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent.Builder>
      authorAddActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent.Builder>
      poemReadActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent.Builder>
      poemLearnActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent.Builder>
      poemAddActivitySubcomponentBuilderProvider;

  /**
   * Stored under PoemPassageActivity.class; the builder type comes from the
   * ContributePoemSnippetActivityInjector module, which is where to look when changing how this
   * activity is bound.
   */
  private Provider<ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent.Builder>
      poemPassageActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent.Builder>
      categoryActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent.Builder>
      favoritesActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent.Builder>
      learnedActivitySubcomponentBuilderProvider;

  /**
   * Stored under AddedByUserActivity.class although the contributing module is
   * ContributeAddedByMeActivityInjector; its injector sets only the base activity fields.
   */
  private Provider<ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent.Builder>
      addedByUserActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent.Builder>
      aboutAppActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent.Builder>
      databaseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder>
      subscriptionActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  /**
   * The one service entry in the dispatcher map; its injector sets the database and the version
   * store on PpMessagingService and nothing else.
   */
  private Provider<ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent.Builder>
      ppMessagingServiceSubcomponentBuilderProvider;

  /**
   * Wraps the seeded application object itself. InstanceFactory returns that same object on every
   * get(), so it needs no DoubleCheck. It is the root from which the Context binding is derived.
   */
  private Provider<PlayingPoetryApplication> applicationProvider;

  /**
   * Context derived from the application through AppModule. It feeds the database,
   * SharedPreferences, FirebaseAnalytics and BillingManager bindings, so those objects are all
   * built from the same Context instance.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Single PpDataBase shared by the content syncer, the reader and search view model factories,
   * the favorite controller and the messaging service. Because DoubleCheck memoizes it, all of
   * them work against one database object.
   */
  private Provider<PpDataBase> dataBaseProvider;

  /**
   * CDAClient built by DataModule from no inputs; within this component its one consumer is the
   * ContentSyncer binding.
   */
  private Provider<CDAClient> cdaClientProvider;

  /**
   * Holds the ContentSyncer built from the shared database and the CDAClient; the reader and
   * search view model factories both receive this one instance.
   */
  private Provider<ContentSyncer> contentRepositoryProvider;

  /**
   * CMAClient with no inputs; the PoemUploader binding is its one consumer here.
   */
  private Provider<CMAClient> cmaClientProvider;

  /**
   * PoemUploader built on the CMAClient; the reader view model factory is the one place it is
   * passed on.
   */
  private Provider<PoemUploader> managementRepositoryProvider;

  /**
   * One SharedPreferences object derived from the Context. The version store, subscription
   * controller, view type prefs, learning settings, every activity, SettingsDialogFragment and
   * SubscriptionPlansFragment receive this instance, so they all read and write the same
   * preferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * ConfigProvider from DataModule with no inputs; the DbVersionStore binding and the reader view
   * model factory are built with it.
   */
  private Provider<ConfigProvider> settingsControllerProvider;

  /**
   * FirebaseAnalytics built from the Context. Its single consumer is the Tracker binding, so no
   * screen in this component receives FirebaseAnalytics directly.
   */
  private Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Tracker shared by all activities, five fragments, the version store, the subscription
   * controller and the billing manager. Whichever of these is resolved first also triggers
   * creation of FirebaseAnalytics.
   */
  private Provider<Tracker> trackerProvider;

  /**
   * DbVersionStore built from SharedPreferences, ConfigProvider and Tracker. The reader and search
   * factories, ProfileFragment, DatabaseFragment and the messaging service all receive the same
   * instance.
   */
  private Provider<DbVersionStore> versionControllerProvider;

  /**
   * ActivityViewModelFactory injected as the view model factory of every activity, while fragments
   * take the search factory instead. With six dependencies it has the most inputs of any binding
   * here, so its first resolution pulls in most of the graph.
   */
  private Provider<ActivityViewModelFactory> readerViewModelFactoryProvider;

  /**
   * FavoriteController built on the shared database; AuthorActivity and the ContentItemFactory
   * binding use this same instance.
   */
  private Provider<FavoriteController> ppDataBaseRepositoryProvider;

  /**
   * LearningSettings.Settings read from SharedPreferences. PoemLearnActivity, ProfileFragment and
   * SettingsFragment receive it, and RefreshPolicy is built on it, so all four hold one object.
   */
  private Provider<LearningSettings.Settings> preferencesStoreProvider;

  /**
   * PoemViewTypePrefs on SharedPreferences, given to AuthorActivity and CategoryActivity as their
   * view type controller.
   */
  private Provider<PoemViewTypePrefs> settingsProvider;

  /**
   * RefreshPolicy derived from the learning settings. It is injected into LearnedActivity and is
   * an input to both the search factory and ContentItemFactory.
   */
  private Provider<RefreshPolicy> repositoryProvider;

  /**
   * BillingManager built from the Context, the subscription controller and the Tracker; the reader
   * factory and ContentItemFactory share this instance.
   */
  private Provider<BillingManager> contextDaoProvider;

  /**
   * SubscriptionLocalController on SharedPreferences and Tracker. Its one consumer is the
   * BillingManager binding, which therefore has to be assigned after it in initialize().
   */
  private Provider<SubscriptionLocalController> trackedStoreProvider;

  /**
   * FragmentViewModelFactory used by eight fragments. DatabaseFragment receives it wrapped in a
   * Lazy, while the other seven resolve it during injection.
   */
  private Provider<FragmentViewModelFactory> searchViewModelFactoryProvider;

  /**
   * PagedList.Config from ViewModelModule with no inputs, given to the three list fragments so
   * they page with one shared configuration object.
   */
  private Provider<PagedList.Config> pagedListConfigProvider;

  /**
   * ContentItemFactory built from the favorite controller, RefreshPolicy and BillingManager; it is
   * the items creator of AuthorListFragment, CategoriesFragment and PoemsFragment.
   */
  private Provider<ContentItemFactory> homeViewModelFactoryProvider;

  /**
   * Private so that the null check and module defaults in AppComponentBuilder.build() run before
   * any component exists.
   */
  private DaggerAppComponent(
      ViewModelModule viewModelModuleParam,
      DataModule dataModuleParam,
      AppModule appModuleParam,
      TrackingModule trackingModuleParam,
      ControllersModule controllersModuleParam,
      PlayingPoetryApplication applicationParam) {
    // All wiring happens in the constructor, so every provider field is set before build()
    // returns. No bound object exists yet at this point, because each DoubleCheck waits for its
    // first get().
    initialize(viewModelModuleParam,dataModuleParam,appModuleParam,trackingModuleParam,controllersModuleParam,applicationParam);
  }

  /**
   * Callers hand the application to seedInstance and then call build(). Skipping seedInstance
   * makes build() throw.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assignment order matters here. Each Factory.create call captures the provider fields passed to
   * it at that moment, so a dependency assigned later would be captured as null. For example,
   * ContentRepositoryFactory receives dataBaseProvider and cdaClientProvider, which are set just
   * before it. The unchecked warning stems from the raw provider casts used with the dispatcher
   * map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ViewModelModule viewModelModuleParam,
      final DataModule dataModuleParam, final AppModule appModuleParam,
      final TrackingModule trackingModuleParam,
      final ControllersModule controllersModuleParam,
      final PlayingPoetryApplication applicationParam) {
    // Builder providers capture nothing but the outer instance, so their order among themselves
    // has no effect. Each get() constructs a fresh builder, which the dispatcher uses as an
    // AndroidInjector.Factory: it seeds the instance, then calls build().
    this.startActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent.Builder get() {
            return new StartActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.authorActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent.Builder get() {
            return new AuthorActivitySubcomponentBuilder();
          }
        };
    this.authorAddActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent.Builder get() {
            return new AuthorAddActivitySubcomponentBuilder();
          }
        };
    this.poemReadActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent.Builder get() {
            return new PoemReadActivitySubcomponentBuilder();
          }
        };
    this.poemLearnActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent.Builder get() {
            return new PoemLearnActivitySubcomponentBuilder();
          }
        };
    this.poemAddActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent.Builder get() {
            return new PoemAddActivitySubcomponentBuilder();
          }
        };
    this.poemPassageActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent.Builder get() {
            return new PoemPassageActivitySubcomponentBuilder();
          }
        };
    this.categoryActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent.Builder get() {
            return new CategoryActivitySubcomponentBuilder();
          }
        };
    this.favoritesActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent.Builder get() {
            return new FavoritesActivitySubcomponentBuilder();
          }
        };
    this.learnedActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent.Builder get() {
            return new LearnedActivitySubcomponentBuilder();
          }
        };
    this.addedByUserActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent.Builder get() {
            return new AddedByUserActivitySubcomponentBuilder();
          }
        };
    this.aboutAppActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent.Builder get() {
            return new AboutAppActivitySubcomponentBuilder();
          }
        };
    this.databaseActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent.Builder get() {
            return new DatabaseActivitySubcomponentBuilder();
          }
        };
    this.subscriptionActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder get() {
            return new SubscriptionActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    // Fragment builder providers follow the activity ones with the same pattern. The builder
    // classes they return appear further down in the same order.
    this.authorsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent.Builder get() {
            return new AuthorsFragmentSubcomponentBuilder();
          }
        };
    this.authorsDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent.Builder get() {
            return new AuthorsDialogFragmentSubcomponentBuilder();
          }
        };
    this.categoriesDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent.Builder get() {
            return new CategoriesDialogFragmentSubcomponentBuilder();
          }
        };
    this.categoriesFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder get() {
            return new CategoriesFragmentSubcomponentBuilder();
          }
        };
    this.poemsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent.Builder get() {
            return new PoemsFragmentSubcomponentBuilder();
          }
        };
    this.profileFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Builder get() {
            return new ProfileFragmentSubcomponentBuilder();
          }
        };
    this.aboutAppFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent.Builder get() {
            return new AboutAppFragmentSubcomponentBuilder();
          }
        };
    this.databaseFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent.Builder get() {
            return new DatabaseFragmentSubcomponentBuilder();
          }
        };
    this.poemSettingsDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent.Builder get() {
            return new PoemSettingsDialogFragmentSubcomponentBuilder();
          }
        };
    this.subscriptionFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent.Builder get() {
            return new SubscriptionFragmentSubcomponentBuilder();
          }
        };
    this.subscriberInfoFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent.Builder get() {
            return new SubscriberInfoFragmentSubcomponentBuilder();
          }
        };
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    // The service builder class is named MessagingServiceSubcomponentBuilder, but it is the
    // builder stored under PpMessagingService.class in the dispatcher map.
    this.ppMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent.Builder get() {
            return new MessagingServiceSubcomponentBuilder();
          }
        };
    // Holds the object given to seedInstance. It is the one binding here that is not wrapped in
    // DoubleCheck, since it already returns a fixed object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the Context: the first get() asks AppModule for it and later calls
    // return that same object. Concurrent first calls are synchronized, so one instance results.
    // Apart from the application and the builder providers, every provider set in this method is
    // wrapped the same way.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider ));
    // Must come after the Context provider, which DataBaseFactory captures.
    this.dataBaseProvider = DoubleCheck.provider(DataBaseFactory.create(dataModuleParam, provideContextProvider ));
    // Has no inputs, so it only has to precede ContentRepositoryFactory below.
    this.cdaClientProvider = DoubleCheck.provider(CdaClientFactory.create(dataModuleParam));
    // Needs both the database and the CDAClient providers assigned above; moving it earlier would
    // capture null providers.
    this.contentRepositoryProvider = DoubleCheck.provider(ContentRepositoryFactory.create(dataModuleParam, dataBaseProvider , cdaClientProvider ));
    // CMAClient is set here, before PoemUploader captures it on the next line.
    this.cmaClientProvider = DoubleCheck.provider(CmaClientFactory.create(dataModuleParam));
    this.managementRepositoryProvider = DoubleCheck.provider(ManagementRepositoryFactory.create(dataModuleParam, cmaClientProvider ));
    // SharedPreferences again hangs off the Context. It must be set before the version store, the
    // subscription controller and the two preference-based controllers further down.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider ));
    // ConfigProvider has no inputs, but it must be assigned before VersionControllerFactory and
    // ReaderViewModelFactory capture it.
    this.settingsControllerProvider = DoubleCheck.provider(ConfigProviderFactory.create(dataModuleParam));
    // Analytics precedes Tracker because TrackerFactory captures analyticsProvider.
    this.analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(trackingModuleParam, provideContextProvider ));
    this.trackerProvider = DoubleCheck.provider(TrackerFactory.create(trackingModuleParam, analyticsProvider ));
    // The version store needs SharedPreferences, ConfigProvider and Tracker, all assigned above.
    this.versionControllerProvider = DoubleCheck.provider(VersionControllerFactory.create(dataModuleParam, provideSharedPreferencesProvider , settingsControllerProvider , trackerProvider ));
    // The subscription controller must exist before BillingManagerFactory on the next line, which
    // takes it along with Context and Tracker.
    this.trackedStoreProvider = DoubleCheck.provider(SubscriptionLocalControllerFactory.create(controllersModuleParam, provideSharedPreferencesProvider , trackerProvider ));
    this.contextDaoProvider = DoubleCheck.provider(BillingManagerFactory.create(controllersModuleParam, provideContextProvider , trackedStoreProvider , trackerProvider ));
    // When its factory resolves its inputs, the first get() here builds the factory together with
    // 13 objects it depends on directly or indirectly. These are Context, PpDataBase, CDAClient,
    // ContentSyncer, CMAClient, PoemUploader, SharedPreferences, ConfigProvider,
    // FirebaseAnalytics, Tracker, DbVersionStore, SubscriptionLocalController and BillingManager.
    // Later activities only read the memoized results.
    this.readerViewModelFactoryProvider = DoubleCheck.provider(ReaderViewModelFactory.create(viewModelModuleParam, dataBaseProvider , contentRepositoryProvider , managementRepositoryProvider , versionControllerProvider , settingsControllerProvider , contextDaoProvider ));
    // Needs only the database, so it could sit anywhere after the database provider. It must
    // precede ContentItemFactory at the end.
    this.ppDataBaseRepositoryProvider = DoubleCheck.provider(FavoriteControllerFactory.create(controllersModuleParam, dataBaseProvider ));
    this.settingsProvider = DoubleCheck.provider(PoemViewTypePrefsFactory.create(controllersModuleParam, provideSharedPreferencesProvider ));
    // The learning settings are assigned here although declared earlier among the fields. Field
    // declaration order has no effect; what counts is that this line precedes
    // RefreshPolicyFactory, which captures it.
    this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStoreFactory.create(controllersModuleParam, provideSharedPreferencesProvider ));
    this.repositoryProvider = DoubleCheck.provider(RefreshPolicyFactory.create(controllersModuleParam, preferencesStoreProvider ));
    // Must follow RefreshPolicy, since the search factory takes it together with the database,
    // content syncer and version store.
    this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelFactory.create(viewModelModuleParam, dataBaseProvider , contentRepositoryProvider , versionControllerProvider , repositoryProvider ));
    // Paged list config has no inputs; its position among the bindings has no effect.
    this.pagedListConfigProvider = DoubleCheck.provider(PagedListConfigFactory.create(viewModelModuleParam));
    // Assigned last because ContentItemFactory needs the favorite controller, RefreshPolicy and
    // BillingManager, all set above.
    this.homeViewModelFactoryProvider = DoubleCheck.provider(HomeViewModelFactory.create(viewModelModuleParam, ppDataBaseRepositoryProvider , repositoryProvider , contextDaoProvider ));
  }

  /**
   * This method fills the application's injector field with a fresh dispatcher. It is the body of
   * inject(PlayingPoetryApplication).
   */
  private PlayingPoetryApplication injectPlayingPoetryApplication(PlayingPoetryApplication instance) {
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    // The return value exists so the injection can be chained; inject() below discards it.
    return instance;
  }

  /**
   * A new map is built on every call, and androidInjector() below calls it again. The map is keyed
   * by concrete class and holds activity, fragment and service entries together, so the one
   * dispatcher type serves all 29 entries.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The 29 entries split into 16 activity classes, 12 fragment classes and one service, each
    // keyed by its exact class. The raw (Provider) casts are needed because Java generics are
    // invariant. A Provider of a specific subcomponent Builder is not a Provider of
    // AndroidInjector.Factory<?>, although each builder is such a factory at runtime. The presize
    // count of 29 matches the number of put calls.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
        .put(StartActivity.class, (Provider) startActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AuthorActivity.class, (Provider) authorActivitySubcomponentBuilderProvider)
        .put(AuthorAddActivity.class, (Provider) authorAddActivitySubcomponentBuilderProvider)
        .put(PoemReadActivity.class, (Provider) poemReadActivitySubcomponentBuilderProvider)
        .put(PoemLearnActivity.class, (Provider) poemLearnActivitySubcomponentBuilderProvider)
        .put(PoemAddActivity.class, (Provider) poemAddActivitySubcomponentBuilderProvider)
        .put(PoemPassageActivity.class, (Provider) poemPassageActivitySubcomponentBuilderProvider)
        .put(CategoryActivity.class, (Provider) categoryActivitySubcomponentBuilderProvider)
        .put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentBuilderProvider)
        .put(LearnedActivity.class, (Provider) learnedActivitySubcomponentBuilderProvider)
        .put(AddedByUserActivity.class, (Provider) addedByUserActivitySubcomponentBuilderProvider)
        .put(AboutAppActivity.class, (Provider) aboutAppActivitySubcomponentBuilderProvider)
        .put(DatabaseActivity.class, (Provider) databaseActivitySubcomponentBuilderProvider)
        .put(SubscriptionActivity.class, (Provider) subscriptionActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(AuthorListFragment.class, (Provider) authorsFragmentSubcomponentBuilderProvider)
        .put(AuthorsDialogFragment.class, (Provider) authorsDialogFragmentSubcomponentBuilderProvider)
        .put(CategoriesDialogFragment.class, (Provider) categoriesDialogFragmentSubcomponentBuilderProvider)
        .put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentBuilderProvider)
        .put(PoemsFragment.class, (Provider) poemsFragmentSubcomponentBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(AboutAppFragment.class, (Provider) aboutAppFragmentSubcomponentBuilderProvider)
        .put(DatabaseFragment.class, (Provider) databaseFragmentSubcomponentBuilderProvider)
        .put(SettingsDialogFragment.class, (Provider) poemSettingsDialogFragmentSubcomponentBuilderProvider)
        .put(SubscriptionPlansFragment.class, (Provider) subscriptionFragmentSubcomponentBuilderProvider)
        .put(SubscriberInfoFragment.class, (Provider) subscriberInfoFragmentSubcomponentBuilderProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
        .put(PpMessagingService.class, (Provider) ppMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * The dispatcher gets the class map together with an empty second map. A new dispatcher object
   * is produced on each call, and none is cached.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    // Lookup uses the instance's runtime class, so a subclass of a listed screen that has no entry
    // of its own finds no factory, and dagger.android then throws IllegalArgumentException. The
    // empty map is the one keyed by class-name strings, which no binding here uses.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Entry point used by the application itself. It fills only the dispatcher field. Scoped
   * bindings are still created lazily, on their first get().
   */
  @Override
  public void inject(PlayingPoetryApplication instance) {
    // Until this runs, the application's dispatcher field is unset, so activities and the
    // messaging service cannot be injected before it.
    injectPlayingPoetryApplication(instance);
  }

  /**
   * Builder for the whole component. Its module fields start null and no method of this class
   * assigns them, so build() creates every module with its no-argument constructor. The
   * application is the one input a caller must provide.
   */
  private static final class AppComponentBuilder extends AppComponent.Builder {
    private ViewModelModule viewModelModule;

    private DataModule dataModule;

    private AppModule appModule;

    private TrackingModule trackingModule;

    private ControllersModule controllersModule;

    /**
     * Set only by seedInstance; build() refuses to proceed while it is null.
     */
    private PlayingPoetryApplication application;

    @Override
    public AppComponent build() {
      // Each of the five modules is created at build time and passed to the constructor. The
      // component keeps no module field of its own, only the factories that captured the modules.
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (controllersModule == null) {
        this.controllersModule = new ControllersModule();
      }
      // checkBuilderRequirement throws IllegalStateException when seedInstance was never called,
      // before any provider is wired.
      Preconditions.checkBuilderRequirement(application, PlayingPoetryApplication.class);
      // Every build() call yields a new component with its own DoubleCheck providers, so two
      // builds give two databases, two trackers and so on.
      return new DaggerAppComponent(viewModelModule, dataModule, appModule, trackingModule, controllersModule, application);
    }

    @Override
    public void seedInstance(PlayingPoetryApplication instance) {
      // checkNotNull throws NullPointerException for a null application; a second call simply
      // replaces the stored value.
      this.application = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity builder: the dispatcher calls seedInstance with the StartActivity being injected,
   * then build(). It is a non-static inner class so the injector it creates can reach the outer
   * component's providers. The other builders below follow the same two steps.
   */
  private final class StartActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent.Builder {
    private StartActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent build() {
      // Guards a build() without a seed by throwing IllegalStateException naming StartActivity;
      // the dispatcher path seeds first.
      Preconditions.checkBuilderRequirement(seedInstance, StartActivity.class);
      return new StartActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(StartActivity seedInstance) {
      // A null activity is rejected with NullPointerException here, so build() never sees a
      // half-seeded builder.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with MainActivity; the injector it builds sets only the three base activity fields.
   */
  private final class MainActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with AuthorActivity; the injector it builds also sets the favorite controller and view
   * type prefs.
   */
  private final class AuthorActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent.Builder {
    private AuthorActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AuthorActivity.class);
      return new AuthorActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AuthorActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with AuthorAddActivity; its injector sets only the base activity fields.
   */
  private final class AuthorAddActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent.Builder {
    private AuthorAddActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AuthorAddActivity.class);
      return new AuthorAddActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AuthorAddActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with PoemReadActivity; base activity fields only.
   */
  private final class PoemReadActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent.Builder {
    private PoemReadActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PoemReadActivity.class);
      return new PoemReadActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PoemReadActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with PoemLearnActivity; its injector adds the learning settings to the base fields.
   */
  private final class PoemLearnActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent.Builder {
    private PoemLearnActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PoemLearnActivity.class);
      return new PoemLearnActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PoemLearnActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with PoemAddActivity; base activity fields only.
   */
  private final class PoemAddActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent.Builder {
    private PoemAddActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PoemAddActivity.class);
      return new PoemAddActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PoemAddActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with PoemPassageActivity, although it extends a builder type from the PoemSnippet
   * module.
   */
  private final class PoemPassageActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent.Builder {
    private PoemPassageActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PoemPassageActivity.class);
      return new PoemPassageActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PoemPassageActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with CategoryActivity; its injector adds the view type prefs.
   */
  private final class CategoryActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent.Builder {
    private CategoryActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CategoryActivity.class);
      return new CategoryActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(CategoryActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with FavoritesActivity; base activity fields only.
   */
  private final class FavoritesActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent.Builder {
    private FavoritesActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FavoritesActivity.class);
      return new FavoritesActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FavoritesActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with LearnedActivity; its injector adds RefreshPolicy as the refresh controller.
   */
  private final class LearnedActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent.Builder {
    private LearnedActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LearnedActivity.class);
      return new LearnedActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(LearnedActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with AddedByUserActivity; base activity fields only.
   */
  private final class AddedByUserActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent.Builder {
    private AddedByUserActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddedByUserActivity.class);
      return new AddedByUserActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AddedByUserActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with AboutAppActivity; base activity fields only.
   */
  private final class AboutAppActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent.Builder {
    private AboutAppActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AboutAppActivity.class);
      return new AboutAppActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AboutAppActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with DatabaseActivity; base activity fields only.
   */
  private final class DatabaseActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent.Builder {
    private DatabaseActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DatabaseActivity.class);
      return new DatabaseActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DatabaseActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with SubscriptionActivity; base activity fields only.
   */
  private final class SubscriptionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder {
    private SubscriptionActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubscriptionActivity.class);
      return new SubscriptionActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SubscriptionActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with SettingsActivity; base activity fields only.
   */
  private final class SettingsActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Fragment builders have the same seed-then-build shape as the activity ones; this one is seeded
   * with AuthorListFragment.
   */
  private final class AuthorsFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent.Builder {
    private AuthorListFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AuthorListFragment.class);
      return new AuthorsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AuthorListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with AuthorsDialogFragment, whose injector goes through the dialog-fragment members
   * injector.
   */
  private final class AuthorsDialogFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent.Builder {
    private AuthorsDialogFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AuthorsDialogFragment.class);
      return new AuthorsDialogFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AuthorsDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with CategoriesDialogFragment.
   */
  private final class CategoriesDialogFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent.Builder {
    private CategoriesDialogFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CategoriesDialogFragment.class);
      return new CategoriesDialogFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(CategoriesDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with CategoriesFragment, one of the three list fragments.
   */
  private final class CategoriesFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder {
    private CategoriesFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CategoriesFragment.class);
      return new CategoriesFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(CategoriesFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with PoemsFragment, one of the three list fragments.
   */
  private final class PoemsFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent.Builder {
    private PoemsFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PoemsFragment.class);
      return new PoemsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PoemsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with ProfileFragment.
   */
  private final class ProfileFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ProfileFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with AboutAppFragment.
   */
  private final class AboutAppFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent.Builder {
    private AboutAppFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AboutAppFragment.class);
      return new AboutAppFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AboutAppFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with DatabaseFragment, the one injection here that receives a Lazy.
   */
  private final class DatabaseFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent.Builder {
    private DatabaseFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DatabaseFragment.class);
      return new DatabaseFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DatabaseFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with SettingsDialogFragment although its type carries the PoemSettings name.
   */
  private final class PoemSettingsDialogFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent.Builder {
    private SettingsDialogFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsDialogFragment.class);
      return new PoemSettingsDialogFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SettingsDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with SubscriptionPlansFragment although its type is named SubscriptionFragment.
   */
  private final class SubscriptionFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent.Builder {
    private SubscriptionPlansFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubscriptionPlansFragment.class);
      return new SubscriptionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SubscriptionPlansFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with SubscriberInfoFragment.
   */
  private final class SubscriberInfoFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent.Builder {
    private SubscriberInfoFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubscriberInfoFragment.class);
      return new SubscriberInfoFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SubscriberInfoFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with SettingsFragment.
   */
  private final class SettingsFragmentSubcomponentBuilder extends FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
      return new SettingsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SettingsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeded with the PpMessagingService instance being injected; build() throws
   * IllegalStateException if that step was skipped.
   */
  private final class MessagingServiceSubcomponentBuilder extends ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent.Builder {
    private PpMessagingService seedInstance;

    @Override
    public ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PpMessagingService.class);
      return new MessagingServiceSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PpMessagingService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injector for StartActivity. The constructor receives the seed but stores nothing, so the
   * activity filled is the one passed to inject().
   */
  private final class StartActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent {
    private StartActivitySubcomponentImpl(StartActivity seedInstance) {

    }

    /**
     * Activities receive the base activity fields. The view model factory, tracker and preferences
     * are the shared single instances. Their fragments are injected through the application's
     * dispatcher.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      // Every activity gets the same readerViewModelFactoryProvider instance, because that binding
      // is scoped.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      // Tracker and SharedPreferences are the component-wide instances; after the first activity
      // they are read from the memoized providers, not created again.
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    /**
     * Called by the dispatcher right after build(); the instance returned by injectStartActivity
     * is dropped.
     */
    @Override
    public void inject(StartActivity instance) {
      injectStartActivity(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {

    }

    /**
     * Same three base fields as every other activity; MainActivity receives nothing extra from
     * this component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }
  }

  private final class AuthorActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent {
    private AuthorActivitySubcomponentImpl(AuthorActivity seedInstance) {

    }

    /**
     * Base activity fields are set first, then the two AuthorActivity fields, all before inject()
     * returns.
     */
    private AuthorActivity injectAuthorActivity(AuthorActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      // The FavoriteController here is the same instance ContentItemFactory was built with.
      AuthorActivity_MembersInjector.injectFavoriteController(instance, DaggerAppComponent.this.ppDataBaseRepositoryProvider .get());
      // PoemViewTypePrefs is shared with CategoryActivity, so both activities act on one
      // preferences-backed object.
      AuthorActivity_MembersInjector.injectViewTypeController(instance, DaggerAppComponent.this.settingsProvider .get());
      return instance;
    }

    @Override
    public void inject(AuthorActivity instance) {
      injectAuthorActivity(instance);
    }
  }

  private final class AuthorAddActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent {
    private AuthorAddActivitySubcomponentImpl(AuthorAddActivity seedInstance) {

    }

    private AuthorAddActivity injectAuthorAddActivity(AuthorAddActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(AuthorAddActivity instance) {
      injectAuthorAddActivity(instance);
    }
  }

  private final class PoemReadActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent {
    private PoemReadActivitySubcomponentImpl(PoemReadActivity seedInstance) {

    }

    private PoemReadActivity injectPoemReadActivity(PoemReadActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(PoemReadActivity instance) {
      injectPoemReadActivity(instance);
    }
  }

  private final class PoemLearnActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent {
    private PoemLearnActivitySubcomponentImpl(PoemLearnActivity seedInstance) {

    }

    /**
     * Base fields, then learning settings, which go through PoemLearnActivityMembersInjector
     * rather than an underscore-named injector.
     */
    private PoemLearnActivity injectPoemLearnActivity(PoemLearnActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      // The same LearningSettings.Settings object ProfileFragment and SettingsFragment receive and
      // RefreshPolicy was built from.
      PoemLearnActivityMembersInjector.injectLearningSettings(instance, DaggerAppComponent.this.preferencesStoreProvider .get());
      return instance;
    }

    @Override
    public void inject(PoemLearnActivity instance) {
      injectPoemLearnActivity(instance);
    }
  }

  private final class PoemAddActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent {
    private PoemAddActivitySubcomponentImpl(PoemAddActivity seedInstance) {

    }

    private PoemAddActivity injectPoemAddActivity(PoemAddActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(PoemAddActivity instance) {
      injectPoemAddActivity(instance);
    }
  }

  private final class PoemPassageActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent {
    private PoemPassageActivitySubcomponentImpl(PoemPassageActivity seedInstance) {

    }

    private PoemPassageActivity injectPoemPassageActivity(PoemPassageActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(PoemPassageActivity instance) {
      injectPoemPassageActivity(instance);
    }
  }

  private final class CategoryActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent {
    private CategoryActivitySubcomponentImpl(CategoryActivity seedInstance) {

    }

    /**
     * CategoryActivity adds one field to the base three.
     */
    private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      // Same PoemViewTypePrefs instance that AuthorActivity receives.
      CategoryActivity_MembersInjector.injectViewTypeController(instance, DaggerAppComponent.this.settingsProvider .get());
      return instance;
    }

    @Override
    public void inject(CategoryActivity instance) {
      injectCategoryActivity(instance);
    }
  }

  private final class FavoritesActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent {
    private FavoritesActivitySubcomponentImpl(FavoritesActivity seedInstance) {

    }

    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(FavoritesActivity instance) {
      injectFavoritesActivity(instance);
    }
  }

  private final class LearnedActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent {
    private LearnedActivitySubcomponentImpl(LearnedActivity seedInstance) {

    }

    /**
     * LearnedActivity adds RefreshPolicy to the base three fields.
     */
    private LearnedActivity injectLearnedActivity(LearnedActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      // The RefreshPolicy instance also feeding the search factory and ContentItemFactory.
      LearnedActivityMembersInjector.injectRefreshController(instance, DaggerAppComponent.this.repositoryProvider .get());
      return instance;
    }

    @Override
    public void inject(LearnedActivity instance) {
      injectLearnedActivity(instance);
    }
  }

  private final class AddedByUserActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent {
    private AddedByUserActivitySubcomponentImpl(AddedByUserActivity seedInstance) {

    }

    private AddedByUserActivity injectAddedByUserActivity(AddedByUserActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(AddedByUserActivity instance) {
      injectAddedByUserActivity(instance);
    }
  }

  private final class AboutAppActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent {
    private AboutAppActivitySubcomponentImpl(AboutAppActivity seedInstance) {

    }

    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(AboutAppActivity instance) {
      injectAboutAppActivity(instance);
    }
  }

  private final class DatabaseActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent {
    private DatabaseActivitySubcomponentImpl(DatabaseActivity seedInstance) {

    }

    private DatabaseActivity injectDatabaseActivity(DatabaseActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(DatabaseActivity instance) {
      injectDatabaseActivity(instance);
    }
  }

  private final class SubscriptionActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    private SubscriptionActivitySubcomponentImpl(SubscriptionActivity seedInstance) {

    }

    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(SubscriptionActivity instance) {
      injectSubscriptionActivity(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {

    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.readerViewModelFactoryProvider .get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }
  }

  private final class AuthorsFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent {
    private AuthorsFragmentSubcomponentImpl(AuthorListFragment seedInstance) {

    }

    /**
     * List fragments get a dispatcher for their own child fragments plus the search factory,
     * paging config and item factory.
     */
    private AuthorListFragment injectAuthorListFragment(AuthorListFragment instance) {
      // Each injected fragment gets a new dispatcher built over a new 29-entry map. It is used for
      // fragments nested in this one, and it shares the same builder providers as the
      // application's dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      // Fragments share the FragmentViewModelFactory, not the activity one.
      ContentListFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      ContentListFragmentMembersInjector.injectPagedListConfig(instance, DaggerAppComponent.this.pagedListConfigProvider .get());
      // ContentItemFactory is resolved here; its first resolution also creates FavoriteController,
      // the learning settings, RefreshPolicy and BillingManager if they do not exist yet.
      ContentListFragmentMembersInjector.injectItemsCreator(instance, DaggerAppComponent.this.homeViewModelFactoryProvider .get());
      return instance;
    }

    @Override
    public void inject(AuthorListFragment instance) {
      injectAuthorListFragment(instance);
    }
  }

  private final class AuthorsDialogFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent {
    private AuthorsDialogFragmentSubcomponentImpl(AuthorsDialogFragment seedInstance) {

    }

    /**
     * Dialog fragments go through the DaggerAppCompatDialogFragment members injector for the
     * dispatcher field, then PoemAddDialogFragment's for the view model factory.
     */
    private AuthorsDialogFragment injectAuthorsDialogFragment(AuthorsDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      // Both poem-add dialogs receive the same search factory instance.
      PoemAddDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      return instance;
    }

    @Override
    public void inject(AuthorsDialogFragment instance) {
      injectAuthorsDialogFragment(instance);
    }
  }

  private final class CategoriesDialogFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent {
    private CategoriesDialogFragmentSubcomponentImpl(CategoriesDialogFragment seedInstance) {

    }

    /**
     * Wired exactly like the authors dialog above.
     */
    private CategoriesDialogFragment injectCategoriesDialogFragment(CategoriesDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      PoemAddDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      return instance;
    }

    @Override
    public void inject(CategoriesDialogFragment instance) {
      injectCategoriesDialogFragment(instance);
    }
  }

  private final class CategoriesFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent {
    private CategoriesFragmentSubcomponentImpl(CategoriesFragment seedInstance) {

    }

    /**
     * Identical wiring to AuthorListFragment: dispatcher, search factory, paging config and item
     * factory.
     */
    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      ContentListFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      ContentListFragmentMembersInjector.injectPagedListConfig(instance, DaggerAppComponent.this.pagedListConfigProvider .get());
      ContentListFragmentMembersInjector.injectItemsCreator(instance, DaggerAppComponent.this.homeViewModelFactoryProvider .get());
      return instance;
    }

    @Override
    public void inject(CategoriesFragment instance) {
      injectCategoriesFragment(instance);
    }
  }

  private final class PoemsFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent {
    private PoemsFragmentSubcomponentImpl(PoemsFragment seedInstance) {

    }

    /**
     * Identical wiring to AuthorListFragment.
     */
    private PoemsFragment injectPoemsFragment(PoemsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      ContentListFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      ContentListFragmentMembersInjector.injectPagedListConfig(instance, DaggerAppComponent.this.pagedListConfigProvider .get());
      ContentListFragmentMembersInjector.injectItemsCreator(instance, DaggerAppComponent.this.homeViewModelFactoryProvider .get());
      return instance;
    }

    @Override
    public void inject(PoemsFragment instance) {
      injectPoemsFragment(instance);
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {

    }

    /**
     * ProfileFragment takes no view model factory, only the tracker, learning settings and version
     * store.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      ProfileFragmentMembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      ProfileFragmentMembersInjector.injectSettings(instance, DaggerAppComponent.this.preferencesStoreProvider .get());
      // Same DbVersionStore instance the messaging service and DatabaseFragment receive.
      ProfileFragmentMembersInjector.injectDbVersionController(instance, DaggerAppComponent.this.versionControllerProvider .get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment instance) {
      injectProfileFragment(instance);
    }
  }

  private final class AboutAppFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent {
    private AboutAppFragmentSubcomponentImpl(AboutAppFragment seedInstance) {

    }

    /**
     * AboutAppFragment takes only the dispatcher and the tracker.
     */
    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      AboutAppFragmentMembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      return instance;
    }

    @Override
    public void inject(AboutAppFragment instance) {
      injectAboutAppFragment(instance);
    }
  }

  private final class DatabaseFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent {
    private DatabaseFragmentSubcomponentImpl(DatabaseFragment seedInstance) {

    }

    /**
     * Tracker and version store are resolved during injection, while the view model factory is
     * deferred.
     */
    private DatabaseFragment injectDatabaseFragment(DatabaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      DatabaseFragmentMembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      // DoubleCheck.lazy wraps the provider, so the search factory is not resolved during
      // injection. The fragment resolves it on its first Lazy.get(), and since the provider is
      // memoized, the result is the instance other fragments hold.
      DatabaseFragmentMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(DaggerAppComponent.this.searchViewModelFactoryProvider));
      DatabaseFragmentMembersInjector.injectDbVersionController(instance, DaggerAppComponent.this.versionControllerProvider .get());
      return instance;
    }

    @Override
    public void inject(DatabaseFragment instance) {
      injectDatabaseFragment(instance);
    }
  }

  private final class PoemSettingsDialogFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent {
    private PoemSettingsDialogFragmentSubcomponentImpl(SettingsDialogFragment seedInstance) {

    }

    /**
     * The settings dialog takes only the dispatcher and SharedPreferences, with no tracker or view
     * model factory.
     */
    private SettingsDialogFragment injectSettingsDialogFragment(SettingsDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      SettingsDialogFragmentMembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      return instance;
    }

    @Override
    public void inject(SettingsDialogFragment instance) {
      injectSettingsDialogFragment(instance);
    }
  }

  private final class SubscriptionFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent {
    private SubscriptionFragmentSubcomponentImpl(SubscriptionPlansFragment seedInstance) {

    }

    /**
     * SubscriptionPlansFragment combines the search factory, SharedPreferences and the tracker.
     */
    private SubscriptionPlansFragment injectSubscriptionPlansFragment(SubscriptionPlansFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      SubscriptionPlansFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      SubscriptionPlansFragmentMembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider .get());
      SubscriptionPlansFragmentMembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      return instance;
    }

    @Override
    public void inject(SubscriptionPlansFragment instance) {
      injectSubscriptionPlansFragment(instance);
    }
  }

  private final class SubscriberInfoFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent {
    private SubscriberInfoFragmentSubcomponentImpl(SubscriberInfoFragment seedInstance) {

    }

    /**
     * SubscriberInfoFragment takes only the dispatcher and the search factory.
     */
    private SubscriberInfoFragment injectSubscriberInfoFragment(SubscriberInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      SubscriberInfoFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.searchViewModelFactoryProvider .get());
      return instance;
    }

    @Override
    public void inject(SubscriberInfoFragment instance) {
      injectSubscriberInfoFragment(instance);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment seedInstance) {

    }

    /**
     * SettingsFragment takes the tracker and the learning settings shared with PoemLearnActivity
     * and ProfileFragment.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.androidInjector());
      SettingsFragmentMembersInjector.injectTracker(instance, DaggerAppComponent.this.trackerProvider .get());
      SettingsFragmentMembersInjector.injectLearningSettings(instance, DaggerAppComponent.this.preferencesStoreProvider .get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment instance) {
      injectSettingsFragment(instance);
    }
  }

  private final class MessagingServiceSubcomponentImpl implements ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(PpMessagingService seedInstance) {

    }

    /**
     * The service is injected outside any activity, so its dependencies come straight from the
     * component's providers.
     */
    private PpMessagingService injectPpMessagingService(PpMessagingService instance) {
      // Same PpDataBase instance the view model factories and favorite controller use.
      PpMessagingServiceInjector.injectLocalDb(instance, DaggerAppComponent.this.dataBaseProvider .get());
      // If no screen has resolved it yet, this first get() also creates SharedPreferences,
      // ConfigProvider, FirebaseAnalytics and Tracker on the way to the version store.
      PpMessagingServiceInjector.injectVersionController(instance, DaggerAppComponent.this.versionControllerProvider .get());
      return instance;
    }

    @Override
    public void inject(PpMessagingService instance) {
      injectPpMessagingService(instance);
    }
  }
}
