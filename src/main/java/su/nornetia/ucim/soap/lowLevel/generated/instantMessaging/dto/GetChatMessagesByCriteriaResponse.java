/*
 * Response wrapper holding one ChatMessagePagedList under a nested "return" element. Saving writes
 * that element only when the field is set. Loading finds it by property name, or by the nested
 * object's own name when the property is unnamed, and rebuilds the paged list from it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatMessagesByCriteriaResponse extends ComplexSoapObject {
    
    public ChatMessagePagedList mReturn;

    public GetChatMessagesByCriteriaResponse() {
    }

    public GetChatMessagesByCriteriaResponse(ChatMessagePagedList mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // A null mReturn leaves the element out entirely instead of writing an empty one.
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
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("return".equals(name)) {
                ChatMessagePagedList tmp = createSoapObject(ChatMessagePagedList.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // If no "return" child is present the field is left unchanged, so a freshly
                // constructed instance stays null. Repeated children overwrite each other, leaving
                // the last.
                mReturn = tmp;
            }
        }
    }

}
