/*
 * Provides an on-screen keyboard view with a letter page and a number page that types into its own
 * inner EditText instead of the system input method. Setup inflates the layout and makes this view
 * the listener for the keys. It records the keys in buttonList for bulk lock, disable and enable,
 * and maps view ids to the strings they insert. A click either toggles the visible page, runs the
 * enter callback, or inserts the id's string at the cursor. The delete key works from touch
 * events: it deletes once on press, then repeats on a Timer whose work is posted back to the main
 * thread until release.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.KeyboardBinding
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.visible
import ir.taldalia.zibaziteacher.view.Button
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnTouchListener {

    private lateinit var binding: KeyboardBinding
    /**
     * Maps a key's view id to the text it inserts. onClick looks ids up here, so every typing key
     * wired to the click listener needs an entry.
     */
    private val keyValues = SparseArray<String>()
    /**
     * Keys touched by lockAllButton, disableAllButton and enableAllButton.
     */
    private val buttonList = ArrayList<Button>()
    /**
     * Name of the page currently shown. onClick compares it with the number resource string to
     * pick the page to show next.
     */
    private var layout = "alphabet"
    /**
     * Callback run by the enter keys; it does nothing until setOnEnterClicked replaces it.
     */
    private var onEnterClicked: () -> Unit = {}
    /**
     * Setting a target copies its current text into the inner field, so typing continues from the
     * target's content. A null target leaves the inner field empty.
     */
    var targetEditText: EditText? = null
        set(value) {
            binding.keyboardEditText.setText(value?.text)
            field = value
        }
    /**
     * Returns the inner field's live Editable, so later edits show through it.
     */
    val text: Editable
        get() = binding.keyboardEditText.text
    /**
     * Replaced on each press of the delete key and cancelled on release.
     */
    private lateinit var timerTask: TimerTask
    /**
     * Runs the repeat task on its own thread. It is cancelled and recreated on each press, so only
     * the latest press drives repeats.
     */
    private var timer: Timer? = null

    /**
     * Runs after the property initializers above, so keyValues and buttonList already exist when
     * init fills them.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        // Attaches the inflated layout to this view. binding must be set here before
        // targetEditText is assigned, because its setter writes through binding.
        binding = KeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        // Stops the system soft keyboard from opening when the inner field gains focus, leaving
        // these keys as the input.
        binding.keyboardEditText.showSoftInputOnFocus = false
        // These keys use touch handling. Because onTouch returns true, the view's own touch
        // processing is skipped, and with it the click dispatch for these keys.
        binding.buttonDelete.setOnTouchListener(this)
        binding.number41.setOnTouchListener(this)
        binding.alphabet11.setOnClickListener(this)
        binding.alphabet12.setOnClickListener(this)
        binding.alphabet13.setOnClickListener(this)
        binding.alphabet14.setOnClickListener(this)
        binding.alphabet15.setOnClickListener(this)
        binding.alphabet16.setOnClickListener(this)
        binding.alphabet17.setOnClickListener(this)
        binding.alphabet18.setOnClickListener(this)
        binding.alphabet19.setOnClickListener(this)
        binding.alphabet110.setOnClickListener(this)
        binding.alphabet111.setOnClickListener(this)
        binding.alphabet21.setOnClickListener(this)
        binding.alphabet22.setOnClickListener(this)
        binding.alphabet23.setOnClickListener(this)
        binding.alphabet24.setOnClickListener(this)
        binding.alphabet25.setOnClickListener(this)
        binding.alphabet26.setOnClickListener(this)
        binding.alphabet27.setOnClickListener(this)
        binding.alphabet28.setOnClickListener(this)
        binding.alphabet29.setOnClickListener(this)
        binding.alphabet210.setOnClickListener(this)
        binding.alphabet211.setOnClickListener(this)
        binding.buttonDelete.setOnTouchListener(this)
        binding.alphabet32.setOnClickListener(this)
        binding.alphabet33.setOnClickListener(this)
        binding.alphabet34.setOnClickListener(this)
        binding.alphabet35.setOnClickListener(this)
        binding.alphabet36.setOnClickListener(this)
        binding.alphabet37.setOnClickListener(this)
        binding.alphabet38.setOnClickListener(this)
        binding.alphabet39.setOnClickListener(this)
        binding.alphabet310.setOnClickListener(this)
        binding.alphabet311.setOnClickListener(this)
        binding.alphabet312.setOnClickListener(this)
        binding.buttonEnter.setOnClickListener(this)
        binding.buttonSpace.setOnClickListener(this)
        binding.buttonDot.setOnClickListener(this)
        binding.buttonChangeLayout.setOnClickListener(this)
        binding.number11.setOnClickListener(this)
        binding.number12.setOnClickListener(this)
        binding.number13.setOnClickListener(this)
        binding.number21.setOnClickListener(this)
        binding.number22.setOnClickListener(this)
        binding.number23.setOnClickListener(this)
        binding.number31.setOnClickListener(this)
        binding.number32.setOnClickListener(this)
        binding.number33.setOnClickListener(this)
        binding.number41.setOnClickListener(this)
        binding.number42.setOnClickListener(this)
        binding.number43.setOnClickListener(this)
        binding.number51.setOnClickListener(this)
        binding.number52.setOnClickListener(this)
        buttonList.add(binding.buttonDelete)
        buttonList.add(binding.number41)
        buttonList.add(binding.alphabet11)
        buttonList.add(binding.alphabet12)
        buttonList.add(binding.alphabet13)
        buttonList.add(binding.alphabet14)
        buttonList.add(binding.alphabet15)
        buttonList.add(binding.alphabet16)
        buttonList.add(binding.alphabet17)
        buttonList.add(binding.alphabet18)
        buttonList.add(binding.alphabet19)
        buttonList.add(binding.alphabet11)
        buttonList.add(binding.alphabet11)
        buttonList.add(binding.alphabet21)
        buttonList.add(binding.alphabet22)
        buttonList.add(binding.alphabet23)
        buttonList.add(binding.alphabet24)
        buttonList.add(binding.alphabet25)
        buttonList.add(binding.alphabet26)
        buttonList.add(binding.alphabet27)
        buttonList.add(binding.alphabet28)
        buttonList.add(binding.alphabet29)
        buttonList.add(binding.alphabet210)
        buttonList.add(binding.alphabet211)
        buttonList.add(binding.buttonDelete)
        buttonList.add(binding.alphabet32)
        buttonList.add(binding.alphabet33)
        buttonList.add(binding.alphabet34)
        buttonList.add(binding.alphabet35)
        buttonList.add(binding.alphabet36)
        buttonList.add(binding.alphabet37)
        buttonList.add(binding.alphabet38)
        buttonList.add(binding.alphabet39)
        buttonList.add(binding.alphabet310)
        buttonList.add(binding.alphabet311)
        buttonList.add(binding.alphabet312)
        buttonList.add(binding.alphabet110)
        buttonList.add(binding.alphabet111)
        buttonList.add(binding.buttonEnter)
        buttonList.add(binding.buttonSpace)
        buttonList.add(binding.buttonDot)
        buttonList.add(binding.buttonChangeLayout)
        buttonList.add(binding.number11)
        buttonList.add(binding.number12)
        buttonList.add(binding.number13)
        buttonList.add(binding.number21)
        buttonList.add(binding.number22)
        buttonList.add(binding.number23)
        buttonList.add(binding.number31)
        buttonList.add(binding.number32)
        buttonList.add(binding.number33)
        buttonList.add(binding.number41)
        buttonList.add(binding.number42)
        buttonList.add(binding.number43)
        buttonList.add(binding.number51)
        buttonList.add(binding.number52)
        // Letters come from string resources, so the inserted characters are set by the app's
        // string table rather than by this code.
        keyValues.put(R.id.alphabet11, context.getString(R.string.ا))
        keyValues.put(R.id.alphabet12, context.getString(R.string.ب))
        keyValues.put(R.id.alphabet13, context.getString(R.string.پ))
        keyValues.put(R.id.alphabet14, context.getString(R.string.ت))
        keyValues.put(R.id.alphabet15, context.getString(R.string.ث))
        keyValues.put(R.id.alphabet16, context.getString(R.string.ج))
        keyValues.put(R.id.alphabet17, context.getString(R.string.چ))
        keyValues.put(R.id.alphabet18, context.getString(R.string.ح))
        keyValues.put(R.id.alphabet21, context.getString(R.string.خ))
        keyValues.put(R.id.alphabet22, context.getString(R.string.د))
        keyValues.put(R.id.alphabet23, context.getString(R.string.ذ))
        keyValues.put(R.id.alphabet24, context.getString(R.string.ر))
        keyValues.put(R.id.alphabet25, context.getString(R.string.ز))
        keyValues.put(R.id.alphabet26, context.getString(R.string.ژ))
        keyValues.put(R.id.alphabet27, context.getString(R.string.س))
        keyValues.put(R.id.alphabet28, context.getString(R.string.ش))
        keyValues.put(R.id.alphabet32, context.getString(R.string.ص))
        keyValues.put(R.id.alphabet33, context.getString(R.string.ض))
        keyValues.put(R.id.alphabet34, context.getString(R.string.ط))
        keyValues.put(R.id.alphabet35, context.getString(R.string.ظ))
        keyValues.put(R.id.alphabet36, context.getString(R.string.ع))
        keyValues.put(R.id.alphabet37, context.getString(R.string.غ))
        keyValues.put(R.id.alphabet38, context.getString(R.string.ف))
        keyValues.put(R.id.alphabet39, context.getString(R.string.ق))
        keyValues.put(R.id.alphabet19, context.getString(R.string.ک))
        keyValues.put(R.id.alphabet110, context.getString(R.string.گ))
        keyValues.put(R.id.alphabet111, context.getString(R.string.ل))
        keyValues.put(R.id.alphabet29, context.getString(R.string.م))
        keyValues.put(R.id.alphabet210, context.getString(R.string.ن))
        keyValues.put(R.id.alphabet211, context.getString(R.string.و))
        keyValues.put(R.id.alphabet310, context.getString(R.string.ه))
        keyValues.put(R.id.alphabet311, context.getString(R.string.ی))
        keyValues.put(R.id.alphabet312, context.getString(R.string.آ))
        keyValues.put(R.id.buttonDelete, "\b")
        keyValues.put(R.id.button_dot, context.getString(R.string.dot))
        keyValues.put(R.id.button_space, " ")
        // Number keys are mapped by id to digit resources out of grid order, so each key's digit
        // comes from this table, not from its position.
        keyValues.put(R.id.number11, context.getString(R.string.text_9))
        keyValues.put(R.id.number12, context.getString(R.string.text_8))
        keyValues.put(R.id.number13, context.getString(R.string.text_7))
        keyValues.put(R.id.number21, context.getString(R.string.text_3))
        keyValues.put(R.id.number22, context.getString(R.string.text_2))
        keyValues.put(R.id.number23, context.getString(R.string.text_1))
        keyValues.put(R.id.number31, context.getString(R.string.text_6))
        keyValues.put(R.id.number32, context.getString(R.string.text_5))
        keyValues.put(R.id.number33, context.getString(R.string.text_4))
        keyValues.put(R.id.number42, context.getString(R.string.zeroText))
        keyValues.put(R.id.number43, "/")
    }

    /**
     * Dispatches on the clicked view's id. Two ids toggle the page, two run the enter callback,
     * and any other id is looked up in keyValues and typed.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.buttonChangeLayout || view.id == R.id.number52) {
            // Only a stored number-page name switches back to letters. Any other value switches to
            // numbers.
            if (layout == context.getString(R.string.number)) {
                binding.numbersLayout.visibility = GONE
                binding.alphabetLayout.visibility = VISIBLE
                layout = context.getString(R.string.alphabet)
            } else {
                binding.numbersLayout.visibility = VISIBLE
                binding.alphabetLayout.visibility = GONE
                layout = context.getString(R.string.number)
            }
        } else if (view.id == R.id.button_enter || view.id == R.id.number51) {
            onEnterClicked.invoke()
        } else {
            // Throws if the id has no entry in keyValues.
            val value = keyValues.get(view.id)!!
            typeTextToEditText(value)
        }
    }

    /**
     * Replaces any selection with value, or else inserts it at the cursor. For abcd with b and c
     * selected and value x, the range 1 until 3 is removed to give ad. The cursor is put back at
     * 1, and x is inserted to give axd.
     */
    private fun typeTextToEditText(value: String) {
        val editText: EditText = binding.keyboardEditText
        var start = editText.selectionStart
        if (editText.selectionStart != editText.selectionEnd) {
            // removeRange returns a new sequence, so the whole text is replaced. setText resets
            // the cursor, which the next line restores.
            editText.setText(
                editText.text.removeRange(editText.selectionStart, editText.selectionEnd)
            )
            editText.setSelection(start)
        }
        // Read again after any removal, so the insert lands where the selection began.
        start = editText.selectionStart
        editText.text.insert(start, value)
    }

    /**
     * Delete the character before the current cursor position of the [binding.keyboardEditText].
     */
    private fun deleteCharAtCursorPosition() {
        val editText: EditText = binding.keyboardEditText
        val start = editText.selectionStart
        // Removes from one before selectionStart up to selectionEnd, so with no selection exactly
        // one character goes. For abc with the cursor at 2, this leaves ac. Both callers first
        // check that selectionStart is above zero, because a cursor at 0 would give index -1.
        editText.setText(editText.text.removeRange(editText.selectionStart - 1, editText.selectionEnd))
        // setText resets the cursor, so it is put back one place left of where it was.
        editText.setSelection(start - 1)
    }

    /**
     * Delete the text selection in the [binding.keyboardEditText].
     * If there is no text selection, it will do nothing.
     */
    private fun deleteSelectedText() {
        val editText: EditText = binding.keyboardEditText
        val start = editText.selectionStart
        if (editText.selectionStart != editText.selectionEnd) {
            editText.setText(
                editText.text.removeRange(editText.selectionStart, editText.selectionEnd)
            )
            // Puts the cursor where the removed range started.
            editText.setSelection(start)
        }
    }

    /**
     * Clears the inner field first, then copies its now-empty text into the target, so the target
     * is emptied too. Only then is the enter callback stored.
     */
    fun setOnEnterClicked(onClick: () -> Unit) {
        binding.keyboardEditText.setText(null)
        targetEditText?.setText(text)
        onEnterClicked = onClick
    }

    fun requestFocusForEditText() {
        binding.keyboardEditText.requestFocus()
    }

    /**
     * Sets only the custom Button's isLocked flag and leaves isEnabled as it was.
     */
    fun lockAllButton() {
        for (i in buttonList) {
            i.isLocked = true
        }
    }

    fun disableAllButton() {
        // Clears the typed text and any background set by doActionForTextBox before disabling the
        // keys.
        binding.keyboardEditText.text.clear()
        binding.keyboardEditText.setBackgroundResource(0)
        for (i in buttonList) {
            i.isEnabled = false
        }
    }

    /**
     * Undoes both lockAllButton and disableAllButton for every listed key.
     */
    fun enableAllButton() {
        for (i in buttonList) {
            i.isEnabled = true
            i.isLocked = false
        }
    }

    /**
     * Visibility and the layout field are set here, so the next toggle press decides from the
     * shown layout.
     */
    fun setLayout(status: Boolean) {
        // true shows the number page and false shows the letter page.
        if (status) {
            binding.alphabetLayout.gone()
            binding.numbersLayout.visible()
            layout = context.getString(R.string.number)
        } else {
            binding.alphabetLayout.visible()
            binding.numbersLayout.gone()
            layout = context.getString(R.string.alphabet)
        }
    }

    /**
     * Hands the callback a String copy of the typed text, so later edits do not change what it
     * received.
     */
    fun checkTextBoxAnswer(clickOnButton: (String) -> Unit) {
        clickOnButton(
            binding.keyboardEditText.text.toString()
        )
    }

    /**
     * true colors the field and locks the keys, keeping the typed text. false shows another color
     * for one second, then clears the text and background; the keys stay usable.
     */
    fun doActionForTextBox(check: Boolean) {
        if (check) {
            binding.keyboardEditText.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.topEnterKeyColor
                )
            )
            lockAllButton()
        } else {
            // The Main dispatcher keeps the view updates on the UI thread, while delay suspends
            // instead of blocking it.
            CoroutineScope(Dispatchers.Main).launch {
                binding.keyboardEditText.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.topDeleteButtonColor
                    )
                )
                delay(1000)
                binding.keyboardEditText.text.clear()
                binding.keyboardEditText.setBackgroundResource(0)
            }
        }
    }

    /**
     * A press deletes once right away, then repeats every 50 ms after 500 ms until release or
     * cancel. Holding for one second gives the first delete plus repeats at 500, 550 and on
     * through 1000 ms, twelve deletes in all while text remains before the cursor.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Timer runs tasks on its own background thread, so the task posts each delete to the
            // main looper.
            timerTask = object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        // This check runs on the main thread with the edit, so it keeps the
                        // repeat from deleting past the start of the text.
                        if (binding.keyboardEditText.selectionStart > 0) {
                            deleteCharAtCursorPosition()
                        }
                    }
                }
            }
            // A selection is removed whole on the first press, and repeats then delete single
            // characters.
            if (binding.keyboardEditText.selectionStart != binding.keyboardEditText.selectionEnd){
                deleteSelectedText()
            }else if (binding.keyboardEditText.selectionStart > 0) {
                deleteCharAtCursorPosition()
            }
            // Cancelling an earlier timer first stops a second press without a release from
            // starting a second repeat loop.
            timer?.cancel()
            timer = Timer().also { it.schedule(timerTask, 500, 50) }
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            // Stops further scheduled runs; a delete already posted to the main looper may still
            // run once.
            timerTask.cancel()
            timer?.cancel()
        }
        // Returning true consumes the gesture, so the later UP and CANCEL events also come to this
        // listener.
        return true
    }
}
