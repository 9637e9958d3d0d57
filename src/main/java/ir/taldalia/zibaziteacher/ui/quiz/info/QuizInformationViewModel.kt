/*
 * Loads quiz details through the repository and passes every emitted State on to observers.
 * getQuizDetail() launches a coroutine in viewModelScope that copies each value of the repository
 * flow into a private MutableSharedFlow, which is exposed read-only.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.taldalia.zibaziteacher.data.repository.QuizRepository
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestDetail
import ir.taldalia.zibaziteacher.util.State

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class QuizInformationViewModel @Inject constructor(
  private val quizRepository: QuizRepository
) : ViewModel() {

  /**
   * Built with default settings, so there is no replay: values emitted while nobody collects are
   * lost, and observers must subscribe before calling getQuizDetail().
   */
  private val _getQuizDetail = MutableSharedFlow<State<GamificationTestDetail>>()
  val getQuizDetail: SharedFlow<State<GamificationTestDetail>> = _getQuizDetail.asSharedFlow()

  /**
   * Each call starts a new collection of the repository flow, and overlapping calls emit into the
   * same shared flow; the returned Job lets the caller cancel one load.
   */
  fun getQuizDetail(): Job {
    return viewModelScope.launch {
      _getQuizDetail.emitAll(quizRepository.getQuizDetail())
    }
  }
}
