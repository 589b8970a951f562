/*
 * A subtype of IvcsDTO with no fields of its own; saving and loading pass straight through to the
 * parent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

public class InterlocutorDTO extends IvcsDTO {

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
    }

}
