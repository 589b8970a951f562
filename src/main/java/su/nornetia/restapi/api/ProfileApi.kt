package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.PasswordChangeRequestRestDTO
import su.nornetia.restapi.model.PasswordRecoveryInfoRestDTO
import su.nornetia.restapi.model.PasswordRecoveryRequestRestDTO
import su.nornetia.restapi.model.ProfileRestDTO
import su.nornetia.restapi.model.UserProfileUpdateParametersRestDTO
import su.nornetia.restapi.model.UserProfileUpdatePasswordRestDTO

/**
 * Passwords change in two ways. updatePassword needs the profile id and confirmation with the old
 * password. Recovery needs no profile id and follows a fixed order. requestPasswordRecovery sends
 * a token by e-mail or SMS. getPasswordRecoveryInfo reports that token's status.
 * updatePasswordByRecovery then sets the new password for the profile the token points to. The
 * recovery calls and the token status check sit under public/, while updatePassword and
 * updateProfile do not. updateProfile is a PATCH of modifiable details and cannot change the
 * password.
 */
public interface ProfileApi {


    /**
     * Get password recovery token status
     * Get password recovery token status for pointed token identifier
     *
     * @param recoveryTokenId Password recovery token identifier
     * @return [Result]<[PasswordRecoveryInfoRestDTO]>
     */
    @GET("public/profiles/password-recovery/{recoveryTokenId}")
    public suspend fun getPasswordRecoveryInfo(
        @Path("recoveryTokenId") recoveryTokenId: UUID
    ): Result<PasswordRecoveryInfoRestDTO>


    /**
     * Get profile full description
     * Get profile full description with subject profile information, concant details and user account details
     *
     * @param profileId Profile identifier
     * @return [Result]<[ProfileRestDTO]>
     */
    @GET("profiles/{profileId}")
    public suspend fun getProfileInfo(
        @Path("profileId") profileId: UUID
    ): Result<ProfileRestDTO>


    /**
     * Request password recovery
     * Request e-mail or SMS message with password recovery token for pointed subject profile
     *
     * @param passwordRecoveryRequestRestDTO Password recovery request
     * @return [Result]<[PasswordRecoveryInfoRestDTO]>
     */
    @POST("public/profiles/password-recovery/request-recovery")
    public suspend fun requestPasswordRecovery(
        @Body passwordRecoveryRequestRestDTO: PasswordRecoveryRequestRestDTO
    ): Result<PasswordRecoveryInfoRestDTO>


    /**
     * Change password with current password
     * Change password for pointed subject user profile with old password confirmation
     *
     * @param profileId Profile identifier
     * @param userProfileUpdatePasswordRestDTO User profile password update request
     * @return [Result]<[Unit]>
     */
    @POST("profiles/{profileId}/change-password")
    public suspend fun updatePassword(
        @Path("profileId") profileId: UUID,
        @Body userProfileUpdatePasswordRestDTO: UserProfileUpdatePasswordRestDTO
    ): Result<Unit>


    /**
     * Change password after validation through password recovery token
     * Change password for subject user profile, pointed by password recovery token
     *
     * @param recoveryTokenId Password recovery token identifier
     * @param passwordChangeRequestRestDTO Password change request
     * @return [Result]<[Unit]>
     */
    @POST("public/profiles/password-recovery/{recoveryTokenId}/change-password")
    public suspend fun updatePasswordByRecovery(
        @Path("recoveryTokenId") recoveryTokenId: UUID,
        @Body passwordChangeRequestRestDTO: PasswordChangeRequestRestDTO
    ): Result<Unit>


    /**
     * Update profile details
     * Update modifiable profile parameters: subject profile information, contact details of user account details. To change password use special password change methods
     *
     * @param profileId Profile identifier
     * @param userProfileUpdateParametersRestDTO The profile parameters to update
     * @return [Result]<[Unit]>
     */
    @PATCH("profiles/{profileId}")
    public suspend fun updateProfile(
        @Path("profileId") profileId: UUID,
        @Body userProfileUpdateParametersRestDTO: UserProfileUpdateParametersRestDTO
    ): Result<Unit>
}
