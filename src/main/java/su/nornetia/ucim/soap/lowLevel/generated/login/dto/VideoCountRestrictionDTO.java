package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

/**
 * One video count restriction of a streams media profile. No field of it is read here, so only its attributes are kept.
 */
public class VideoCountRestrictionDTO extends IvcsDTO {
}
