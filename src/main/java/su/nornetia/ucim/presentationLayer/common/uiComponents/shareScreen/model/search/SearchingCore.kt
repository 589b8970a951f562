/*
 * Runs a debounced, cancellable filter over a fixed list of items and reports the matches through
 * a callback. startSearch creates a job and a conflated channel, then launches one loop on the
 * main thread. The loop reads each text sent by search, waits, filters in the background and calls
 * back. cancel closes both the channel and the job, so startSearch can run again.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomListItem

@ActivityScope
class SearchingCore @Inject constructor() : SearchingCoreInterface, CoroutineScope
{
    private var scopeJob : Job? = null

    // Valid only while scopeJob is set, and launch is called only after startSearch assigns it.
    override val coroutineContext: CoroutineContext
        get() = scopeJob!! + Dispatchers.Main

    private var channel : ConflatedBroadcastChannel<String>? = null

    override fun startSearch(sourceData : List<CalculatedItemBase>,
                             resultCallback : ((List<CalculatedItemBase>) -> Unit))
    {
        // A search that is already running is left alone, so a new sourceData and callback are
        // ignored until cancel.
        if (channel == null)
        {
            scopeJob = Job()
            // Set before launching; the conflated channel keeps text passed to search until the
            // loop subscribes.
            val data = ConflatedBroadcastChannel<String>()
            channel = data

            launch {

                if (data != null)
                {
                    val subscription = data.openSubscription()

                    try
                    {
                        for (searchText in subscription)
                        {
                            // Short pause before searching; the conflated channel keeps only the latest text
                            delay(500)

                            // Matching runs off the main thread. The text is lowercased once here,
                            // so checkItem compares lowercase to lowercase.
                            val res = withContext(Dispatchers.Default)
                            {
                                val result = searchText
                                    .toLowerCase()
                                    .let {
                                        sourceData.filter { item -> item.checkItem(it) }
                                    }

                                return@withContext result
                            }

                            // Back on the scope's main dispatcher, so the callback runs on the
                            // main thread.
                            resultCallback.invoke(res)
                        }
                    }
                    finally
                    {
                        subscription.cancel()
                    }
                }
            }
        }
    }

    override fun search(searchText : String)
    {
        // Does nothing before startSearch or after cancel, because the channel is then null.
        channel?.trySend(searchText)
    }

    override fun cancel()
    {
        // Closing the channel ends the for loop, and cancelling the job stops any pending delay or
        // filter.
        channel?.close()
        scopeJob?.cancel()
        channel = null
        scopeJob = null
    }

    // Only chat rooms can match, by room name or by any user name containing the text; a null room
    // name counts as no match. For example, the text "ann" matches a room with the user "Joanna".
    private fun CalculatedItemBase.checkItem(searchText : String) : Boolean
    {
        return when(this)
        {
            is ChatRoomListItem ->
            {
                (this.room.name?.toLowerCase()?.contains(searchText) == true)
                        || this.room.users.any { it.name.toLowerCase().contains(searchText) }
            }

            else -> false
        }
    }


}
