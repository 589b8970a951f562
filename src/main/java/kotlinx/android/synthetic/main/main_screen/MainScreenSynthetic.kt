// Views of layout main_screen, looked up by id as the kotlin-android-extensions plugin did for its Activity receivers.
package kotlinx.android.synthetic.main.main_screen

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl
import su.nornetia.ucim.R

val Activity.bottom_navigation get() = findViewById<BottomNavigationView>(R.id.bottom_navigation)
val Activity.main_screen_root get() = findViewById<ConstraintLayout>(R.id.main_screen_root)
val Activity.screen_header get() = findViewById<MainScreenHeaderControl>(R.id.screen_header)
