/*
 * Request wrapper that sends message search parameters as a nested "params" element of a
 * SoapObject. Loading reads them back from the child with that name, calling the superclass first
 * in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomMessages extends ComplexSoapObject {
    
    public MessageSearchParamsDTO mParams;

    public GetChatRoomMessages() {
    }

    public GetChatRoomMessages(MessageSearchParamsDTO params) {
        this.mParams = params;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        // Parameters are written only when set, so a request without them has no "params" child.
        if (mParams != null) {
            SoapObject p_params = new SoapObject("", "params");
            mParams.saveToSoapObject(p_params);
            soapObject.addSoapObject(p_params);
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
            // The name comes from the property, or from the nested SoapObject when the property is
            // unnamed.
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("params".equals(name)) {
                MessageSearchParamsDTO tmp = createSoapObject(MessageSearchParamsDTO.class, (SoapObject) value);
                tmp.loadFromSoapObject((SoapObject) value);
                // A later "params" child replaces an earlier one; with none, mParams keeps its
                // prior value.
                mParams = tmp;
            }
        }
    }

}
