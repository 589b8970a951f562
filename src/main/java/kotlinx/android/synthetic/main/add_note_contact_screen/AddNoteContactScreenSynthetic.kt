// Views of layout add_note_contact_screen, looked up by id as the kotlin-android-extensions plugin did for its Activity receivers.
package kotlinx.android.synthetic.main.add_note_contact_screen

import android.app.Activity
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader
import su.nornetia.ucim.R

val Activity.screen_header get() = findViewById<BackAcceptScreenHeader>(R.id.screen_header)
