/*
 * Has no fields of its own, so saving and loading only hand the SoapObject to the superclass and
 * the reply adds nothing beyond what ComplexSoapObject handles.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class SetSpeakersResponse extends ComplexSoapObject {
    public SetSpeakersResponse() {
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
