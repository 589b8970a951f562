/*
 * Identifier type holding one string id, sent as the "id" property. ContactId reuses it, and its
 * own field is saved and loaded after the ComplexSoapObject base handling.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {

    public String mId;
    

    public EntityId() {
    }

    public EntityId(String id) {
        this.mId = id;
    }

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        if (mId != null) {
            request.addProperty("id", mId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        super.loadFromSoapObject(response);
        PropertyInfo info = new PropertyInfo();
        int propertyCount = response.getPropertyCount();
        for (int index = 0; index < propertyCount; index++) {
            response.getPropertyInfo(index, info);
            Object object = info.getValue();
            String name = info.name;
            if (name == null && object instanceof SoapObject) {
                name = ((SoapObject) object).getName();
            }
            // When the name appears twice, the later property overwrites mId. A nested SoapObject
            // value gives "" rather than null, so on a fresh instance null afterwards means no id
            // property was present.
            if ("id".equals(name)) {
                if (!(object instanceof SoapObject)) {
                    mId = String.valueOf(object.toString());
                } else {
                    mId = "";
                }
            }
        }
    }

}
