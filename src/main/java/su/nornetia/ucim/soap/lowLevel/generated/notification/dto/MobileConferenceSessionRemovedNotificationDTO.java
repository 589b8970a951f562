/*
 * Converts a notification that a conference session was removed to and from a ksoap2 SoapObject,
 * layered over the base notification fields. Two fields share the ConferenceSessionId type and are
 * told apart only by their wire names, conferenceSessionId and defaultConferenceSessionId.
 * saveToSoapObject writes the superclass properties first, then each non-null field in declaration
 * order, nesting the id types as child objects. loadFromSoapObject reads the superclass properties
 * first, then scans every property and assigns by wire name, so a name that appears several times
 * leaves the last value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionRemovedNotificationDTO extends MobileBaseNotificationDTO {
    public ConferenceSessionId mConferenceSessionId;
    /**
     * Same type as mConferenceSessionId; only the defaultConferenceSessionId element name keeps
     * the two apart on the wire.
     */
    public ConferenceSessionId mDefaultConferenceSessionId;
    public String mConferenceTitle;
    public ProfileId mSourceUserId;
    public String mSourceUserName;


    public MobileConferenceSessionRemovedNotificationDTO() {
        super();
    }


    /**
     * Copies the five arguments into the fields unchanged; nulls are allowed and make save omit
     * those elements.
     */
    public MobileConferenceSessionRemovedNotificationDTO(ConferenceSessionId conferenceSessionId, ConferenceSessionId defaultConferenceSessionId, String conferenceTitle, ProfileId sourceUserId, String sourceUserName) {
        super();
        mConferenceSessionId = conferenceSessionId;
        mDefaultConferenceSessionId = defaultConferenceSessionId;
        mConferenceTitle = conferenceTitle;
        mSourceUserId = sourceUserId;
        mSourceUserName = sourceUserName;
    }



    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Each nested id is written into its own fresh child SoapObject, so the two
        // ConferenceSessionId fields never share an element.
        if (mConferenceSessionId != null) {
            SoapObject soapObjProperty = new SoapObject("", "conferenceSessionId");
            
            mConferenceSessionId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        // Skipped when null, in which case the message carries no defaultConferenceSessionId
        // element at all.
        if (mDefaultConferenceSessionId != null) {
            SoapObject soapObjProperty = new SoapObject("", "defaultConferenceSessionId");
            
            mDefaultConferenceSessionId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        if (mConferenceTitle != null)
            soapObject.addProperty("conferenceTitle", mConferenceTitle);

        if (mSourceUserId != null) {
            SoapObject soapObjProperty = new SoapObject("", "sourceUserId");
            
            mSourceUserId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        if (mSourceUserName != null)
            soapObject.addProperty("sourceUserName", mSourceUserName);
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // This object is refilled by getPropertyInfo at each index, so nothing from an earlier
        // property is carried forward once it is overwritten.
        PropertyInfo propertyInfo = new PropertyInfo();
        int iPropertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < iPropertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String sPropertyName = propertyInfo.name;

            // When the PropertyInfo name is null and the value is a nested object, that object's
            // own element name is used for matching.
            if (sPropertyName == null && propertyObject instanceof SoapObject)
            	sPropertyName = ((SoapObject)propertyObject).getName();

            if ("conferenceSessionId".equals(sPropertyName)) {
                mConferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject)propertyObject);
                mConferenceSessionId.loadFromSoapObject((SoapObject)propertyObject);
            }

            // Built with ConferenceSessionId.class as well, so swapping the wire names here would
            // silently swap the two session ids.
            if ("defaultConferenceSessionId".equals(sPropertyName)) {
                mDefaultConferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject)propertyObject);
                mDefaultConferenceSessionId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("conferenceTitle".equals(sPropertyName)) {
                // Text taken from a nested SoapObject instead of a primitive becomes an empty
                // string.
                if (!(propertyObject instanceof SoapObject))
                    mConferenceTitle = propertyObject.toString();
                else
                    mConferenceTitle = "";
            }

            // The cast assumes a nested object; a plain value under sourceUserId makes it throw
            // ClassCastException.
            if ("sourceUserId".equals(sPropertyName)) {
                mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)propertyObject);
                mSourceUserId.loadFromSoapObject((SoapObject)propertyObject);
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
