package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.databinding.MainScreenContactsBinding
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.view.ContactsListMainScreenFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent

/**
 * Contacts tab of the main screen. It hosts the contacts list (contacts and invitations) as a
 * child fragment inside its root layout.
 */
class ContactsMainScreenFragment : Fragment() {

    @Inject
    lateinit var screensRouter: ScreensRouterInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.injections.getComponent<MainScreenComponent>(MainScreenComponent::class).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is the list's container, under the id the contacts lists are hosted in.
        return MainScreenContactsBinding.inflate(inflater, container, false).root.apply {
            id = R.id.contact_list_container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.contact_list_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.contact_list_container, ContactsListMainScreenFragment())
                .commitNow()
        }
    }
}
