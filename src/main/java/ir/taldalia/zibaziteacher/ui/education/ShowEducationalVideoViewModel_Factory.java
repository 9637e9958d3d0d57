/*
 * Handles the injected part of building a ShowEducationalVideoViewModel. It keeps a
 * VideoRepository provider and pairs a repository from it with a DownloadableFile that the caller
 * passes in. It does not implement Dagger's Factory, because its get method needs that argument.
 * ShowEducationalVideoViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package ir.taldalia.zibaziteacher.ui.education;

import ir.taldalia.zibaziteacher.data.repository.VideoRepository;
import ir.taldalia.zibaziteacher.model.DownloadableFile;

import javax.inject.Provider;

public final class ShowEducationalVideoViewModel_Factory {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public ShowEducationalVideoViewModel_Factory(
      Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * A repository is fetched on every call, and videoFile is passed through unchanged.
   */
  public ShowEducationalVideoViewModel get(DownloadableFile videoFile) {
    return newInstance(videoFile, videoRepositoryProvider.get());
  }

  public static ShowEducationalVideoViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new ShowEducationalVideoViewModel_Factory(videoRepositoryProvider);
  }

  public static ShowEducationalVideoViewModel newInstance(DownloadableFile videoFile,
      VideoRepository videoRepository) {
    return new ShowEducationalVideoViewModel(videoFile, videoRepository);
  }
}
