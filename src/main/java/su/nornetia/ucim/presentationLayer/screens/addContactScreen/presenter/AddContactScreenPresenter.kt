/*
 * Drives the add-contact screen by passing view lifecycle and UI events to the model and turning
 * the model's callbacks into view updates or screensRouter navigation. Typed text goes to
 * model.searchUsers, and the callback maps each error code to a message or stub, or shows the
 * returned users. Long-running queries start on attach and are cancelled on detach. The search
 * session starts and stops with the screen's active state. Item clicks either open a card or run
 * the invite flow, which moves the item through in-progress, then just-invited or add-fail states.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter

import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemArea
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.SearchContactsResult
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail.SearchContactsResultError
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.fail.SearchContactsResultErrorCode
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.PseudoUserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.SearchContactsResultSuccess
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItem
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivityInterface

@ActivityScope
class AddContactScreenPresenter @Inject constructor(
   private val model: AddContactScreenModelInterface,
   private val screensRouter: ScreensRouterInterface
) :
   MvpPresenterBase<AddContactScreenActivityInterface>(),
   AddContactScreenPresenterInterface
{

   // Runs on every attach whether or not isFirstTime is set, so each reattach starts the model's
   // long-running queries again.
   override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean)
   {
      model.initLongRunningQueries()

      view?.setSearchHingText(
         if (model.isFullDomainUsersSearch) R.string.add_contact_search_hint1
         else R.string.add_contact_search_hint2
      )
   }

   override fun onViewDetached()
   {
      super.onViewDetached()

      // Pairs with initLongRunningQueries in onViewAttached, so each attach is matched by a
      // cancel.
      model.cancelLongRunningQueries()
   }

   override fun onNoDataSearchIconClick()
   {
      view?.switchToSearchMode()
   }

   // Each text change starts a new model search. The callback keeps the text it was started with,
   // so results are judged against that query.
   override fun onSearchTextChange(text: String)
   {
      model.searchUsers(text)
      {
         // Results that are neither error nor success are ignored. Every branch goes through
         // view?, so results that arrive while no view is attached are dropped.
         if (it is SearchContactsResultError)
         {
            when (it.code)
            {
               SearchContactsResultErrorCode.COMMON ->
                  view?.showError(R.string.common_error_message_brief)

               SearchContactsResultErrorCode.NETWORK ->
                  view?.showError(R.string.common_error_no_connection_brief)

               // An invalid empty query shows the stub with no message (null), while an invalid
               // non-empty query such as "a" shows the warning string.
               SearchContactsResultErrorCode.QUERY_IS_NOT_VALID ->
                  view?.showStub(
                     if (text.isEmpty()) null
                     else R.string.add_contact_search_warning
                  )
            }
         }
         else if (it is SearchContactsResultSuccess)
         {
            // The list is made visible before its contents are replaced.
            view?.apply {
               showUsersList()
               updateUsersList(it.users)
            }
         }
      }
   }

   override fun onSearchModeSwitched(isInSearchMode: Boolean)
   {
      view?.onSearchModeSwitched(isInSearchMode)
   }

   override fun onScreenActive()
   {
      // Pairs with cancelSearch in onScreenInactive.
      model.initSearch()
   }

   override fun onScreenInactive()
   {
      model.cancelSearch()
   }

   override fun onBackButtonClick()
   {
      view?.closeScreen()
   }

   override fun onItemClick(clickInfo: ListItemClickInfo)
   {
      // The whole body runs inside view?.apply, so nothing happens without a view, and the bare
      // updateUsersList and showError calls go to the view.
      view?.apply {
         when (clickInfo.item)
         {
            is UserListItem ->
            {
               // For a user already in contacts, the click area is ignored: the contact is looked
               // up by user id, and a null lookup result leads nowhere.
               if (clickInfo.item.user.isInContacts)
                  model.getContactById(clickInfo.item.user.id)
                  {
                     if (it != null)
                        screensRouter.moveToContactCard(getActivity(), it.contactId, it.type)
                  }
               else
                  when (clickInfo.clickArea)
                  {
                     ListItemArea.ITEM_AREA ->
                        screensRouter.moveToUserCard(getActivity() as AddContactScreenActivity, clickInfo.item.user.id)

                     ListItemArea.ADD_BUTTON ->
                     {
                        // Each state setter returns a list, or null when there is nothing to
                        // redraw. The in-progress state is shown before the invite starts.
                        model.setItemStateInProgress(clickInfo.item.id)
                           ?.let(this::updateUsersList)

                        // The invite uses the user id, while state changes use the list item id. A
                        // true result marks the item just invited; a false result shows an error
                        // and marks the add as failed.
                        model.inviteContact(clickInfo.item.user.id)
                        {
                           if (it)
                           {
                              model.setItemStateJustInvited(clickInfo.item.id)
                                 ?.let(this::updateUsersList)
                           }
                           else
                           {
                              showError(R.string.common_error_message_brief)

                              model.setItemStateAddFail(clickInfo.item.id)
                                 ?.let(this::updateUsersList)
                           }
                        }
                     }

                     else -> {}
                  }
            }

            is PseudoUserListItem ->
            {
               // A pseudo user opens the add-note-contact route with its name and code, whatever
               // area was clicked.
               screensRouter
                  .moveToAddNoteContact(
                     getActivity() as AddContactScreenActivity,
                     clickInfo.item.name,
                     clickInfo.item.code
                  )
            }

            else -> {}
         }
      }
   }
}
