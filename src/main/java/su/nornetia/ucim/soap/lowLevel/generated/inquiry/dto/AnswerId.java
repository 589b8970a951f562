/*
 * Entity identifier type that adds no fields; both overrides only pass through to the base, so it
 * reads and writes the single id property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.SoapObject;

public class AnswerId extends EntityId {



    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }

}
