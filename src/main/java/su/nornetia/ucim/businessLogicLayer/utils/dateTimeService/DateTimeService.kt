/*
 * Estimates the offset between the server clock and the device clock and hands it to SafeDate. On
 * creation it loads the saved offset. After each server call, updateTimestampDelta parses the
 * server time, computes a new offset, saves it and sets it on SafeDate.
 */
package su.nornetia.ucim.businessLogicLayer.utils.dateTimeService

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.types.SafeDate

@ApplicationScope
class DateTimeService @Inject constructor(
  private val keyValueStorageService: KeyValueStorageServiceInterface
) : DateTimeServiceUpdateDeltaInterface {

  init {
    SafeDate.setDelta(keyValueStorageService.getServerTimestampDelta())
  }

  override fun updateTimestampDelta(
    timestampBeforeCall: Date,
    timestampAfterCall: Date,
    serverTimestamp: String?
  ) {
    if (serverTimestamp != null) {
      // A dot means the timestamp has fractional seconds, so the pattern with milliseconds is
      // used; Z in both patterns expects a numeric zone offset such as +0300.
      val format = when (serverTimestamp.contains(".")) {
        true   -> {
          "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        }

        false  -> {
          "yyyy-MM-dd'T'HH:mm:ssZ"
        }
      }
      val serverTimestampDate = SimpleDateFormat(format).parse(serverTimestamp)
      val delta = recalculateDelta(timestampBeforeCall, timestampAfterCall, serverTimestampDate!!)
      keyValueStorageService.saveServerTimestampDelta(delta)
      SafeDate.setDelta(delta)
    }
  }

  private fun recalculateDelta(
    timestampBeforeServerCall: Date,
    timestampAfterServerCall: Date,
    serverTimestamp: Date
  ): Long {
    // The server is taken to have stamped its time halfway through the call; for example, before
    // 1000 and after 1400 give a midpoint of 1200, so server time 1500 yields an offset of 300 ms.
    val middleTime = timestampBeforeServerCall.time +
      (timestampAfterServerCall.time - timestampBeforeServerCall.time) / 2
    return serverTimestamp.time - middleTime
  }

}
