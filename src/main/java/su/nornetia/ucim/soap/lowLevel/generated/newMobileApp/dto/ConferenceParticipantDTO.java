package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
 * Participant of a conference being created or planned; all its elements are those of AbstractParticipantDTO.
 */
public class ConferenceParticipantDTO extends AbstractParticipantDTO {
}
