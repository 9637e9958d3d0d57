/*
 * Holds the chosen video's url, slug, name, point and id as mutable fields starting empty or zero.
 */
package ir.taldalia.zibaziteacher.ui.education

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EducationalVideoViewModel @Inject constructor() : ViewModel() {
    var url: String = ""
    var slug: String = ""
    var name: String = ""
    var point: Int = 0
    var videoId: Int = 0

}
