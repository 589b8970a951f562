/*
 * A presentation identifier that adds no fields to EntityId. Both overrides only delegate, so its
 * SOAP form is exactly that of EntityId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Глобальный идентификатор презентации
 */
public class PresentationIdElement extends EntityId {


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
}
