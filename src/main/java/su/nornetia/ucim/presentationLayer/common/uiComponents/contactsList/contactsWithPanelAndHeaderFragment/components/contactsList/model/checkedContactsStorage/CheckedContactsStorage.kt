/*
 * Injectable, activity-scoped storage of checked Contact objects. Its behaviour comes entirely
 * from CheckedItemsStorage, and ContactListSelectContactModel toggles and reads checks through it.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage.CheckedItemsStorage

@ActivityScope
class CheckedContactsStorage @Inject constructor() : CheckedItemsStorage<Contact>(), CheckedContactsStorageInterface
