/*
 * Adds what is read back when a periodical conference session is loaded for editing: guest URL,
 * audio room phone, number and password, conference number, and owner. Each method first calls the
 * parent class with the same SoapObject, so inherited properties are written before these ones. On
 * load, the parent's pass runs first and this pass then picks out only its own names. Text fields
 * fall back to the empty string when the value is not plain text, and the conference number falls
 * back to 0 when it will not parse.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileLoadPeriodicalConferenceSessionForEditDTO extends MobileUpdatePeriodicalConferenceSessionForEditDTO{

    public String mConferenceSessionGuestUrl;
    public String mAudioRoomPhone;
    public String mAudioRoomNumber;
    public String mAudioRoomPassword;
    public Long mConferenceNumber;
    public ProfileId mOwner;

    /**
     * All fields start null; saveToSoapObject omits any field still null.
     */
    public MobileLoadPeriodicalConferenceSessionForEditDTO() {
        super();
        mConferenceSessionGuestUrl = null;
        mAudioRoomPhone = null;
        mAudioRoomNumber = null;
        mAudioRoomPassword = null;
        mConferenceNumber = null;
        mOwner = null;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // The parent writes its properties first, so these six are appended after the inherited
        // ones.
        super.saveToSoapObject(soapObject);
        if (mConferenceSessionGuestUrl != null) {
            soapObject.addProperty("conferenceSessionGuestUrl", mConferenceSessionGuestUrl);
        }
        if (mAudioRoomPhone != null) {
            soapObject.addProperty("audioRoomPhone", mAudioRoomPhone);
        }
        if (mAudioRoomNumber != null) {
            soapObject.addProperty("audioRoomNumber", mAudioRoomNumber);
        }
        if (mAudioRoomPassword != null) {
            soapObject.addProperty("audioRoomPassword", mAudioRoomPassword);
        }
        if (mConferenceNumber != null) {
            soapObject.addProperty("conferenceNumber", mConferenceNumber);
        }
        if (mOwner != null) {
            // The owner goes out as a child element named "owner", which is the name
            // loadFromSoapObject looks for.
            SoapObject subSoapObject = new SoapObject("", "owner");
            mOwner.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        // The PropertyInfo is refilled for each index, and unnamed nested objects are matched by
        // their element name.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, end = soapObject.getPropertyCount(); i < end; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }
            if ("conferenceSessionGuestUrl".equals(name)) {
                // Text values are copied, while a nested SoapObject in a text slot gives the empty
                // string.
                if (!(value instanceof SoapObject)) {
                     mConferenceSessionGuestUrl = String.valueOf(value.toString());
                } else {
                     mConferenceSessionGuestUrl = "";
                }
            }
            if ("audioRoomPhone".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mAudioRoomPhone = String.valueOf(value.toString());
                } else {
                     mAudioRoomPhone = "";
                }
            }
            if ("audioRoomNumber".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mAudioRoomNumber = String.valueOf(value.toString());
                } else {
                     mAudioRoomNumber = "";
                }
            }
            if ("audioRoomPassword".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mAudioRoomPassword = String.valueOf(value.toString());
                } else {
                     mAudioRoomPassword = "";
                }
            }
            if ("conferenceNumber".equals(name)) {
                try {
                     // "123" parses to 123, while text that is empty or not a number gives 0.
                     mConferenceNumber = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                     mConferenceNumber = Long.valueOf(0L);
                }
            }
            if ("owner".equals(name)) {
                // createSoapObject from the base class supplies the ProfileId, which then loads
                // itself from the nested element.
                ProfileId subObject = createSoapObject(ProfileId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mOwner = subObject;
            }
        }
    }
}
