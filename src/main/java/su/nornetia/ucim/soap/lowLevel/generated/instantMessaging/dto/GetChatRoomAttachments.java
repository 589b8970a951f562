/*
 * Request wrapper that passes one AttachmentSearchParamsDTO as a nested "criteria" element. Saving
 * writes it only when set. Loading rebuilds it from the child of that name, checking the property
 * name first and then the nested object's name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomAttachments extends ComplexSoapObject {
    
    public AttachmentSearchParamsDTO mCriteria;

    public GetChatRoomAttachments() {
    }

    public GetChatRoomAttachments(AttachmentSearchParamsDTO criteria) {
        this.mCriteria = criteria;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // Skipping null keeps the element out of the request instead of sending an empty one.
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
                // The value is cast to SoapObject, so a "criteria" entry must arrive as structured
                // content. The object comes from the inherited createSoapObject and is then filled
                // from that same child.
                AttachmentSearchParamsDTO tmp = createSoapObject(AttachmentSearchParamsDTO.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // Repeated "criteria" children overwrite each other, leaving the last. Without
                // any, the field keeps its earlier value.
                mCriteria = tmp;
            }
        }
    }

}
