// Views of layout settings_screen_password_edit, looked up by id as the kotlin-android-extensions plugin did for its Fragment receivers.
package kotlinx.android.synthetic.main.settings_screen_password_edit

import androidx.fragment.app.Fragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import kotlinx.android.synthetic.main.FragmentViews
import su.nornetia.ucim.R

// Each is null while the fragment has no view.
val Fragment.new_password_confirmation_text get() = FragmentViews.find<SmartEditText>(this, R.id.new_password_confirmation_text)
val Fragment.new_password_text get() = FragmentViews.find<SmartEditText>(this, R.id.new_password_text)
val Fragment.old_password_text get() = FragmentViews.find<SmartEditText>(this, R.id.old_password_text)
