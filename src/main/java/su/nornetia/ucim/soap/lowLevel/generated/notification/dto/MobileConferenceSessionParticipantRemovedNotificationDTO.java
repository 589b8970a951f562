/*
 * Converts a notification that a participant was removed from a conference session to and from a
 * ksoap2 SoapObject, after the base notification fields. On save, the superclass writes first,
 * then the conference session id and the source user id are nested as child objects and the two
 * strings are added as plain properties, each only when it is non-null. On load, the superclass
 * reads first, then every property is matched by wire name to one field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionParticipantRemovedNotificationDTO extends MobileBaseNotificationDTO {
    public ConferenceSessionId mConferenceSessionId;
    public ProfileId mSourceUserId;
    public String mConferenceTitle;
    public String mSourceUserName;


    public MobileConferenceSessionParticipantRemovedNotificationDTO() {
        super();
    }


    /**
     * Stores the arguments as given, with no checks; any argument left null is simply omitted by
     * saveToSoapObject.
     */
    public MobileConferenceSessionParticipantRemovedNotificationDTO(ConferenceSessionId conferenceSessionId, ProfileId sourceUserId, String conferenceTitle, String sourceUserName) {
        super();
        mConferenceSessionId = conferenceSessionId;
        mSourceUserId = sourceUserId;
        mConferenceTitle = conferenceTitle;
        mSourceUserName = sourceUserName;
    }



    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // The child element takes the wire name conferenceSessionId, and the id fills it with its
        // own properties before it is attached to the parent.
        if (mConferenceSessionId != null) {
            SoapObject soapObjProperty = new SoapObject("", "conferenceSessionId");
            
            mConferenceSessionId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        if (mSourceUserId != null) {
            SoapObject soapObjProperty = new SoapObject("", "sourceUserId");
            
            mSourceUserId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        // Strings are added in field order after the nested ids, so the properties come out in the
        // sequence of these if blocks.
        if (mConferenceTitle != null)
            soapObject.addProperty("conferenceTitle", mConferenceTitle);

        if (mSourceUserName != null)
            soapObject.addProperty("sourceUserName", mSourceUserName);
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // The same PropertyInfo is refilled at each index rather than allocated per property.
        PropertyInfo propertyInfo = new PropertyInfo();
        int iPropertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < iPropertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String sPropertyName = propertyInfo.name;

            // This fallback lets unnamed nested children be matched by their element name.
            if (sPropertyName == null && propertyObject instanceof SoapObject)
            	sPropertyName = ((SoapObject)propertyObject).getName();

            // Fields that are missing from the input keep whatever value they already had, because
            // only matching names cause an assignment.
            if ("conferenceSessionId".equals(sPropertyName)) {
                mConferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject)propertyObject);
                mConferenceSessionId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("sourceUserId".equals(sPropertyName)) {
                mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)propertyObject);
                mSourceUserId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("conferenceTitle".equals(sPropertyName)) {
                // A nested object in place of text gives an empty title rather than null.
                if (!(propertyObject instanceof SoapObject))
                    mConferenceTitle = propertyObject.toString();
                else
                    mConferenceTitle = "";
            }

            if ("sourceUserName".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mSourceUserName = propertyObject.toString();
                else
                    mSourceUserName = "";
            }
        }
    }
}
