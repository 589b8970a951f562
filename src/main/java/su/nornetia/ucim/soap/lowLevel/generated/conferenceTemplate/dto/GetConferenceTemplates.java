/*
 * Empty request body for the template list call: it declares no fields, and saving and loading
 * defer to ComplexSoapObject without adding properties of their own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceTemplates extends ComplexSoapObject {

    public GetConferenceTemplates() {
    }

    @Override
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
    }

    @Override
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
    }
}
