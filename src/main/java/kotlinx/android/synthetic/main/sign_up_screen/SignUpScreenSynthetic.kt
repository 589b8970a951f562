// Views of layout sign_up_screen, looked up by id as the kotlin-android-extensions plugin did for its Activity receivers.
package kotlinx.android.synthetic.main.sign_up_screen

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.R

val Activity.accept_button get() = findViewById<Button>(R.id.accept_button)
val Activity.cancel_button get() = findViewById<Button>(R.id.cancel_button)
val Activity.company_name_text get() = findViewById<SmartEditText>(R.id.company_name_text)
val Activity.email_text get() = findViewById<SmartEditText>(R.id.email_text)
val Activity.name_text get() = findViewById<SmartEditText>(R.id.name_text)
val Activity.phone_text get() = findViewById<SmartEditText>(R.id.phone_text)
val Activity.version_text get() = findViewById<TextView>(R.id.version_text)
