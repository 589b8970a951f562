package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

/**
 * Media profiles of the client settings. No field of it is read here, so only its attributes are kept.
 */
public class ClientSettingsMediaProfilesDTO extends IvcsDTO {
}
