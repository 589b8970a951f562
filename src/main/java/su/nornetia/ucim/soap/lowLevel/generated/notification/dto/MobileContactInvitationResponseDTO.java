/*
 * Converts a notification of the reply to a contact invitation to and from a ksoap2 SoapObject,
 * over the base notification fields. saveToSoapObject writes the superclass properties first, then
 * the invited user's name and approval flag as plain properties and the invited user's id as a
 * nested child, each only when it is non-null. loadFromSoapObject reads the superclass properties
 * first, then fills fields by matching each property's wire name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileContactInvitationResponseDTO extends MobileBaseNotificationDTO {
    public String mInvitedUserName;
    /**
     * Boxed so that null means not set; save then omits isApprove entirely.
     */
    public Boolean mIsApprove;
    public ProfileId mInvitedUserId;


    public MobileContactInvitationResponseDTO() {
        super();
    }


    /**
     * Stores the three arguments as given; any that are null are left out on save.
     */
    public MobileContactInvitationResponseDTO(String invitedUserName, Boolean isApprove, ProfileId invitedUserId) {
        super();
        mInvitedUserName = invitedUserName;
        mIsApprove = isApprove;
        mInvitedUserId = invitedUserId;
    }



    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mInvitedUserName != null)
            soapObject.addProperty("invitedUserName", mInvitedUserName);

        if (mIsApprove != null)
            soapObject.addProperty("isApprove", mIsApprove);

        // The invited user id is nested under a child named invitedUserId and filled by the id
        // itself.
        if (mInvitedUserId != null) {
            SoapObject soapObjProperty = new SoapObject("", "invitedUserId");
            
            mInvitedUserId.saveToSoapObject(soapObjProperty);
            soapObject.addSoapObject(soapObjProperty);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int iPropertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < iPropertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String sPropertyName = propertyInfo.name;

            // Unnamed nested objects are matched by their own element name.
            if (sPropertyName == null && propertyObject instanceof SoapObject)
            	sPropertyName = ((SoapObject)propertyObject).getName();

            if ("invitedUserName".equals(sPropertyName)) {
                if (!(propertyObject instanceof SoapObject))
                    mInvitedUserName = propertyObject.toString();
                else
                    mInvitedUserName = "";
            }

            if ("isApprove".equals(sPropertyName)) {
                try {
                    // Only the text true, in any letter case, gives true; anything else, such as
                    // 1, loads as false.
                    mIsApprove = Boolean.parseBoolean(propertyObject.toString());
                } catch (NumberFormatException exc) {
                    mIsApprove = false;
                }
            }

            if ("invitedUserId".equals(sPropertyName)) {
                // Built as a ProfileId; a plain value under invitedUserId makes the cast throw
                // ClassCastException.
                mInvitedUserId = createSoapObject(ProfileId.class, (SoapObject)propertyObject);
                mInvitedUserId.loadFromSoapObject((SoapObject)propertyObject);
            }
        }
    }
}
