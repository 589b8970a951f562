package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

/**
 * Disk usage of the client settings. No field of it is read here, so only its attributes are kept.
 */
public class DiskUtilizationInfoDTO extends IvcsDTO {
}
