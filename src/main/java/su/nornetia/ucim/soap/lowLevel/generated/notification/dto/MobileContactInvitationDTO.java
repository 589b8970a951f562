/*
 * Converts a contact invitation notification to and from a ksoap2 SoapObject, after the base
 * notification fields. It carries the inviting user's id, avatar resource id, name, email and
 * phone. On save, the superclass writes first, then the two id types are nested as child objects
 * and the three strings are added as plain properties, each only when it is non-null. On load, the
 * superclass reads first, then every property is matched by wire name to one field, and unknown
 * names are ignored.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileContactInvitationDTO extends MobileBaseNotificationDTO {
    public ProfileId mSourceUserId;
    public String mSourceUserName;
    /**
     * A ResourceId rather than a ProfileId, nested under the element name sourceUserAvatarId.
     */
    public ResourceId mSourceUserAvatarId;
    public String mSourceUserEmail;
    public String mSourceUserPhone;


    public MobileContactInvitationDTO() {
        super();
    }


    /**
     * Assigns all five arguments directly; passing null for any of them drops that element on
     * save.
     */
    public MobileContactInvitationDTO(ProfileId sourceUserId, String sourceUserName, ResourceId sourceUserAvatarId, String sourceUserEmail, String sourceUserPhone) {
        super();
        mSourceUserId = sourceUserId;
        mSourceUserName = sourceUserName;
        mSourceUserAvatarId = sourceUserAvatarId;
        mSourceUserEmail = sourceUserEmail;
        mSourceUserPhone = sourceUserPhone;
    }



    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // The source user id is written into a new child named sourceUserId; when it is null no
        // child is created.
        if (mSourceUserId != null) {
            SoapObject soapObjProperty = new SoapObject("", "sourceUserId");
            
            mSourceUserId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        if (mSourceUserName != null)
            soapObject.addProperty("sourceUserName", mSourceUserName);

        // The avatar id follows the name, so on the wire it sits between sourceUserName and
        // sourceUserEmail.
        if (mSourceUserAvatarId != null) {
            SoapObject soapObjProperty = new SoapObject("", "sourceUserAvatarId");
            
            mSourceUserAvatarId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }

        // Email and phone are sent as given, as text, with no format checking here.
        if (mSourceUserEmail != null)
            soapObject.addProperty("sourceUserEmail", mSourceUserEmail);

        if (mSourceUserPhone != null)
            soapObject.addProperty("sourceUserPhone", mSourceUserPhone);
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        // The same PropertyInfo is overwritten at each index instead of being created per
        // property.
        PropertyInfo propertyInfo = new PropertyInfo();
        int iPropertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < iPropertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String sPropertyName = propertyInfo.name;

            // A null PropertyInfo name is replaced by the nested object's element name, so unnamed
            // child elements still match.
            if (sPropertyName == null && propertyObject instanceof SoapObject)
            	sPropertyName = ((SoapObject)propertyObject).getName();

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

            // Loaded with ResourceId.class; a non-SoapObject value under this name makes the cast
            // throw ClassCastException.
            if ("sourceUserAvatarId".equals(sPropertyName)) {
                mSourceUserAvatarId = createSoapObject(ResourceId.class, (SoapObject)propertyObject);
                mSourceUserAvatarId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("sourceUserEmail".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mSourceUserEmail = propertyObject.toString();
                else
                    mSourceUserEmail = "";
            }

            if ("sourceUserPhone".equals(sPropertyName)) {
                // A phone that arrives as a nested object instead of text is stored as an empty
                // string.
                if (!(propertyObject instanceof SoapObject))
                    mSourceUserPhone = propertyObject.toString();
                else
                    mSourceUserPhone = "";
            }
        }
    }
}
