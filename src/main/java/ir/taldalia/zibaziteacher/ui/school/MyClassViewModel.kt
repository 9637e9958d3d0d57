/*
 * Holds the outcome of a say-excellent request for a student. Calling sayExcellent launches an IO
 * coroutine that collects the repository's State stream and re-emits each item to observers of the
 * read-only flow.
 */
package ir.taldalia.zibaziteacher.ui.school

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.excellent.SayExcellentResult
import ir.taldalia.zibaziteacher.util.State

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyClassViewModel @Inject constructor(
private val phoneNumberRepository: PhoneNumberRepository
) : ViewModel() {
    /**
     * This flow has the default replay of 0, so states emitted while nothing is collecting are
     * dropped. The view must start collecting before it calls sayExcellent.
     */
    private val _sayExcellentResult =
        MutableSharedFlow<State<SayExcellentResult>>()
    val sayExcellent = _sayExcellentResult.asSharedFlow()

    /**
     * The launched Job belongs to viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun sayExcellent(studentId: Int) = viewModelScope.launch (Dispatchers.IO){
        phoneNumberRepository.sayExcellent(studentId).collect{
            _sayExcellentResult.emit(it)
        }
    }
}
