/*
 * Response wrapper for conference creation. Its single result, a MobileConferencePlanningDTO,
 * travels under the element name "return". Saving nests it as a child, and loading rebuilds it
 * from a matching property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateConferenceResponse extends ComplexSoapObject {

    public MobileConferencePlanningDTO mReturn;
    

    public CreateConferenceResponse() {
    }

    public CreateConferenceResponse(MobileConferencePlanningDTO _return) {
        this.mReturn = _return;
    }

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        if (mReturn != null) {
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
        // Every property is visited, so if several are named "return", the last one processed
        // wins.
        for (int index = 0; index < propertyCount; index++) {
            response.getPropertyInfo(index, info);
            Object object = info.getValue();
            String name = info.name;
            if (name == null && object instanceof SoapObject) {
                name = ((SoapObject) object).getName();
            }
            if ("return".equals(name)) {
                // The value is cast to SoapObject and passed both to createSoapObject, which
                // supplies the instance, and to loadFromSoapObject, which fills its fields.
                MobileConferencePlanningDTO obj = createSoapObject(MobileConferencePlanningDTO.class, (SoapObject) object);
                obj.loadFromSoapObject((SoapObject) object);
                mReturn = obj;
            }
        }
    }

}
