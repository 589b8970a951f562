/*
 * Binds the generic checked-items storage contract to Contact, which is the type the selection
 * model injects.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage.CheckedItemsStorageInterface

interface CheckedContactsStorageInterface : CheckedItemsStorageInterface<Contact>
