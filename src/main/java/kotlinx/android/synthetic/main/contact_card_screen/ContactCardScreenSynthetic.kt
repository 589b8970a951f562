// Views of layout contact_card_screen, looked up by id as the kotlin-android-extensions plugin did for its Activity receivers.
package kotlinx.android.synthetic.main.contact_card_screen

import android.app.Activity
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardView
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.header.ContactCardScreenHeader
import su.nornetia.ucim.R

val Activity.screen_header get() = findViewById<ContactCardScreenHeader>(R.id.screen_header)
val Activity.user_card_view get() = findViewById<ContactCardView>(R.id.user_card_view)
