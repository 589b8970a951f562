// Views of layout enter_event_password_dialogue, looked up by id as the kotlin-android-extensions plugin did for its Fragment receivers.
package kotlinx.android.synthetic.main.enter_event_password_dialogue

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.FragmentViews
import su.nornetia.ucim.R

// Each is null while the fragment has no view.
val Fragment.accept_button get() = FragmentViews.find<Button>(this, R.id.accept_button)
val Fragment.cancel_button get() = FragmentViews.find<Button>(this, R.id.cancel_button)
val Fragment.icon_eye get() = FragmentViews.find<ImageView>(this, R.id.icon_eye)
val Fragment.input_field get() = FragmentViews.find<AppCompatEditText>(this, R.id.input_field)
val Fragment.input_field_error get() = FragmentViews.find<TextView>(this, R.id.input_field_error)
