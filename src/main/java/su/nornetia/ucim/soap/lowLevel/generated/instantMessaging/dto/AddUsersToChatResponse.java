/*
 * Represents an empty reply to adding users to a chat: it declares no fields of its own, so saving
 * and loading only delegate to the parent class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddUsersToChatResponse extends ComplexSoapObject {


    public AddUsersToChatResponse() {}

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);
    }
}
