/*
 * Holds the outcome of one contact lookup, an optional profile plus two flags, and converts it to
 * and from a SoapObject. The flags are Boolean objects so they can stay null: save writes only the
 * non-null ones, and load sets them only when their elements are present.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileFindContactResultDTO extends IvcsDTO {

    public MobileProfileDTO mProfile;
    /**
     * Stays null until an inContactList element is loaded or a value is set, so callers can tell
     * an absent flag from false.
     */
    public Boolean mInContactList;
    public Boolean mIsSendedNotification;

    public MobileFindContactResultDTO() {
    }

    public MobileFindContactResultDTO(
            MobileProfileDTO profile,
            Boolean inContactList,
            Boolean isSendedNotification) {
        mProfile = profile;
        mInContactList = inContactList;
        mIsSendedNotification = isSendedNotification;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mProfile != null) {
            SoapObject soapMProfile = new SoapObject("", "profile");
            mProfile.saveToSoapObject(soapMProfile);
            soapObject.addSoapObject(soapMProfile);
        }
        if (mInContactList != null) {
            soapObject.addProperty("inContactList", mInContactList);
        }
        if (mIsSendedNotification != null) {
            soapObject.addProperty("isSendedNotification", mIsSendedNotification);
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

            // The profile must arrive as a nested SoapObject. It is rebuilt through
            // MobileProfileDTO, which loads its base-profile fields first and then its own.
            if ("profile".equals(infoName)) {
                MobileProfileDTO tmpProfile = createSoapObject(MobileProfileDTO.class, (SoapObject)tmpObj);
                tmpProfile.loadFromSoapObject((SoapObject)tmpObj);
                mProfile = tmpProfile;
            }
            if ("inContactList".equals(infoName)) {
                try {
                    // Boolean.parseBoolean returns true only for the text true, in any letter
                    // case; anything else, such as 1 or yes, becomes false.
                    mInContactList = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mInContactList = false;
                }
            }
            if ("isSendedNotification".equals(infoName)) {
                try {
                    mIsSendedNotification = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mIsSendedNotification = false;
                }
            }
        }
    }
}
