package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

/**
 * Conference alert of a media room. No field of it is read here, so only its attributes are kept.
 */
public class ConferenceAlertDTO extends IvcsDTO {
}
