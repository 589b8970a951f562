/*
 * Attaches device, build, locale, user and API details as custom keys to Firebase Crashlytics
 * reports, and writes log lines and recorded exceptions to it. Every public method wraps its work
 * in doCall, which runs it only if the collection flag read once from app metadata at construction
 * is true. The resources and display info services are injected lazily, so they are resolved only
 * when their register method runs while collection is enabled.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.soap.lowLevel.SoapException

@ApplicationScope
class CrashlyticsService @Inject constructor(
    private val resourcesService: Lazy<ResourcesServiceInterface>,
    private val displayInfoService: Lazy<DisplayInfoServiceInterface>,
    appPreferencesService: AppPreferencesServiceInterface
) : CrashlyticsServiceInterface {

    // Crashlytics calls are only made when collection is enabled in the app metadata
    private val isTurnedOn = appPreferencesService.getMetadataValue("firebase_crashlytics_collection_enabled") as Boolean

    /**
     * Writes four display keys. Sizes are formatted as width x height plus a unit, so 1080 by 2340
     * pixels becomes "1080x2340 [pix]".
     */
    override fun registerDisplayInfo() {
        doCall {
            displayInfoService.get().let { service ->
                service.getSizeInPix().let {
                    FirebaseCrashlytics.getInstance().setCustomKey(DISPLAY_SIZE_PIXELS_KEY, "${it.width}x${it.height} [pix]")
                }
                service.getSizeInDp().let {
                    FirebaseCrashlytics.getInstance().setCustomKey(DISPLAY_SIZE_DP_KEY, "${it.width}x${it.height} [dp]")
                }
                service.getDensityCategory().let {
                    FirebaseCrashlytics.getInstance().setCustomKey(DISPLAY_DENSITY_CATEGORY_KEY, "$it")
                }
                service.getSizeCategory().let {
                    FirebaseCrashlytics.getInstance().setCustomKey(DISPLAY_SIZE_CATEGORY_KEY, "$it")
                }
            }
        }
    }

    /**
     * Build type, flavor and debug flag are fixed literals here, so every build reports release,
     * market and false. Only the locale comes from the resources service.
     */
    override fun registerCommonAppInfo() {
        doCall {
            FirebaseCrashlytics.getInstance().setCustomKey(BUILD_TYPE_KEY, "release")
            FirebaseCrashlytics.getInstance().setCustomKey(BUILD_FLAVOR_KEY, "market")
            FirebaseCrashlytics.getInstance().setCustomKey(BUILD_IS_DEBUG_KEY, false)
            FirebaseCrashlytics.getInstance().setCustomKey(LOCALE_KEY, resourcesService.get().getLocale())
        }
    }

    /**
     * The same name is set both as the Crashlytics user identifier and as a custom key, next to
     * the server it belongs to.
     */
    override fun registerUser(userName: String, server: String) {
        doCall {
            FirebaseCrashlytics.getInstance().setUserId(userName)
            FirebaseCrashlytics.getInstance().setCustomKey(USER_NAME_KEY, userName)
            FirebaseCrashlytics.getInstance().setCustomKey(SERVER_KEY, server)
        }
    }

    override fun registerClientApiVersion(clientApi: String) {
        doCall {
            FirebaseCrashlytics.getInstance().setCustomKey(CLIENT_API_KEY, clientApi)
        }
    }

    override fun registerServerApiVersion(serverApi: String) {
        doCall {
            FirebaseCrashlytics.getInstance().setCustomKey(SERVER_API_KEY, serverApi)
        }
    }

    override fun log(tag: String, string: String) {
        doCall {
            FirebaseCrashlytics.getInstance().log("$tag: $string")
        }
    }

    /**
     * Records the full exception, then logs a one-line summary naming the exception's simple
     * class, a detail chosen by its type, and its top stack frame.
     */
    override fun logException(tag: String, ex: Throwable) {
        doCall {
            val eClass = ex::class.java.simpleName

            FirebaseCrashlytics.getInstance().recordException(ex)

            val eImpl = if (ex.stackTrace.isNotEmpty()) {
                val sElem = ex.stackTrace[0]
                val className = sElem.className.let { it.substring(it.lastIndexOf(".") + 1, it.length) }
                val methodName = sElem.methodName
                val lineNumber = sElem.lineNumber
                "$className::$methodName at $lineNumber"
            } else "no stack trace data"

            // SoapException shows the reason code of its soapError, or "null" if there is none.
            // ServerCommunicationException shows its code, and any other exception shows its
            // message.
            val eShort = when (ex) {
                is SoapException -> {
                    val error = ex.soapError
                    "Type: $eClass, reason: ${error?.reasonCode} [$eImpl]"
                }

                is ServerCommunicationException -> {
                    "Type: $eClass, code: ${ex.code} [$eImpl]"
                }

                else -> {
                    "Type: $eClass, message: ${ex.message} [$eImpl]"
                }
            }

            FirebaseCrashlytics.getInstance().log("$tag: $eShort")
        }
    }

    /**
     * Logs the text with a USER_REPORT prefix, then records it as an exception so a user report
     * shows up as its own non-fatal entry.
     */
    override fun sendReport(text: String) {
        doCall {
            FirebaseCrashlytics.getInstance().log("USER_REPORT : $text")
            FirebaseCrashlytics.getInstance().recordException(CrashlyticsReportException(text))
        }
    }

    /**
     * While collection is off the lambda never runs, so no Crashlytics call is made and no lazy
     * service is resolved.
     */
    private fun doCall(call: () -> Unit) {
        if (isTurnedOn) call()
    }

    /**
     * These are the key names as they appear in reports. Renaming one splits its data between the
     * old and new key.
     */
    companion object {
        private const val DISPLAY_SIZE_PIXELS_KEY = "DISPLAY_SIZE_PIXELS"
        private const val DISPLAY_SIZE_DP_KEY = "DISPLAY_SIZE_DP"
        private const val DISPLAY_DENSITY_CATEGORY_KEY = "DISPLAY_DENSITY_CATEGORY"
        private const val DISPLAY_SIZE_CATEGORY_KEY = "DISPLAY_SIZE_CATEGORY"

        private const val BUILD_TYPE_KEY = "BUILD_TYPE"
        private const val BUILD_FLAVOR_KEY = "BUILD_FLAVOR"
        private const val BUILD_IS_DEBUG_KEY = "BUILD_IS_DEBUG"
        private const val LOCALE_KEY = "LOCALE"

        private const val USER_NAME_KEY = "USER_NAME"
        private const val SERVER_KEY = "SERVER"

        private const val CLIENT_API_KEY = "CLIENT_API"
        private const val SERVER_API_KEY = "SERVER_API"
    }
}
