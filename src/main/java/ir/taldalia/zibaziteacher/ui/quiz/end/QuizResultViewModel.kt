/*
 * A view model with no state or methods, built by injection with no dependencies.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class QuizResultViewModel @Inject constructor() : ViewModel()
