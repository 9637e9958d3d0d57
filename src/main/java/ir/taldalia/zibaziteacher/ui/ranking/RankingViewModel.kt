/*
 * Loads a user's ranking for one subject from the phone number repository and publishes it as a
 * StateFlow of State values. The subject arrives through assisted injection, so the companion
 * factory wraps the generated Factory for ViewModelProvider. Loading starts in init with grade
 * "first", and a later grade restarts collection through getUserRankingWithGrade.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.ranking.RankingResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RankingViewModel @AssistedInject constructor(
    @Assisted private val subject: String,
    private val phoneNumberRepository: PhoneNumberRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(subject: String): RankingViewModel
    }

    private val _ranking = MutableStateFlow<State<RankingResult>>(State.Progress())
    val ranking: StateFlow<State<RankingResult>> = _ranking.asStateFlow()

    /**
     * Declared before init so its null initializer runs first; placed after init, it would wipe
     * the job stored by the first load.
     */
    private var loadJob: Job? = null

    init {
        getUserRanking()
    }

    var errorCounter: Int = 3

    /**
     * Each call cancels any load still running and launches a new collection into _ranking,
     * so only the latest request writes there.
     */
    fun getUserRanking(): Job = getUserRankingWithGrade("first")

    fun getUserRankingWithGrade(grade: String): Job {
        loadJob?.cancel()
        // viewModelScope cancels the collection when the ViewModel is cleared.
        return viewModelScope.launch {
            phoneNumberRepository
                .getUserRanking(
                    subject = subject,
                    grade = grade
                )
                .collect(_ranking)
        }.also { loadJob = it }
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            subject: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because modelClass is ignored and a RankingViewModel is
            // returned for any request.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(subject) as T
            }
        }
    }
}
