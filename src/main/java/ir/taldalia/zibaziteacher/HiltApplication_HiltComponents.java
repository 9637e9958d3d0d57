/*
 * Declares the Dagger component tree that injects this app: SingletonC is the root, and each
 * nested builder module attaches one child subcomponent to whichever component installs it. The
 * resulting chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC
 * and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child
 * can use every binding of its ancestors but not those of siblings or descendants, so where a
 * module is listed decides what each injected class can see. Children are built only through a
 * parent that already exists, by casting the parent to one of the builder entry-point interfaces
 * it implements and calling the returned builder.
 */
package ir.taldalia.zibaziteacher;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.taldalia.zibaziteacher.di.ApplicationModule;
import ir.taldalia.zibaziteacher.di.DatabaseModule;
import ir.taldalia.zibaziteacher.di.NetworkModule;
import ir.taldalia.zibaziteacher.ui.MainActivity_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.challenge.UploadChallengeFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.challenge.UploadChallengeViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.classroom.ClassroomStatusFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.classroom.ClassroomStatusViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.dashboard.DashboardFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.dashboard.DashboardViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.education.EducationalVideoFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.education.EducationalVideoViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.education.EndEducationalVideoDialog_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.education.ShowEducationalVideoFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.ChromeCustomTabFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.GameDetailFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.GameFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.GameViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.game.GameWebViewFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.GameWebViewViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.game.WebGameDetailFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.WebGameDetailViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.game.dialog.CorruptedGameVideoDialogFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.dialog.GameResultDialogFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.dialog.PauseGameDialogFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.game.dialog.UserInformationDialogFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.glory.GlorySaloonFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.login.LoginFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.login.LoginViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.profile.AddUserDialog_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.profile.AddUserViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.profile.ProfileFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.profile.ProfileViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.profile.info.PersonalInformationFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.profile.info.PersonalInformationViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.quiz.QuizFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.quiz.QuizViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.quiz.download.DownloadQuizFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.quiz.download.DownloadQuizViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.quiz.end.QuizResultFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.quiz.end.QuizResultViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.quiz.info.QuizInformationFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.quiz.info.QuizInformationViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.ranking.RankingFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.schedule.GameDescriptionFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.schedule.GameDescriptionViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.school.MyClassFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.school.MyClassViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.splash.SplashFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.splash.SplashViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel_HiltModules;
import ir.taldalia.zibaziteacher.ui.student.StudentFragment_GeneratedInjector;
import ir.taldalia.zibaziteacher.ui.student.StudentViewModel_HiltModules;
import ir.taldalia.zibaziteacher.widget.AnswerCompoundView_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holder only; every component, builder and module lives as a nested type, and Dagger refers to
 * them by these nested names.
 */
public final class HiltApplication_HiltComponents {
  /**
   * The private constructor and final class keep the holder from being instantiated or extended.
   */
  private HiltApplication_HiltComponents() {
  }

  /**
   * The subcomponents attribute makes ServiceC a child of the component that installs this module,
   * which is SingletonC.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's own builder under the library's generic ServiceComponentBuilder type, so
     * ServiceComponentManager can build service components without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(HiltApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, this makes ActivityRetainedC a direct child of the application-wide
   * component.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks SingletonC for an ActivityRetainedComponentBuilder receive
     * ActivityRetainedC's builder; SingletonC exposes it through the activity-retained builder
     * entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        HiltApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath an activity-retained
   * component and can use its scoped bindings.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the concrete ActivityC builder to ActivityComponentBuilder, the type
     * ActivityComponentManager obtains through ActivityRetainedC's entry point.
     */
    @Binds
    ActivityComponentBuilder bind(HiltApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so each ViewModelC is a sibling of ActivityC
   * and cannot see activity-level bindings, only activity-retained and singleton ones.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC's builder to ViewModelComponentBuilder so HiltViewModelFactory can create
     * one view model component per view model request.
     */
    @Binds
    ViewModelComponentBuilder bind(
        HiltApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component rather than of any
   * fragment.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC's builder to ViewComponentBuilder, which ViewComponentManager reads from
     * ActivityC through the view builder entry point.
     */
    @Binds
    ViewComponentBuilder bind(HiltApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are always built from an existing activity
   * component.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC's builder to FragmentComponentBuilder, the type FragmentComponentManager
     * gets from ActivityC's fragment builder entry point.
     */
    @Binds
    FragmentComponentBuilder bind(HiltApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, giving views created inside a fragment a component that sees fragment
   * bindings as well as activity ones.
   */
  @Module(
      subcomponents = HiltApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC's builder to ViewWithFragmentComponentBuilder, reached through
     * FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        HiltApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Supplies the inject method for AnswerCompoundView by implementing its injector interface;
   * being under ActivityC, that view can receive activity-level bindings but nothing scoped to a
   * fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements AnswerCompoundView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here contributes one view model's binding to this component, and the
   * HiltViewModelFactory module supplies the factory that uses them. The same twenty view models
   * also have KeyModule entries in ActivityRetainedC; a view model listed in only one of the two
   * places is left out of one of these two lists.
   */
  @Subcomponent(
      modules = {
          AddUserViewModel_HiltModules.BindsModule.class,
          ClassroomStatusViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DownloadQuizViewModel_HiltModules.BindsModule.class,
          EducationalVideoViewModel_HiltModules.BindsModule.class,
          GameDescriptionViewModel_HiltModules.BindsModule.class,
          GameViewModel_HiltModules.BindsModule.class,
          GameWebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MyClassViewModel_HiltModules.BindsModule.class,
          PersonalInformationViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuizInformationViewModel_HiltModules.BindsModule.class,
          QuizResultViewModel_HiltModules.BindsModule.class,
          QuizViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StudentViewModel_HiltModules.BindsModule.class,
          TeacherInfoViewModel_HiltModules.BindsModule.class,
          UploadChallengeViewModel_HiltModules.BindsModule.class,
          WebGameDetailViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Obtained from ActivityRetainedC through the binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Carries the fragment and view builder modules, so ActivityC is the parent of both FragmentC
   * and ViewC, plus the library's activity modules and default view model factory module.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder through ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scoped to ActivityRetainedScoped, so scoped bindings here are created once per retained
   * activity lifetime and reused by every ActivityC and ViewModelC built beneath it. The KeyModule
   * entries list the same twenty view models whose BindsModule entries sit in ViewModelC, and the
   * saved-state and lifecycle modules installed here become visible to every view model component.
   */
  @Subcomponent(
      modules = {
          AddUserViewModel_HiltModules.KeyModule.class,
          ClassroomStatusViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DownloadQuizViewModel_HiltModules.KeyModule.class,
          EducationalVideoViewModel_HiltModules.KeyModule.class,
          GameDescriptionViewModel_HiltModules.KeyModule.class,
          GameViewModel_HiltModules.KeyModule.class,
          GameWebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MyClassViewModel_HiltModules.KeyModule.class,
          PersonalInformationViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuizInformationViewModel_HiltModules.KeyModule.class,
          QuizResultViewModel_HiltModules.KeyModule.class,
          QuizViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StudentViewModel_HiltModules.KeyModule.class,
          TeacherInfoViewModel_HiltModules.KeyModule.class,
          UploadChallengeViewModel_HiltModules.KeyModule.class,
          WebGameDetailViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule in
    // SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injector interface, so a service component built here
   * can only use singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per fragment or dialog fragment, which gives this component
   * an inject method for each of them. It also implements the default factory entry point for
   * fragments and, through ViewWithFragmentCBuilderModule, the builder entry point for views
   * inside fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      UploadChallengeFragment_GeneratedInjector,
      ClassroomStatusFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      EducationalVideoFragment_GeneratedInjector,
      EndEducationalVideoDialog_GeneratedInjector,
      ShowEducationalVideoFragment_GeneratedInjector,
      ChromeCustomTabFragment_GeneratedInjector,
      GameDetailFragment_GeneratedInjector,
      GameFragment_GeneratedInjector,
      GameWebViewFragment_GeneratedInjector,
      WebGameDetailFragment_GeneratedInjector,
      CorruptedGameVideoDialogFragment_GeneratedInjector,
      GameResultDialogFragment_GeneratedInjector,
      PauseGameDialogFragment_GeneratedInjector,
      UserInformationDialogFragment_GeneratedInjector,
      GlorySaloonFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      AddUserDialog_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PersonalInformationFragment_GeneratedInjector,
      QuizFragment_GeneratedInjector,
      DownloadQuizFragment_GeneratedInjector,
      QuizResultFragment_GeneratedInjector,
      QuizInformationFragment_GeneratedInjector,
      RankingFragment_GeneratedInjector,
      GameDescriptionFragment_GeneratedInjector,
      MyClassFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StudentFragment_GeneratedInjector,
      FragmentComponent,
      GeneratedComponent {
    // Exposed as FragmentComponentBuilder through FragmentCBuilderModule in ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injector interface, so views built with it see only
   * bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component and the only one Dagger builds directly; its modules combine the application
   * context, the app's own application, database and network modules, and the builder modules that
   * make ActivityRetainedC and ServiceC its children. Being Singleton-scoped, scoped bindings from
   * those modules hold one instance for the whole component's life. It implements the application
   * injector and builder entry points for the activity-retained and service components. It also
   * implements the fragment getContext flag entry point, which lets the library read that flag
   * from this component.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
  }
}
