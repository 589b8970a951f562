/*
 * Builds a text input from an inflated layout that holds an editor field and a separate floating
 * label, configured by the smart_edit_text style attributes. Typing toggles the label with a
 * slide-and-fade animation, clears an error state and forwards the new text to an outside
 * listener, while focus changes switch between the focused and neutral looks. Every state change
 * goes through setState, which pushes it to both child views so their drawable states can restyle
 * them.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

/**
 * Кастомный вью для полей ввода. Содержит стандартный EditText и его хинт.
 */
class SmartEditText : ConstraintLayout {
    /**
     * Filled by the inject call in the constructor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var resourcesService : ResourcesServiceInterface

    var text: String
        get() = findViewById<SmartEditTextEditorField>(R.id.smart_edit_text_input_area).text.toString()
        set(value) {
            // Raising the flag before setText lets changeHintVisibility use zero duration for the
            // label change this text causes; the text-change listener clears it again.
            isTextChangedDirectly = true
            findViewById<SmartEditTextEditorField>(R.id.smart_edit_text_input_area).setText(value)
        }

    private var onTextChangeListener: ((String)->Unit) = {}

    private var currentState: SmartEditTextState = SmartEditTextState.NEUTRAL
    /**
     * Null until the first text change, so that change always differs from it and sets the label's
     * initial look; e.g. an empty first text hides the label.
     */
    private var isHintVisible: Boolean? = null
    private val inputArea : EditText
    private val hint : TextView
    private val hintAnimationDuration: Long
    private val hintTranslation: Float
    private var isTextChangedDirectly = false

    /**
     * Order matters: the child views are looked up before processStyleAttributes configures them,
     * and injection runs before resourcesService is read for the animation values.
     */
    @Suppress("NullableBooleanCheck")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.common_smart_edit_text, this)
        inputArea = findViewById<SmartEditTextEditorField>(R.id.smart_edit_text_input_area)
        hint = findViewById<SmartEditTextHint>(R.id.smart_edit_text_hint)

        App.injections.getComponent(PresentationLayerComponent::class).inject(this)
        hintAnimationDuration = resourcesService.getInteger(R.integer.anim_common_smart_edit_text_hint).toLong()
        hintTranslation = resourcesService.getDimension(R.dimen.common_smart_edit_text_hint_translation)

        processStyleAttributes(attrs)
        // onTextChange must run before the flag is cleared, or text set through the text property
        // would animate the label.
        inputArea.setOnTextChangeListener {
            onTextChange(it)

            isTextChangedDirectly = false

            onTextChangeListener(it)

            // Editing clears an error: the look returns to focused or neutral, depending on
            // whether the field still has focus.
            if (currentState == SmartEditTextState.ERROR) {
                setState(
                    if (inputArea.isFocused) {
                        SmartEditTextState.FOCUSED
                    } else {
                        SmartEditTextState.NEUTRAL
                    }
                )
            }
        }

        // Focus changes override any state, including an error, so entering or leaving an errored
        // field removes its error look.
        inputArea.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setState(SmartEditTextState.FOCUSED)
            } else {
                setState(SmartEditTextState.NEUTRAL)
            }
        }
    }

    /**
     * Установить действие, совершаемое при изменении текста.
     */
    fun setOnTextChangeListener(listener: (String) -> Unit) {
        onTextChangeListener = listener
    }

    /**
     * Задать состояние ошибки.
     */
    fun setErrorState() = setState(SmartEditTextState.ERROR)

    /**
     * Задать обычное состояние.
     */
    fun setNeutralState() = setState(SmartEditTextState.NEUTRAL)

    /**
     * The enabled flag lives on the editor field, so this reports the field's flag rather than the
     * container's.
     */
    override fun isEnabled(): Boolean {
        return findViewById<SmartEditTextEditorField>(R.id.smart_edit_text_input_area).isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        findViewById<SmartEditTextEditorField>(R.id.smart_edit_text_input_area).isEnabled = enabled
    }

    /**
     * При изменении текста изменить видимость хинта с анимацией.
     */
    private fun onTextChange(text: String) {
        // Holds the label visibility from the previous change (null before the first), not a fact
        // about the current text.
        val isTextEmpty = isHintVisible

        isHintVisible = text.isNotEmpty()

        // The label animates only when its visibility actually flips; e.g. typing a second
        // character keeps it shown without restarting the animation.
        if (isTextEmpty != isHintVisible) {
            changeHintVisibility(isHintVisible!!)
        }
    }

    private fun changeHintVisibility(isHintVisible: Boolean) {
        val animation: ObjectAnimator

        // Showing makes the label opaque at once and slides it up by hintTranslation; hiding
        // slides it back to 0 while fading it out in one animator.
        if (isHintVisible) {
            hint.alpha = 1f
            animation = ObjectAnimator.ofFloat(hint, TRANSLATION_Y, -hintTranslation)
        } else {
            val translationValuesHolder = PropertyValuesHolder.ofFloat(TRANSLATION_Y, 0f)
            val alphaValuesHolder = PropertyValuesHolder.ofFloat(ALPHA, 0f)

            animation = ObjectAnimator.ofPropertyValuesHolder(hint, translationValuesHolder, alphaValuesHolder)
        }

        animation.duration =
            if (isTextChangedDirectly) {
                0
            } else {
                hintAnimationDuration
            }
        animation.start()
    }

    /**
     * The in-field placeholder is scaled by the ratio of label text size to field text size so it
     * renders at the label's size, e.g. 12px over 16px gives 0.75.
     */
    private fun initHint(internalHintText: String, externalHintText: String) {
        SpannableString(internalHintText).apply {
            setSpan(
                RelativeSizeSpan(hint.textSize / inputArea.textSize),
                0,
                internalHintText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            inputArea.hint = it
        }
        hint.text = externalHintText
    }

    private fun processStyleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.smart_edit_text).apply {
            // Without a max_length attribute, the field accepts up to 65536 characters.
            inputArea.filters = arrayOf(InputFilter.LengthFilter(getInteger(R.styleable.smart_edit_text_max_length, 65536)))
            // Both hint attributes are required; a missing one makes getString return null and the
            // !! throw.
            initHint(getString(R.styleable.smart_edit_text_hint_internal)!!, getString(R.styleable.smart_edit_text_hint_external)!!)
            inputArea.setLines(getInteger(R.styleable.smart_edit_text_lines_count, 1))
            inputArea.maxLines = getInteger(R.styleable.smart_edit_text_max_lines, 1)

            val imeOption = getString(R.styleable.smart_edit_text_input_kind)
            // This multi-line, sentence-capitalized text type stays for a missing or unrecognized
            // input_kind; the known kinds replace it.
            inputArea.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

            imeOption?.let {
                when (it) {
                    "phone" -> inputArea.inputType = InputType.TYPE_CLASS_PHONE
                    "textPersonName" -> inputArea.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    "textEmailAddress" -> inputArea.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    "textPassword" -> inputArea.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    else -> {}
                }
            }

            if (imeOption != null && imeOption == "textPassword") {
                // A password mask is used only for textPassword fields and only when it is exactly
                // one character; otherwise the field's default transformation stays.
                getString(R.styleable.smart_edit_text_password_mask)?.also {
                    if (it.length == 1) {
                        inputArea.transformationMethod = SmartEditTextPasswordTransformation(it)
                    }
                }
            }
            // The TypedArray is recycled only after every attribute has been read from it.
            recycle()
        }
    }

    /**
     * currentState keeps the requested state, while each child may show focused instead of neutral
     * if that child itself has focus.
     */
    private fun setState(newState: SmartEditTextState) {
        currentState = newState

        findViewById<SmartEditTextEditorField>(R.id.smart_edit_text_input_area).setState(newState)
        findViewById<SmartEditTextHint>(R.id.smart_edit_text_hint).setState(newState)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)
}
