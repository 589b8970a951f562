/*
 * Keeps upload tokens in memory, keyed by local message id, so they are lost when the process
 * ends. Every accessor is synchronized on the service instance, so calls from different threads
 * cannot interleave on the map. Adding a token for an id that already has one replaces the old
 * token.
 */
package su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage

import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope

/** Сервис для хранения токенов для обновления загрузки ресурсов */
@ApplicationScope
class UploadingTokensStorageService @Inject constructor() : UploadingTokensStorageServiceInterface {

    private val uploadingTokens = mutableMapOf<Long, String>()

    @Synchronized
    override fun getToken(messageLocalId: Long) = uploadingTokens[messageLocalId]

    @Synchronized
    override fun addOrUpdateToken(messageLocalId: Long, token: String) {
        uploadingTokens[messageLocalId] = token
    }

    @Synchronized
    override fun removeToken(messageLocalId: Long) {
        uploadingTokens.remove(messageLocalId)
    }

}
