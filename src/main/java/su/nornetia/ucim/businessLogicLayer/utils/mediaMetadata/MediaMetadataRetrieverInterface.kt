/*
 * Declares two duration lookups, one for a local file and one for a server resource id, each
 * returning null when the length cannot be read.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata

import java.io.File

import su.nornetia.ucim.modelLayer.common.Duration

interface MediaMetadataRetrieverInterface {
    fun getLocalMediaDuration(file: File): Duration?
    fun getServerMediaDuration(resourceId: String): Duration?
}
