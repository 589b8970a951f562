/*
 * Writes log lines to logcat and to Crashlytics, reports exceptions, and can log which app method
 * made a SOAP call. Every public method is synchronized, so only one log call runs at a time.
 * Crashlytics is resolved lazily on each use.
 */
package su.nornetia.ucim.businessLogicLayer.utils.logger

import android.content.Context
import android.util.Log

import dagger.Lazy

import javax.inject.Inject

import su.nornetia.services.logger.LoggerServiceInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface

@ApplicationScope
class LoggerService @Inject constructor(
  private val appContext: Context,
  resourcesService: ResourcesServiceInterface,
  private val crashlyticsService: Lazy<CrashlyticsServiceInterface>
) : LoggerServiceInterface {

  companion object {

    private const val EXCEPTION_TAG = "EXCEPTION"
    private const val SOAP_CALL_TAG = "SOAP_CALL"
  }

  /**
   * This setting is read once at construction; when it is false, logCallPoint does nothing.
   */
  private val logCallMethod = resourcesService.getBoolean(R.bool.log_call_method_for_soap)

  @Synchronized
  override fun log(string: String) {
    log("", string)
  }

  @Synchronized
  override fun log(tag: String, string: String) {
    largeLog(tag, string)

    // Crashlytics gets the whole string, not the 4000-character pieces.
    crashlyticsService.get().log(tag, string)
  }

  private fun largeLog(tag: String, content: String) {
    // Logcat cuts off long entries, so the text is logged in 4000-character pieces; 9000
    // characters give pieces of 4000, 4000 and 1000.
    if (content.length > 4000) {
      Log.d(tag, content.substring(0, 4000))
      largeLog(tag, content.substring(4000))
    } else {
      Log.d(tag, content)
    }
  }

  @Synchronized
  override fun logException(ex: Throwable) {
    ex.printStackTrace()

    crashlyticsService.get().logException(EXCEPTION_TAG, ex)
  }

  @Synchronized
  override fun logCallPoint(filter: (StackTraceElement) -> Boolean) {
    if (logCallMethod) {
      // The first matching frame is used: it must be in the app's package, must not be
      // logCallPoint itself, and must pass the filter. If no frame matches, nothing is logged.
      Thread.getAllStackTraces()[Thread.currentThread()]?.let { stackTraceElements ->
        val element = stackTraceElements.find { element: StackTraceElement ->
          element.className.startsWith(appContext.packageName) &&
            element.methodName != "logCallPoint" &&
            filter(element)
        } ?: return
        // The package prefix is dropped, leaving only the text after the last dot.
        val className = element.className.substring(
          element.className.lastIndexOf(".") + 1,
          element.className.length
        )
        log(SOAP_CALL_TAG, "$className::${element.methodName}")
      }
    }
  }
}
