/*
 * Contract for the documents-tab model, covering starting task processing, paging checks and
 * loads, full reload, cancellation, and filtering and handling of comet events. Loads and event
 * handling deliver list items through an update callback and signal the end through a completion
 * callback.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model

import java.util.Date

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ChatGalleryDocumentsTabModelInterface {

	fun startTasksProcessing()

	fun canLoadNextPage(lastVisiblePosition: Int): Boolean

	fun loadNextPage(
		lastReadAt: Date,
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	)

	fun reloadAll(
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	)

	fun cancelAll()

	/**
	 * Lets callers skip events that processComet should not receive.
	 */
	fun canProcessComet(event: CometEventBase): Boolean

	fun processComet(
		event: CometEventBase,
		updateCallback: (List<ListItemInterface>) -> Unit,
		completeCallback: () -> Unit
	)
}
