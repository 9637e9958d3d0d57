/*
 * Tells Dagger which concrete class to hand out whenever code asks for one of the data-source or
 * repository interfaces. Callers inject only the interface type and receive the matching
 * implementation. Each method is abstract and has no body. Dagger generates the code that returns
 * its argument as the interface type.
 */
package ir.taldalia.zibaziteacher.di

import dagger.Binds
import dagger.Module
import ir.taldalia.zibaziteacher.data.local.LocalDataSource
import ir.taldalia.zibaziteacher.data.local.LocalDataSourceImp
import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
import ir.taldalia.zibaziteacher.data.remote.RemoteDataSourceImp
import ir.taldalia.zibaziteacher.data.repository.AvatarRepository
import ir.taldalia.zibaziteacher.data.repository.AvatarRepositoryImp
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepositoryImp
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepositoryImp
import ir.taldalia.zibaziteacher.data.repository.QuizRepository
import ir.taldalia.zibaziteacher.data.repository.QuizRepositoryImp
import ir.taldalia.zibaziteacher.data.repository.UploadRepository
import ir.taldalia.zibaziteacher.data.repository.UploadRepositoryIml
import ir.taldalia.zibaziteacher.data.repository.VideoRepository
import ir.taldalia.zibaziteacher.data.repository.VideoRepositoryImp

/**
 * Dagger must be able to build every parameter type itself. Each interface may have only one
 * binding in the component, so a second method returning the same type fails at compile time.
 */
@Module
abstract class ApplicationModule {
    /**
     * These methods carry no scope. Whether one instance is shared therefore depends only on the
     * implementation class being bound.
     */
    @Binds
    abstract fun bindLocalDataSource(localDataSourceImp: LocalDataSourceImp): LocalDataSource

    @Binds
    abstract fun provideRemoteDataSource(remoteDataSourceImp: RemoteDataSourceImp): RemoteDataSource

    @Binds
    abstract fun bindAvatarRepository(avatarRepositoryImp: AvatarRepositoryImp): AvatarRepository

    @Binds
    abstract fun bindVideoRepository(videoRepositoryImp: VideoRepositoryImp): VideoRepository

    @Binds
    abstract fun bindQuizRepository(quizRepository: QuizRepositoryImp): QuizRepository

    /**
     * UploadRepositoryIml is bound here as the only UploadRepository. Renaming that class means
     * updating this parameter type too.
     */
    @Binds
    abstract fun bindUploadRepository(uploadRepositoryIml: UploadRepositoryIml): UploadRepository

    @Binds
    abstract fun bindPhoneNumberRepository(phoneNumberRepositoryImp: PhoneNumberRepositoryImp): PhoneNumberRepository

    @Binds
    abstract fun bindGameInfoRepository(gameInfoRepositoryImp: GameInfoRepositoryImp): GameInfoRepository
}
