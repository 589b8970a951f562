/*
 * Extends ConferenceSessionId with a session number, written and read as the sessionNumber
 * property after the parent class handles its own fields. The number is written only when it is
 * not null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PlannedConferenceSessionId extends ConferenceSessionId {
    public Integer mSessionNumber;

    public PlannedConferenceSessionId() {
    }

    public PlannedConferenceSessionId(Integer mSessionNumber) {
    	this.mSessionNumber = mSessionNumber;
    }
    
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        if (mSessionNumber != null) {
            obj.addProperty("sessionNumber", mSessionNumber);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);

        PropertyInfo property = new PropertyInfo();
        int count = obj.getPropertyCount();

        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, property);

            Object object = property.getValue();
            String name = property.name;

            // When a property has no name, a nested object's element name is used.
            if (name == null)
                if (object instanceof SoapObject)
                    name = ((SoapObject) object).getName();

            if ("sessionNumber".equals(name)) {
                try {
                    // Text that is not a valid integer, such as an empty value or 3x, loads as 0
                    // instead of failing.
                    mSessionNumber = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) { mSessionNumber = 0; }

            }

        }
    }
}
