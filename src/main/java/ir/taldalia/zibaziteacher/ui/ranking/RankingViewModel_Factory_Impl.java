/*
 * Adapts RankingViewModel_Factory to the RankingViewModel.Factory interface, so create(subject)
 * just forwards to the delegate's get(subject).
 */
package ir.taldalia.zibaziteacher.ui.ranking;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RankingViewModel_Factory_Impl implements RankingViewModel.Factory {
  private final RankingViewModel_Factory delegateFactory;

  RankingViewModel_Factory_Impl(RankingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RankingViewModel create(String subject) {
    return delegateFactory.get(subject);
  }

  /**
   * Both static builders wrap a new adapter in an InstanceFactory, which returns that same adapter
   * from every get; they differ only in the declared Provider type.
   */
  public static Provider<RankingViewModel.Factory> create(
      RankingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RankingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RankingViewModel.Factory> createFactoryProvider(
      RankingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RankingViewModel_Factory_Impl(delegateFactory));
  }
}
