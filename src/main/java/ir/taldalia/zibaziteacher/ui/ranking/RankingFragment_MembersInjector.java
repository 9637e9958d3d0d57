/*
 * Fills the viewModelAssistedFactory field of a RankingFragment for Dagger. The instance path
 * draws a RankingViewModel.Factory from the held provider, and the static setter only writes the
 * field, so a caller holding a factory can skip the provider.
 */
package ir.taldalia.zibaziteacher.ui.ranking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingViewModel.Factory> viewModelAssistedFactoryProvider;

  public RankingFragment_MembersInjector(
      Provider<RankingViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<RankingViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new RankingFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // The provider is asked anew on each call; whether it hands back the same factory depends on
    // its binding.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(RankingFragment instance,
      RankingViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
