/*
 * Maps a conference session invitation notification to and from a ksoap2 SoapObject, on top of the
 * base notification fields. saveToSoapObject lets the superclass write first, then appends each
 * non-null field under its wire name, with the two id fields nested as child SoapObjects.
 * loadFromSoapObject lets the superclass read first, then walks every property of the given object
 * and assigns whichever field matches that property's wire name. The public fields are the state
 * that both methods read and write.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionInvitationDTO extends MobileBaseNotificationDTO {
    /**
     * Sent as a nested element named sourceUserId rather than as a plain text property.
     */
    public ProfileId mSourceUserId;
    public String mSourceUserName;
    public String mConferenceSessionTitle;
    /**
     * Kept as the raw text taken from the message; no date parsing happens in this class.
     */
    public String mConferenceSessionStartDate;
    public ConferenceSessionId mConferenceSessionId;
    /**
     * Boxed so that null can mean absent: save leaves isStarted out when this is null.
     */
    public Boolean mIsStarted;


    public MobileConferenceSessionInvitationDTO() {
        super();
    }



    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Null fields are skipped entirely, so the element is missing rather than sent empty, and
        // a later load on this class leaves that field untouched.
        if (mSourceUserId != null) {
            // The child gets an empty namespace and the wire name as its element name; the id
            // writes its own properties into it before it is attached to the parent.
            SoapObject soapObjProperty = new SoapObject("", "sourceUserId");
            
            mSourceUserId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        if (mSourceUserName != null)
            soapObject.addProperty("sourceUserName", mSourceUserName);

        if (mConferenceSessionTitle != null)
            soapObject.addProperty("conferenceSessionTitle", mConferenceSessionTitle);

        if (mConferenceSessionStartDate != null)
            soapObject.addProperty("conferenceSessionStartDate", mConferenceSessionStartDate);

        if (mConferenceSessionId != null) {
            SoapObject soapObjProperty = new SoapObject("", "conferenceSessionId");
            
            mConferenceSessionId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        if (mIsStarted != null)
            soapObject.addProperty("isStarted", mIsStarted);
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // A single PropertyInfo is reused for every index and getPropertyInfo overwrites it each
        // time, so the name and value must be taken out within the same iteration.
        PropertyInfo propertyInfo = new PropertyInfo();
        int iPropertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < iPropertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String sPropertyName = propertyInfo.name;

            // Some children carry no name in their PropertyInfo, so a nested object falls back to
            // its own element name; for example, an unnamed child whose element is sourceUserId
            // still fills mSourceUserId.
            if (sPropertyName == null && propertyObject instanceof SoapObject)
            	sPropertyName = ((SoapObject)propertyObject).getName();

            // Names that no branch matches are ignored, and a repeated name is assigned again, so
            // the last occurrence wins. A value under this name that is not a SoapObject makes the
            // cast throw ClassCastException.
            if ("sourceUserId".equals(sPropertyName)) {
                mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)propertyObject);
                mSourceUserId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("sourceUserName".equals(sPropertyName)) {
                // A text field that arrives as a nested SoapObject instead of a primitive value is
                // stored as an empty string.
                if (!(propertyObject instanceof SoapObject))
                    mSourceUserName = propertyObject.toString();
                else
                    mSourceUserName = "";
            }

            if ("conferenceSessionTitle".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mConferenceSessionTitle = propertyObject.toString();
                else
                    mConferenceSessionTitle = "";
            }

            if ("conferenceSessionStartDate".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mConferenceSessionStartDate = propertyObject.toString();
                else
                    mConferenceSessionStartDate = "";
            }

            if ("conferenceSessionId".equals(sPropertyName)) {
                mConferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject)propertyObject);
                mConferenceSessionId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("isStarted".equals(sPropertyName)) {
                try {
                    // Boolean.parseBoolean gives true only for the text true in any letter case,
                    // so values such as 1 or yes load as false.
                    mIsStarted = Boolean.parseBoolean(propertyObject.toString());
                } catch (NumberFormatException exc) {
                    mIsStarted = false;
                }
            }
        }
    }
}
