/*
 * Request wrapper that sends one ChatMessageSizeableCriteria as a nested "criteria" element of a
 * SoapObject. Loading reads it back from the child of that name. Both directions call the
 * superclass before handling the criteria.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatMessagesByCriteria extends ComplexSoapObject {
    
    public ChatMessageSizeableCriteria mCriteria;

    public GetChatMessagesByCriteria() {
    }

    public GetChatMessagesByCriteria(ChatMessageSizeableCriteria criteria) {
        this.mCriteria = criteria;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // Without criteria no child is added, so the request carries only what the superclass
        // writes.
        if (mCriteria != null) {
            SoapObject p_criteria = new SoapObject("", "criteria");
            mCriteria.saveToSoapObject(p_criteria);
            soapObject.addSoapObject(p_criteria);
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

            if ("criteria".equals(name)) {
                // The nested object is obtained through the inherited createSoapObject and then
                // filled from the same child. The value is cast to SoapObject, so the "criteria"
                // entry must arrive as structured content, and the last such child wins.
                ChatMessageSizeableCriteria tmp = createSoapObject(ChatMessageSizeableCriteria.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                mCriteria = tmp;
            }
        }
    }

}
