/*
 * Runtime exception that carries only a message and adds no fields.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.crashlytics

class CrashlyticsReportException(message: String) : RuntimeException(message)
