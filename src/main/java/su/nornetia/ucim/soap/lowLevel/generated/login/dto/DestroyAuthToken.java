package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Request of the destroyAuthToken operation. Nothing here sets its fields, so it is sent empty.
 */
public class DestroyAuthToken extends ComplexSoapObject {
}
