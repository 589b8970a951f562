package su.nornetia.ucim.presentationLayer.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Универсальный экстеншн для установки [TextWatcher] c возможностью использования
 * отложенных действий с текстом после его изменения (обработка строки после каждого изменения)
 * с последующим возвратом итогового [TextWatcher]
 */


fun EditText.setOnTextChangeListener(textChangeCallback: (String) -> Unit): TextWatcher {
    // Only afterTextChanged forwards. Each call adds another watcher, and the returned one is what
    // clearOnTextChangeListener removes.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable reaches the callback as the string "null".
            textChangeCallback(editable.toString())
        }
    }
    return watcher.also {
        addTextChangedListener(it)
    }
}

fun EditText.setOnTextChangeEditableListener(textChangeCallback: (Editable) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            textChangeCallback(editable!!) // isn't expected to be called with null or it is totally not suited for handling the null
        }
    }
    return watcher.also {
        addTextChangedListener(it)
    }
}

fun EditText.clearOnTextChangeListener(watcher: TextWatcher) = removeTextChangedListener(watcher)
