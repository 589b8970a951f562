/*
 * Request body for accepting an invitation, carrying only the invitation's NotificationId. Saving
 * nests that id as an "invitationId" child element after the superclass's properties. Loading
 * scans the children and rebuilds the id from the element with that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AcceptInvitation extends ComplexSoapObject
{

    public NotificationId mInvitationId;


    /**
    * Default constructor
    * */
    public AcceptInvitation(){
    }

    /**
    * Constructor which initializing all fields
    * */
    public AcceptInvitation(NotificationId invitationId){
        mInvitationId = invitationId;
    }



    /**
     * Saving this object as SoapObject to target created SoapObject
     * */
    @Override
    public void saveToSoapObject(SoapObject serializingObject){
        super.saveToSoapObject(serializingObject);
        if(mInvitationId !=null) {
            // Skipped when the id is null, so a request built with the default constructor sends
            // no invitationId element.
            SoapObject invitationIdSoapObject = new SoapObject("", "invitationId");
            mInvitationId.saveToSoapObject(invitationIdSoapObject);
            serializingObject.addSoapObject(invitationIdSoapObject);
        }
    }

    /**
     * Loading this object from SoapObject
     * */
    @Override
    public void loadFromSoapObject(SoapObject loadingObject){
        super.loadFromSoapObject(loadingObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = loadingObject.getPropertyCount();
        for (int propertyCounter = 0; propertyCounter < propertyCount; propertyCounter++) {
            loadingObject.getPropertyInfo(propertyCounter, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            // A child with no property name falls back to its element name, which is how the
            // nested invitationId element is found.
            String propertyName = propertyInfo.name != null ? propertyInfo.name : (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);

            if("invitationId".equals(propertyName)) {
                // Assumes the value is a nested element, from which the NotificationId loads its
                // own fields; a later duplicate replaces an earlier one.
                NotificationId invitationIdInstance = createSoapObject(NotificationId.class, (SoapObject) propertyValue);
                invitationIdInstance.loadFromSoapObject((SoapObject) propertyValue);
                mInvitationId = invitationIdInstance;
            }

        }
    }





}
