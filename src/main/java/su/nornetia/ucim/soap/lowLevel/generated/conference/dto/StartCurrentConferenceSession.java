/*
 * Request body with no fields of its own: saving and loading pass the SoapObject straight to the
 * superclass and add nothing.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartCurrentConferenceSession extends ComplexSoapObject {
    public StartCurrentConferenceSession() {
    }


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject); 
    }

}
