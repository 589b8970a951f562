/*
 * Hosts the chat gallery's tabbed pager and wires its back controls. setupView attaches a
 * ChatGalleryPagerAdapter to the ViewPager and binds the TabLayout to it. Both the header's back
 * button and the system back path end in the presenter, which finishes the activity.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view

import com.google.android.material.tabs.TabLayout

import androidx.viewpager.widget.ViewPager

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection.ChatGalleryScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryPagerAdapter
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity

class ChatGalleryFragment : MvpFragmentBase<ChatGalleryFragmentInterface, ChatGalleryPresenterInterface>(R.layout.chat_gallery_fragment), ChatGalleryFragmentInterface, BackButtonListener {
	companion object {
		const val TAG = "CHAT_GALLERY"
	}
	
	override fun inject() {
		App.injections.getComponent(ChatGalleryScreenComponent::class).inject(this)
	}
	
	override fun releaseInjection() {
	
	}
	
	override fun setupView() {
		super.setupView()
		// Using the child fragment manager makes the tab pages children of this fragment.
		val adapter = ChatGalleryPagerAdapter(childFragmentManager)
		
		requireView().findViewById<ViewPager>(R.id.view_pager).adapter = adapter
		val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
		// setupWithViewPager fills the tabs from the adapter set just above and keeps the selected
		// tab and the shown page in step.
		tabLayout.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
		
		val header = requireView().findViewById<HeaderBase>(R.id.header)
		header.setOnBackButtonClickListener {
			onBackPressed()
		}
	}
	
	override fun onBackPressed(): Boolean {
		// The cast throws ClassCastException if any other activity hosts this fragment, and
		// returning true reports the back press as handled.
		presenter.onBackButtonClick(requireActivity() as ChatGalleryScreenActivity)
		return true
	}
}
