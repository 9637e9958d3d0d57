/*
 * Declares one callback through which a RankingFragment gets its fields injected.
 */
package ir.taldalia.zibaziteacher.ui.ranking;

public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment rankingFragment);
}
