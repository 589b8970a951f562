package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

public class MessageId extends EntityId {

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
    }

}
