/*
 * Response carrying the MobileConferenceEditDTO for a conference being edited, under the element
 * name "return". It mirrors GetConferenceForEdit, nesting the DTO on save and rebuilding it on
 * load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceForEditResponse extends ComplexSoapObject {

    public MobileConferenceEditDTO mReturn;
    

    public GetConferenceForEditResponse() {
    }

    public GetConferenceForEditResponse(MobileConferenceEditDTO _return) {
        this.mReturn = _return;
    }

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        if (mReturn != null) {
            // The element name "return" must match the string checked in loadFromSoapObject, or a
            // saved response would not load back into mReturn.
            SoapObject child = new SoapObject("", "return");
            mReturn.saveToSoapObject(child);
            request.addSoapObject(child);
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
            if ("return".equals(name)) {
                // A fresh DTO is created for each matching property and assigned only after it is
                // fully loaded, so mReturn ends up as the last match.
                MobileConferenceEditDTO obj = createSoapObject(MobileConferenceEditDTO.class, (SoapObject) object);
                obj.loadFromSoapObject((SoapObject) object);
                mReturn = obj;
            }
        }
    }

}
