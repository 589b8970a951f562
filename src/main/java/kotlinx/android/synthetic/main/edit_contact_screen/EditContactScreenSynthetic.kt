// Views of layout edit_contact_screen, looked up by id as the kotlin-android-extensions plugin did for its Activity receivers.
package kotlinx.android.synthetic.main.edit_contact_screen

import android.app.Activity
import android.widget.FrameLayout
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader
import su.nornetia.ucim.R

val Activity.edit_contact_view_container get() = findViewById<FrameLayout>(R.id.edit_contact_view_container)
val Activity.screen_header get() = findViewById<BackAcceptScreenHeader>(R.id.screen_header)
