/*
 * Builds and keeps the ordered list of gallery pages for one chat room's image, video and audio
 * messages. `getPages` loads the room's messages from the message database through the coroutine
 * manager and keeps only sent or received messages with a supported attachment. It sorts them by
 * creation time, maps each to a page DTO and finds the index of the message the viewer was opened
 * on; the result is cached until `reset`. `processComet` then edits that cached list in place for
 * room events and returns the list operations, current page, current index and page count for the
 * view to apply. Both comet handling and `currentPageInfo` need a completed `getPages` load,
 * because `pages` is lateinit.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.modelLayer.eventBus.comet.AddExistedMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.CometProcessingResult
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.DeletePageOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ImagePageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.InsertPageOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.UpdatePageOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

@ActivityScope
class ChatGalleryViewerModel @Inject constructor(
    @Named("CHAT_ROOM_ID")
    private val chatRoomId: String,

    @Named("CHAT_ROOM_MESSAGE_ID")
    private var chatRoomMessageId: Long,

    private val messagesDb: MessagesDbServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val resourcesService: ResourcesServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), ChatGalleryViewerModelInterface {

    /**
     * Null until the first load finishes; afterwards it is set from the load result, by the view
     * through `updateCurrentPageIndex`, and shifted by removal events.
     */
    private var currentPageIndex: Int? = null

    /**
     * Assigned only in the result callback of `getPages`; the comet handlers mutate this same
     * list, so pages returned to callers share it.
     */
    private lateinit var pages: MutableList<PageInfo>

    /**
     * Gates the cached path of `getPages` and makes `currentPageInfo` return null before the first
     * load.
     */
    private var isInited = false

    override fun reset() {
        // Only the flag is cleared, so the next `getPages` reloads from the database; the old list
        // stays until then.
        isInited = false
    }

    override fun getPages(
        callOnStart: Boolean,
        resultCallback: (result: Pair<List<PageInfo>, Int>) -> Unit
    ) {
        // The cached path answers synchronously with the live list and the last index set by the
        // view or by events, not the originally opened message.
        if (isInited) {
            resultCallback(Pair(pages, currentPageIndex!!))
            return
        }

        // The trailing block computes the pair, and the first lambda receives it, stores it, marks
        // the model as loaded and only then forwards it.
        coroutinesManager.launchFromUI({ result ->
            pages = result!!.first
            currentPageIndex = result.second
            isInited = true
            resultCallback(result)
        }) {
            val messages = messagesDb.getMessagesWithAttachments(chatRoomId)

            // For messages created at 10:05, 10:01 and 10:03, the pages come out in the order
            // 10:01, 10:03, 10:05; pending or failed messages and messages without an image, video
            // or audio attachment are dropped.
            val pages = messages
                .asSequence()
                .filter { it.state === ChatMessageState.SENT || it.state === ChatMessageState.RECEIVED }
                .filter { model -> canProcess(model.attachment) }
                .sortedBy { it.createdAt.toDate().time }
                .map { createPageInfo(it, callOnStart) }
                .toMutableList()

            // The match is made on the local id from the `CHAT_ROOM_MESSAGE_ID` binding; the index
            // is -1 when no remaining page carries that id.
            val index = pages.indexOfFirst { it.chatRoomMessageLocalId == chatRoomMessageId }

            Pair(pages, index)
        }
    }

    override fun updateCurrentPageIndex(currentPageIndex: Int) {
        this.currentPageIndex = currentPageIndex
    }

    /**
     * Both add events go to one handler; any other event type yields null, meaning nothing
     * changed.
     */
    override fun processComet(event: CometEventBase): CometProcessingResult? {
        return when (event) {
            is AddMessageToChatRoomEvent -> processAddMessageToChatRoomEvent(event.chatRoomId, event.message)
            is AddExistedMessageToChatRoomEvent -> processAddMessageToChatRoomEvent(event.chatRoomId, event.message)
            is RemoveMessageFromChatRoomEvent -> processRemoveMessageFromChatRoomEvent(event)
            is ContactChangedEvent -> processContactChangedEvent(event)
            else -> null
        }
    }

    /**
     * Reads through `currentPageIndex`, so it reflects the last index the view reported or that a
     * removal adjusted.
     */
    override val currentPageInfo: PageInfo?
        get() = if (isInited) pages[currentPageIndex!!] else null

    private fun processAddMessageToChatRoomEvent(
        chatRoomId: String,
        message: ChatRoomMessage
    ): CometProcessingResult? {
        // Events for other rooms and messages without a supported attachment leave the list
        // untouched.
        if (this.chatRoomId != chatRoomId || !canProcess(message.attachment)) {
            return null
        }

        // New pages are appended at the end rather than placed by creation time, and `callOnStart`
        // is false, so a new video or audio page never gets the start flag.
        val pageInfo = createPageInfo(message, false)
        pages.add(pageInfo)

        // With 5 pages after the append, the insert is at index 4; the current index needs no
        // shift because the new page lies after it.
        val operation = InsertPageOperation(pages.size - 1, listOf(pageInfo))
        val operations = listOf(operation)
        val currentPage = pages[currentPageIndex!!]
        val currentPageIndex = this.currentPageIndex!!

        return CometProcessingResult(operations, currentPage, currentPageIndex, pages.size)
    }

    private fun processRemoveMessageFromChatRoomEvent(
        event: RemoveMessageFromChatRoomEvent
    ): CometProcessingResult? {
        if (event.chatRoom!!.chatRoomId != chatRoomId) {
            return null
        }

        // Removal events match on the server id, so pages for messages without a server id are
        // never removed here.
        val index = pages.indexOfFirst { it.chatRoomMessageServerId != null && it.chatRoomMessageServerId == event.messageId }
        if (index == -1) {
            return null
        }

        val operations = listOf(DeletePageOperation(index, 1))
        pages.removeAt(index)

        // After the last page is removed there is no current page, so both are reported as null
        // while `currentPageIndex` keeps its old value.
        if (pages.size == 0) {
            return CometProcessingResult(operations, null, null, pages.size)
        }

        // With the current index at 3, removing page 1 shifts it to 2 so it still shows the same
        // page. Removing the current page itself moves to the previous one, unless it was page 0;
        // then the index stays 0 and shows the page that slid into that slot.
        if (index < currentPageIndex!!) {
            currentPageIndex = currentPageIndex!! - 1
        } else if (index == currentPageIndex!! && index != 0) {
            currentPageIndex = currentPageIndex!! - 1
        }

        val currentPage = pages[currentPageIndex!!]
        return CometProcessingResult(operations, currentPage, currentPageIndex!!, pages.size)
    }

    private fun processContactChangedEvent(event: ContactChangedEvent): CometProcessingResult? {
        // Only events listing this room are handled.
        if (event.chatRoomsIds.none { it == chatRoomId }) {
            return null
        }

        val pagesIndexes = ArrayList<Int>()

        // Pages are picked when their author matches the contact's profile and the shown name
        // differs, so an unchanged name produces no operations.
        pages.forEachIndexed { index, pageInfo ->
            if (pageInfo.authorProfileId == event.contact.profileId && pageInfo.authorName != event.contact.name) {
                pagesIndexes.add(index)
            }
        }

        if (pagesIndexes.isEmpty()) {
            return null
        }

        val operations = mutableListOf<UpdatePageOperation>()

        // Each matched page is replaced by an updated copy, and one update operation with the new
        // page is recorded per index.
        pagesIndexes.forEach {
            pages[it] = updateAuthor(pages[it], event.contact.name)
            operations.add(UpdatePageOperation(it, pages[it]))
        }

        val currentPage = pages[currentPageIndex!!]

        return CometProcessingResult(operations, currentPage, currentPageIndex!!, pages.size)
    }

    /**
     * Every page gets a freshly generated id. The author is shown as the localized "you" string
     * when it matches the stored profile id. Video and audio pages are flagged to start only when
     * `callOnStart` is set and the message is the one the viewer was opened on. Any other document
     * type throws, so callers filter with `canProcess` first.
     */
    internal fun createPageInfo(message: ChatRoomMessage, callOnStart: Boolean): PageInfo =
        when (message.attachment!!.mimeType.type) {
            DocumentType.IMAGE -> ImagePageInfo(
                IdUtil.generateLongId(),
                message.chatRoomMessageLocalId,
                message.chatRoomMessageServerId,
                message.attachment!!.resourceId,
                if (message.author.profileId == keyValueStorageService.getProfileId()!!) {
                    resourcesService.getString(R.string.common_you)
                } else {
                    message.author.name
                },
                message.author.profileId,
                message.createdAt,
                message.text,
                message.attachment!!.fileName,
                message.attachment!!.fileSize,
            )
            DocumentType.VIDEO -> VideoPageInfo(
                IdUtil.generateLongId(),
                message.chatRoomMessageLocalId,
                message.chatRoomMessageServerId,
                message.attachment!!.resourceId,
                if (message.author.profileId == keyValueStorageService.getProfileId()!!) {
                    resourcesService.getString(R.string.common_you)
                } else {
                    message.author.name
                },
                message.author.profileId,
                message.createdAt,
                message.text,
                message.attachment!!.fileName,
                message.attachment!!.fileSize,
                callOnStart && chatRoomMessageId == message.chatRoomMessageLocalId,
                message.attachment!!.metadataMediaDuration,
                message.attachment!!.metadataCoverImageResourceId,
            )
            DocumentType.AUDIO -> AudioPageInfo(
                IdUtil.generateLongId(),
                message.chatRoomMessageLocalId,
                message.chatRoomMessageServerId,
                message.attachment!!.resourceId,
                if (message.author.profileId == keyValueStorageService.getProfileId()!!) {
                    resourcesService.getString(R.string.common_you)
                } else {
                    message.author.name
                },
                message.author.profileId,
                message.createdAt,
                message.text,
                message.attachment!!.fileName,
                message.attachment!!.fileSize,
                callOnStart && chatRoomMessageId == message.chatRoomMessageLocalId,
                message.attachment!!.metadataAlbumName,
                message.attachment!!.metadataTitle,
                message.attachment!!.metadataArtist,
                message.attachment!!.metadataMediaDuration,
            )
            else -> throw UnsupportedOperationException(
                "This document type is not supported: ${message.attachment!!.mimeType.type}"
            )
        }

    /**
     * Only the author name changes; all other fields, including the page id, carry over in the
     * copy.
     */
    private fun updateAuthor(source: PageInfo, authorName: String): PageInfo =
        when (source) {
            is ImagePageInfo -> source.copy(authorName = authorName)
            is VideoPageInfo -> source.copy(authorName = authorName)
            is AudioPageInfo -> source.copy(authorName = authorName)
            else -> throw UnsupportedOperationException("This type of a page is not supported")
        }

    /**
     * A message qualifies only when it has an attachment whose document type is video, audio or
     * image.
     */
    internal fun canProcess(attachment: ChatRoomMessageAttachment?): Boolean =
        attachment != null &&
                (attachment.mimeType.type === DocumentType.VIDEO ||
                        attachment.mimeType.type === DocumentType.AUDIO ||
                        attachment.mimeType.type === DocumentType.IMAGE)
}
