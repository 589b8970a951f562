/*
 * Fetches small JSON payloads with plain HTTP GET requests. The server URL service supplies each
 * address, and processGetRequest opens the connection, reads the whole body as text and passes it
 * to a parser lambda. Each public method supplies a lambda that turns that text into a Size or an
 * AppServerVersionInfo. A null URL returns null without any request. Network and JSON errors reach
 * the caller after the connection has been disconnected.
 */
package su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.modelLayer.entities.AppServerVersionInfo

class RawHttpRequestsService @Inject constructor(
    private val serverUrlService: ServerUrlServiceInterface,
    val fileSystemService: FileSystemServiceInterface
) : RawHttpRequestsServiceInterface {

    override fun getSizeOfImageResource(resourceId: String): Size? {
        // The body is expected as {"img":{"width":..,"height":..}}; a missing key makes
        // getJSONObject or getInt throw JSONException.
        return processGetRequest(serverUrlService.getImageResourceSizeQueryUrl(resourceId)) { response ->
            JSONObject(response).getJSONObject("img").let { Size(it.getInt("width"), it.getInt("height")) }
        }
    }

    override fun getLastAppVersionInfo(): AppServerVersionInfo? {
        return processGetRequest(serverUrlService.getLastAppVersionUrl()) { response ->
            JSONArray(response).let { jsonArray ->
                var result: AppServerVersionInfo? = null
                // Only the first array element is read, and an empty array returns null.
                if (jsonArray.length() > 0) {
                    jsonArray.getJSONObject(0).let {
                        // "date" is read as a count of milliseconds, which is what
                        // java.util.Date(Long) takes.
                        result = AppServerVersionInfo(
                            name = it.getString("name"),
                            clientName = it.getString("clientName"),
                            version = it.getString("version"),
                            downloadUrl = it.getString("downloadUrl"),
                            size = it.getLong("size"),
                            date = Date(it.getLong("date"))
                        )
                    }
                }

                result
            }
        }
    }

    private fun <T> processGetRequest(url: URL?, resultParser: (String) -> T): T? {
        // Without a URL (no server known yet) no request is made and null is returned
        return if (url == null) null else {
            (url.openConnection() as HttpURLConnection).let { httpUrlConnection ->
                try {
                    // Kotlin's reader() decodes as UTF-8 by default, and an HTTP error status
                    // makes inputStream throw an IOException.
                    httpUrlConnection.inputStream.buffered().reader().readText().let(resultParser)
                } finally {
                    httpUrlConnection.disconnect()
                }
            }
        }
    }
}
