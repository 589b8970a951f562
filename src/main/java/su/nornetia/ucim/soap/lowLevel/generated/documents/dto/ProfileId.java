/*
 * Profile identifier with no properties of its own: saving and loading both defer wholly to the
 * inherited EntityId handling.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId extends EntityId {

    public void saveToSoapObject(SoapObject parameterCarrier) {
        super.saveToSoapObject(parameterCarrier);
    }

    public void loadFromSoapObject(SoapObject parameterCarrier) {
        super.loadFromSoapObject(parameterCarrier);
    }
}
