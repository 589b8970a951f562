/*
 * Drives the contact editor. On attach it loads the contact through the model, then fills the view
 * and the parent's header. On save it reads the view's fields, saves them and asks the parent to
 * close. Model queries are initialised on attach and cancelled on detach. The connection panel is
 * blocked while the editor is attached and allowed again on detach.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModelInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view.ContactEditorViewInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterLinkToChildInterface

@ActivityScope
class ContactEditorPresenter @Inject constructor(
	private val model: ContactEditorModelInterface,
	val parentScreen: EditContactScreenPresenterLinkToChildInterface,
	val resourcesService: ResourcesServiceInterface,
	private val connectionPanelController: ConnectionPanelControllerInterface
): MvpPresenterBase<ContactEditorViewInterface>(),
	ContactEditorPresenterInterface,
	ContactEditorPresenterLinkToParentInterface
{
	override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean)
	{
		model.initLongRunningQueries()
		
		parentScreen.attachChild(this)
		
		// The view is read again inside the callback, so a result that arrives after detach, when
		// view is null, changes nothing. A null contact shows the not-found message instead of
		// filling the fields.
		model.getContact { contact ->
			
			view?.apply {
				if (contact != null) 
				{
					updateView(contact)
					parentScreen.updateHeader(contact)
				}
				else
				{
					showMessage(resourcesService.getString(R.string.edit_contact_screen_not_found))
				}
			}
		}
		
		connectionPanelController.canNotShow()
	}
	
	
	override fun onViewDetached()
	{
		super.onViewDetached()
		// Runs after the base class detach and pairs with initLongRunningQueries in
		// onViewAttached.
		model.cancelLongRunningQueries()
		connectionPanelController.canShow()
	}
	
	
	// With no attached view, nothing is saved. The screen closes only after a successful save; a
	// failure shows a message and leaves the editor open.
	override fun save()
	{
		view?.apply {
			model.saveContact(comment, tags) { success ->
				
				if (success == false)
				{
					showMessage(resourcesService.getString(R.string.edit_contact_screen_error))
				}
				else
				{
					parentScreen.closeScreen(false)
				}
			}
		}
	}
}
