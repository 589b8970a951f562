/*
 * Response wrapper for attachment search results that holds a ChatMessagePagedList under a nested
 * "return" element. The name written on save is the same one matched on load. Both methods call
 * the superclass first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomAttachmentsResponse extends ComplexSoapObject {
    
    public ChatMessagePagedList mReturn;

    public GetChatRoomAttachmentsResponse() {
    }

    public GetChatRoomAttachmentsResponse(ChatMessagePagedList mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // A null result adds no element, so the receiver sees it as absent.
        if (mReturn != null) {
            SoapObject o_return = new SoapObject("", "return");
            mReturn.saveToSoapObject(o_return);
            soapObject.addSoapObject(o_return);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;
            // The fallback lets an unnamed property still be matched by its nested object's
            // "return" name.
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("return".equals(name)) {
                ChatMessagePagedList tmp = createSoapObject(ChatMessagePagedList.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // The last "return" child wins; with none, mReturn is left as it was.
                mReturn = tmp;
            }
        }
    }

}
