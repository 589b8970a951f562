/*
 * Response wrapper that holds the planning description returned for a created conference.
 * saveToSoapObject nests it as a child element named "return". loadFromSoapObject finds that
 * element by name and rebuilds the description. The ComplexSoapObject base is handled first in
 * both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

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

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mReturn != null) {
            // The element is skipped entirely when mReturn is null, so a reader sees no "return"
            // child and leaves its own field null.
            SoapObject child = new SoapObject("", "return");
            mReturn.saveToSoapObject(child);
            soapObject.addSoapObject(child);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String name = propertyInfo.getName();
            // An unnamed property that is itself an element is matched by its element name
            // instead.
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("return".equals(name)) {
                // Assumes "return" holds a nested element. A second "return" element would replace
                // the first.
                MobileConferencePlanningDTO child = createSoapObject(MobileConferencePlanningDTO.class, (SoapObject) property);
                child.loadFromSoapObject((SoapObject) property);
                mReturn = child;
            }

        }
    }
}
