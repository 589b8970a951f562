/*
 * Common superclass for the DTOs here. It adds no fields, and its overrides only pass through to
 * ComplexSoapObject, so subclasses add their own properties after whatever the base writes or
 * reads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Base class for IVCS data transfer objects.
 */
public class IvcsDTO extends ComplexSoapObject {
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }
}
