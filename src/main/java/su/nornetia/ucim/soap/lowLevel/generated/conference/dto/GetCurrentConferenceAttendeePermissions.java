/*
 * A request with no fields of its own: save and load only delegate to ComplexSoapObject, so the
 * message holds whatever the base class writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Request data transfer object.
 */
public class GetCurrentConferenceAttendeePermissions extends ComplexSoapObject {

    public GetCurrentConferenceAttendeePermissions() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

    }

}
