package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Reply of the destroyAuthToken operation. Nothing reads its fields.
 */
public class DestroyAuthTokenResponse extends ComplexSoapObject {
}
