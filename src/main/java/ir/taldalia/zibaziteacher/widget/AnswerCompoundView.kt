/*
 * Holds a grid of twelve custom Buttons in four action rows and addresses them by a logical index.
 * numberOfList decides which rows are shown and which button each index maps to. Every public
 * method rebuilds that mapping through makeList, so numberOfList must be set before any index is
 * used, and changing it remaps every index. turnOnButton shows a button with its text and an
 * optional image from the game's file directory, which it gets from the Hilt-injected fileManager.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.GameActionLinearLayoutBinding
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.loadPictureFromFile
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.visible
import ir.taldalia.zibaziteacher.view.Button

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class AnswerCompoundView(context: Context, attrs: AttributeSet) : Hilt_AnswerCompoundView(context, attrs) {
    @Inject
    lateinit var fileManager: FileManager

    private val binding: GameActionLinearLayoutBinding

    init {
        // The layout is inflated into this view, and the binding is then attached to it to get
        // typed references to the rows and buttons.
        binding = GameActionLinearLayoutBinding.bind(inflate(context, R.layout.game_action_linear_layout, this))
    }

    // Shows the action rows needed for the current count and returns the buttons in fill order
    private fun makeList(): ArrayList<Button> {
        val list = arrayListOf<Button>()

        // Rows are only made visible here, except that a count of 9 hides the fourth row. A count
        // of zero or below changes no row. For example, 4 skips the first branch and matches 3..4,
        // showing only the first two rows.
        when (numberOfList) {
            in 1..3 -> {
                binding.firstActionLL.visible()
                binding.secondActionLL.visible()
                binding.thirdActionLL.visible()
            }
            in 3..4 -> {
                binding.firstActionLL.visible()
                binding.secondActionLL.visible()
            }
            in 5..6 -> {
                binding.firstActionLL.visible()
                binding.secondActionLL.visible()
                binding.thirdActionLL.visible()
            }
            in 7..8 -> {
                binding.firstActionLL.visible()
                binding.secondActionLL.visible()
                binding.thirdActionLL.visible()
                binding.forthActionLL.visible()
            }
            9 -> {
                binding.firstActionLL.visible()
                binding.secondActionLL.visible()
                binding.thirdActionLL.visible()
                binding.forthActionLL.gone()
            }
            in 10..Int.MAX_VALUE -> {
                binding.firstActionLL.visible()
                binding.secondActionLL.visible()
                binding.thirdActionLL.visible()
                binding.forthActionLL.visible()
            }
        }


        // The branch chosen here sets the index order. For a count of 4, index 0 is buttonTwo, 1
        // is buttonOne, 2 is buttonFive, and so on. Every branch lists all twelve buttons, so an
        // index of 12 or more throws IndexOutOfBoundsException.
        when (numberOfList) {
            in Int.MIN_VALUE..2 -> {
                list.clear()
                list.add(binding.buttonTwo)
                list.add(binding.buttonFive)
                list.add(binding.buttonOne)
                list.add(binding.buttonFour)
                list.add(binding.buttonEight)
                list.add(binding.buttonSeven)
                list.add(binding.buttonEleven)
                list.add(binding.buttonTen)
                list.add(binding.buttonZero)
                list.add(binding.buttonThree)
                list.add(binding.buttonSix)
                list.add(binding.buttonNine)
            }
            in 3..3 -> {
                list.clear()
                list.add(binding.buttonTwo)
                list.add(binding.buttonFive)
                list.add(binding.buttonEight)
                list.add(binding.buttonEleven)
                list.add(binding.buttonOne)
                list.add(binding.buttonFour)
                list.add(binding.buttonSeven)
                list.add(binding.buttonTen)
                list.add(binding.buttonZero)
                list.add(binding.buttonThree)
                list.add(binding.buttonSix)
                list.add(binding.buttonNine)
            }
            in 4..8 -> {
                list.clear()
                list.add(binding.buttonTwo)
                list.add(binding.buttonOne)
                list.add(binding.buttonFive)
                list.add(binding.buttonFour)
                list.add(binding.buttonEight)
                list.add(binding.buttonSeven)
                list.add(binding.buttonEleven)
                list.add(binding.buttonTen)
                list.add(binding.buttonZero)
                list.add(binding.buttonThree)
                list.add(binding.buttonSix)
                list.add(binding.buttonNine)
            }
            else -> {
                list.clear()
                list.add(binding.buttonTwo)
                list.add(binding.buttonOne)
                list.add(binding.buttonZero)
                list.add(binding.buttonFive)
                list.add(binding.buttonFour)
                list.add(binding.buttonThree)
                list.add(binding.buttonEight)
                list.add(binding.buttonSeven)
                list.add(binding.buttonSix)
                list.add(binding.buttonEleven)
                list.add(binding.buttonTen)
                list.add(binding.buttonNine)
            }
        }


        return list
    }

    /**
     * The listener captures the index and passes it back, so the callback receives the logical
     * index, not the view.
     */
    fun clickOnButton(index: Int, onClick: (index: Int) -> Unit) {
        makeList()[index].setOnClickListener {
            onClick(index)
        }
    }

    fun removeClickOnButton(index: Int) {
        makeList()[index].setOnClickListener(null)
    }

    fun clearClickListeners() {
        makeList().forEach {
            it.setOnClickListener(null)
        }
    }

    /**
     * The default of 0 takes the first ordering and shows no extra rows.
     */
    var numberOfList = 0

    fun lockButton(index: Int) {
        makeList()[index].isLocked = true
    }

    /**
     * The button parameter is the game JSON model, not the view Button that the index selects.
     */
    fun turnOnButton(
        index: Int,
        packageNumber: Int,
        button: ir.taldalia.zibaziteacher.model.game.json.Button,
        gameId: Int
    ) {
        makeList()[index].apply {
            visible()
            text = button.buttonText

            // An image is loaded only when a name is given. The file is resolved inside the
            // directory for that game and package.
            if (button.imageName.isNotEmpty()) {
                loadPictureFromFile(
                    File(fileManager.getGameButtonImagesDir(gameId, packageNumber), button.imageName)
                )
            }


        }
    }

    /**
     * Hides all twelve buttons and rows two to four; the first row keeps its current visibility.
     */
    fun makeGoneAllViews() {
        makeList().forEach {
            it.visibility = View.GONE
        }
        binding.secondActionLL.gone()
        binding.thirdActionLL.gone()
        binding.forthActionLL.gone()
    }

    /**
     * This also clears isLocked, so any lock set by lockButton is lost. enableAllButtons does not
     * restore it.
     */
    fun disableAllButtons() {
        makeList().forEach {
            it.isEnabled = false
            it.isLocked = false
        }
    }

    fun enableAllButtons() {
        makeList().forEach {
            it.isEnabled = true
        }
    }

}
