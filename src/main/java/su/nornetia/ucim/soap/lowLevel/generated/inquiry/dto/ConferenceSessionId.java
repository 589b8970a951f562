/*
 * Identifier type for a conference session that adds no fields of its own; saving and loading go
 * straight to the base id handling.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.SoapObject;

public class ConferenceSessionId extends EntityId {



    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }

}
