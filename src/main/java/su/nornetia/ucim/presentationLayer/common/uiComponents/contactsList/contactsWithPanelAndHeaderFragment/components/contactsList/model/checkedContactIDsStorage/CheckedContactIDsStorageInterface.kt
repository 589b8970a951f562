/*
 * Binds the generic checked-items storage contract to String ids, for injection by that type.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactIDsStorage

import su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage.CheckedItemsStorageInterface

interface CheckedContactIDsStorageInterface : CheckedItemsStorageInterface<String>
