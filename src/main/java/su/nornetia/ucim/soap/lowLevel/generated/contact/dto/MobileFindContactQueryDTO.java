/*
 * Holds an email and phone pair used as a contact lookup query and maps it to and from a
 * SoapObject. Null fields are left out on save, and the superclass handles its own part before
 * either field in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileFindContactQueryDTO extends IvcsDTO {

    public String mEmail;
    public String mPhone;

    public MobileFindContactQueryDTO() {
    }

    public MobileFindContactQueryDTO(
            String email,
            String phone) {
        mEmail = email;
        mPhone = phone;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mEmail != null) {
            soapObject.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            soapObject.addProperty("phone", mPhone);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject query) {
        super.loadFromSoapObject(query);

        PropertyInfo info = new PropertyInfo();
        int size = query.getPropertyCount();
        
        for (int i = 0; i < size; i++) {
            query.getPropertyInfo(i, info);
            Object tmpObj = info.getValue();
            String infoName = info.name;
            
            if (infoName == null && tmpObj instanceof SoapObject) {
                infoName = ((SoapObject)tmpObj).getName();
            }

            // A plain value is stored as text, while a structured value is stored as an empty
            // string, so a present but structured email still leaves the field set rather than
            // null.
            if ("email".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mEmail = String.valueOf(tmpObj.toString());
                } else {
                    mEmail = "";
                }
            }
            if ("phone".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mPhone = String.valueOf(tmpObj.toString());
                } else {
                    mPhone = "";
                }
            }
        }
    }
}
