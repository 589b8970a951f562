/*
 * Injectable, activity-scoped storage of checked items keyed by String ids. All of its behaviour
 * comes from CheckedItemsStorage.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactIDsStorage

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage.CheckedItemsStorage

@ActivityScope
class CheckedContactIDsStorage @Inject constructor() : CheckedItemsStorage<String>(), CheckedContactIDsStorageInterface
