/*
 * Builds DownloadGameDetailViewModel instances that need a DownloadableFile supplied at call time,
 * along with three repositories drawn from stored providers. The providers are fixed at
 * construction. get pulls a value from each provider and passes everything to newInstance, which
 * runs the constructor. The class implements no provider interface because a caller must pass the
 * file, so DownloadGameDetailViewModel_Factory_Impl wraps it to expose that call.
 */
package ir.taldalia.zibaziteacher.ui.game;

import ir.taldalia.zibaziteacher.data.repository.AvatarRepository;
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository;
import ir.taldalia.zibaziteacher.data.repository.VideoRepository;
import ir.taldalia.zibaziteacher.model.DownloadableFile;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadGameDetailViewModel_Factory {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public DownloadGameDetailViewModel_Factory(
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  // Every call asks each provider again, so whether repositories are shared between view models
  // depends on how those providers are scoped, not on this class.
  public DownloadGameDetailViewModel get(DownloadableFile downloadableFile) {
    return newInstance(downloadableFile, gameInfoRepositoryProvider.get(), videoRepositoryProvider.get(), avatarRepositoryProvider.get());
  }

  public static DownloadGameDetailViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider) {
    return new DownloadGameDetailViewModel_Factory(gameInfoRepositoryProvider, videoRepositoryProvider, avatarRepositoryProvider);
  }

  // The argument order must match the view model constructor: the file first, then the game info,
  // video and avatar repositories.
  public static DownloadGameDetailViewModel newInstance(DownloadableFile downloadableFile,
      GameInfoRepository gameInfoRepository, VideoRepository videoRepository,
      AvatarRepository avatarRepository) {
    return new DownloadGameDetailViewModel(downloadableFile, gameInfoRepository, videoRepository, avatarRepository);
  }
}
