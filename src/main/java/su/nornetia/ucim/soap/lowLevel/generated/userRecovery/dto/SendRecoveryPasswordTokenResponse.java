/*
 * Response DTO for the password-recovery token call; the reply carries no output fields, so
 * loading and saving only defer to the base class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendRecoveryPasswordTokenResponse extends ComplexSoapObject {
    public void saveToSoapObject(SoapObject destination) {
        super.saveToSoapObject(destination);
    }

    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        // no output parameters
    }
}
