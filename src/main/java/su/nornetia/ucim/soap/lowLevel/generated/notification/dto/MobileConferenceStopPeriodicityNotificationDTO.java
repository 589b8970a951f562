/*
 * Converts a notification that a conference's periodicity was stopped to and from a ksoap2
 * SoapObject, on top of the base notification fields. saveToSoapObject lets the superclass write
 * first, then nests the conference id and the source user id as child objects and adds the three
 * strings as plain properties, skipping every null field. loadFromSoapObject lets the superclass
 * read first, then loops over all properties and fills the field whose wire name matches. The
 * identifier here is a ConferenceId, not a conference session id.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceStopPeriodicityNotificationDTO extends MobileBaseNotificationDTO {
    /**
     * Typed as ConferenceId and written under the element name conferenceId.
     */
    public ConferenceId mConferenceId;
    public String mConferenceTitle;
    /**
     * The start date is kept as the text received, with no parsing or format check in this class.
     */
    public String mConferenceStartDate;
    public String mSourceUserName;
    public ProfileId mSourceUserId;


    public MobileConferenceStopPeriodicityNotificationDTO() {
        super();
    }


    /**
     * Takes the arguments in a different order from the field save order: the title and start date
     * come before the source user name and id, with the conference id first.
     */
    public MobileConferenceStopPeriodicityNotificationDTO(ConferenceId conferenceId, String conferenceTitle, String conferenceStartDate, String sourceUserName, ProfileId sourceUserId) {
        super();
        mConferenceId = conferenceId;
        mConferenceTitle = conferenceTitle;
        mConferenceStartDate = conferenceStartDate;
        mSourceUserName = sourceUserName;
        mSourceUserId = sourceUserId;
    }



    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // The conference id goes into a child element named conferenceId, filled by the id itself
        // and then attached to the parent.
        if (mConferenceId != null) {
            SoapObject soapObjProperty = new SoapObject("", "conferenceId");
            
            mConferenceId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        // A null string adds nothing, so the receiver sees no conferenceTitle element at all
        // instead of an empty one.
        if (mConferenceTitle != null)
            soapObject.addProperty("conferenceTitle", mConferenceTitle);

        if (mConferenceStartDate != null)
            soapObject.addProperty("conferenceStartDate", mConferenceStartDate);

        if (mSourceUserName != null)
            soapObject.addProperty("sourceUserName", mSourceUserName);

        if (mSourceUserId != null) {
            SoapObject soapObjProperty = new SoapObject("", "sourceUserId");
            
            mSourceUserId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo serves the whole loop, rewritten at each index by getPropertyInfo.
        PropertyInfo propertyInfo = new PropertyInfo();
        int iPropertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < iPropertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String sPropertyName = propertyInfo.name;

            // Unnamed entries that hold a nested object are matched by that object's element name
            // instead.
            if (sPropertyName == null && propertyObject instanceof SoapObject)
            	sPropertyName = ((SoapObject)propertyObject).getName();

            // Any property name without a branch is passed over, and fields not present keep their
            // current values.
            if ("conferenceId".equals(sPropertyName)) {
                mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)propertyObject);
                mConferenceId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("conferenceTitle".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mConferenceTitle = propertyObject.toString();
                else
                    mConferenceTitle = "";
            }

            if ("conferenceStartDate".equals(sPropertyName)) {
                // A start date that arrives as a nested SoapObject is stored as an empty string
                // rather than its content.
                if (!(propertyObject instanceof SoapObject))
                    mConferenceStartDate = propertyObject.toString();
                else
                    mConferenceStartDate = "";
            }

            if ("sourceUserName".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mSourceUserName = propertyObject.toString();
                else
                    mSourceUserName = "";
            }

            if ("sourceUserId".equals(sPropertyName)) {
                mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)propertyObject);
                mSourceUserId.loadFromSoapObject((SoapObject)propertyObject);
            }
        }
    }
}
