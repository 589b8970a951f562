/*
 * Takes a server timestamp and the local times taken just before and just after the call.
 */
package su.nornetia.ucim.businessLogicLayer.utils.dateTimeService

import java.util.Date

interface DateTimeServiceUpdateDeltaInterface {

  fun updateTimestampDelta(
    timestampBeforeCall: Date,
    timestampAfterCall: Date,
    serverTimestamp: String?
  )
}
