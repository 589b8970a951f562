/*
 * Builds HTTPS addresses on the current server for resources, avatars, Comet and the app-version
 * endpoint, and parses resource links back into an id and an optional width. Every builder goes
 * through createUrl. createUrl prefers the session's server, remembers it in a field, and
 * otherwise falls back to the first last-used server read once at construction. If neither is
 * known, every builder returns null. Resource addresses put the session token into the query
 * string.
 */
package su.nornetia.ucim.businessLogicLayer.network.serverUrlService

import android.net.Uri
import java.net.URI
import java.net.URL
import javax.inject.Inject
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ResourceURLInfo

@ApplicationScope
class ServerUrlService @Inject constructor(
    private val sessionParams : UserSessionParamsStorageReadInterface,
    keyValueStorageService : KeyValueStorageServiceInterface
) : ServerUrlServiceInterface {

    /**
     * Keeps the last known server between calls, so addresses can still be built when the session
     * no longer reports one.
     */
    private var lastUsesServer : String? = null

    init {
        val lastUsedServers = keyValueStorageService.getLastUsedServers()
        if (lastUsedServers.isNotEmpty())
            lastUsesServer = lastUsedServers[0]
    }

    override fun getImageResourceUrl(serverResourceId: String, width: Int?): URL? {

        // Пробуем сформировать URL с шириной
        val fullResolutionURL = if (width != null)
            // The fallback without a width runs only when width is null or this call returns null;
            // with no known server it also returns null.
            createUrl { "$RESOURCE_PATH?session=${sessionParams.token}&resourceId=$serverResourceId&width=$width"}
        else
            null

        // Если с шириной не сложилось, получаем URL без указания ширины
        return fullResolutionURL ?: createUrl { "$RESOURCE_PATH?session=${sessionParams.token}&resourceId=$serverResourceId"}
    }
    override fun getFileResourceUrl(serverResourceId: String) = getImageResourceUrl(serverResourceId, null)

    /** Получение адреса запроса информации о ресурсе */
    override fun getImageResourceSizeQueryUrl(serverResourceId: String): URL? {
        return createUrl { "$RESOURCE_PATH?session=${sessionParams.token}&resourceId=$serverResourceId&size=true"}
    }
    /**
     * The width comes from the enum, e.g. MEDIUM gives width=400.
     */
    override fun getAvatarUrl(avatarId: String, size: AvatarSize): URL? =
        getImageResourceUrl(avatarId, size.sizePx)

    override fun getCometUrl() = createUrl { "$COMET_PATH?engine=MobileDevice" }
    override fun getLastAppVersionUrl() = createUrl { APP_VERSION_PATH }


    override fun parseResourceUrl(url: String): ResourceURLInfo? {

        try {

            val uri = Uri.parse(url)

            // Only the path is compared, so a link from any host or scheme with this path is
            // accepted.
            if (uri.path != RESOURCE_PATH) return null

            // A missing resourceId throws here, and a non-numeric width throws in toInt; both are
            // logged and give null.
            val serverResourceId = uri.getQueryParameter("resourceId")!!
            val widthStr = uri.getQueryParameter("width")

            val width = widthStr?.toInt()

            return ResourceURLInfo(serverResourceId, width)

        } catch (ex: Exception) {
            Logger.logException(ex)
            return null
        }
    }



    private fun createUrl (constructTale : () -> String) : URL? {

        // Обновляем адрес последнего запрошенного сервера, если он поступил из сессии
        val server = sessionParams.server
        if (server != null)
            lastUsesServer = server

        // Если нет такого адреса (скорее всего ещё не логинились), то запрос не идёт
        if (lastUsesServer == null) return null

        val str = "https://" + lastUsesServer!!.replaceFirst("^[a-zA-Z]+://".toRegex(), "")
        val serverUri = URI(str)

        // URI reports -1 when the string has no port, so the default HTTPS port is used.
        val serverPort = if (serverUri.port == -1) 443 else serverUri.port

        // The lambda supplies the path and query, and is called only after the server is resolved.
        return URL("https", serverUri.host, serverPort, constructTale())
    }


    companion object {
        private const val RESOURCE_PATH = "/services/resource"
        private const val COMET_PATH = "/comet"
        private const val APP_VERSION_PATH = "/api/rs/clients/ivcs_messenger_android/lastversion"
    }
}
