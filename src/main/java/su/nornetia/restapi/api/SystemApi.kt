package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ClientBroadcastNotificationRestDTO
import su.nornetia.restapi.model.ConfirmedSmsRestDTO
import su.nornetia.restapi.model.MailDTO
import su.nornetia.restapi.model.SystemMediaInfoRestDTO
import su.nornetia.restapi.model.SystemRestDTO

/**
 * A crash report is not uploaded here. The file must first be created and filled through the
 * resources API, and only its identifier is then passed to sendCrashReport. SMS confirmation
 * succeeds only when the code in ConfirmedSmsRestDTO is valid. It exists to stop mass SMS sending
 * to chosen contacts. Broadcast notification, system info and media info sit under public/ and
 * take no arguments. Support mail carries debug information in MailDTO.
 */
public interface SystemApi {


    /**
     * Confirm SMS sending
     * To avoid massive SMS sending application can send confirmation code to send sms to choosed contacts. This method allows confirm sending SMS if the confirmation code is valid
     *
     * @param confirmedSmsRestDTO Confimation parameters
     * @return [Result]<[Unit]>
     */
    @POST("system/sms-approval")
    public suspend fun confirmSmsSend(
        @Body confirmedSmsRestDTO: ConfirmedSmsRestDTO
    ): Result<Unit>


    /**
     * Get client broadcast notification
     *  Shuold returns broadcast notification to client application
     * @return [Result]<[ClientBroadcastNotificationRestDTO]>
     */
    @GET("public/system/broadcast-notification")
    public suspend fun getClientBroadcastNotificationRestDTO(
    ): Result<ClientBroadcastNotificationRestDTO>


    /**
     * Get server system information
     * Get server system information that represents server capability and options
     *
     * @return [Result]<[SystemRestDTO]>
     */
    @GET("public/system/info")
    public suspend fun getSystemInfo(
    ): Result<SystemRestDTO>


    /**
     * Get server media information
     * Get server media information that represents server media software and limitations
     *
     * @return [Result]<[SystemMediaInfoRestDTO]>
     */
    @GET("public/system/media-info")
    public suspend fun getSystemMediaInfo(
    ): Result<SystemMediaInfoRestDTO>


    /**
     * Send crash report to server
     * Seng crash report file to sever through file resource storage identifier.  Before send a crash report file you should prepare crash report file in file resource storage. See API \&quot;/resources\&quot; for details about incoming steps
     *
     * @param fileId A file identifier
     * @return [Result]<[Unit]>
     */
    @POST("system/crash-report/{fileId}")
    public suspend fun sendCrashReport(
        @Path("fileId") fileId: UUID
    ): Result<Unit>


    /**
     * Send email to vendor support
     * Send email to vendor support with debug information
     *
     * @param mailDTO
     * @return [Result]<[Unit]>
     */
    @POST("system/mail-to-support")
    public suspend fun sendMainToSupport(
        @Body mailDTO: MailDTO
    ): Result<Unit>

}
