/*
 * Reads the playback length of media with Android's MediaMetadataRetriever, either from a local
 * file path or from a server URL built from a resource id. Both methods open a retriever, read the
 * duration key, wrap the value as a millisecond Duration and release the retriever. Any exception
 * is logged and returned as null, so callers get null instead of a crash.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.common.Duration

class MediaMetadataRetriever @Inject constructor(
    private val serverUrlService: ServerUrlServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface
) : MediaMetadataRetrieverInterface {

    override fun getLocalMediaDuration(file: File): Duration? {
        try {
            val retriever = android.media.MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.path)
                val duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
                // The key's value is a millisecond count as text, e.g. "125000" becomes a Duration
                // of 125000 ms; a missing key makes !! throw and non-numeric text makes toInt
                // throw, and both end in the null return below.
                return Duration(duration!!.toInt().toLong(), TimeUnit.MILLISECONDS)
            } finally {
                // Runs on success and on failure, so the native retriever is freed even when
                // reading the metadata throws.
                retriever.release()
            }
        } catch (ex: Exception) {
            Logger.logException(ex)
            return null
        }
    }

    override fun getServerMediaDuration(resourceId: String): Duration? {
        val url = serverUrlService.getFileResourceUrl(resourceId)
        // Only a logged-in session queries the server; any other state returns null without
        // opening a retriever.
        if (sessionParams.state !== LoginState.LOGGED_IN) {
            return null
        }
        try {
            val retriever = android.media.MediaMetadataRetriever()
            try {
                retriever.setDataSource("$url", mapOf())
                val duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
                return Duration(duration!!.toInt().toLong(), TimeUnit.MILLISECONDS)
            } finally {
                retriever.release()
            }
        } catch (ex: Exception) {
            Logger.logException(ex)
            return null
        }
    }
}
