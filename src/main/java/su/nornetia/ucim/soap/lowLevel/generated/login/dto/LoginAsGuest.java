/*
 * Carries the four text inputs of a guest login (ticket link, guest name, description, host) to
 * and from a ksoap2 SoapObject. saveToSoapObject first lets the parent class write its part, then
 * adds each non-null field as a named property, so an unset field is absent from the message.
 * loadFromSoapObject walks the incoming properties by index and copies any whose name matches one
 * of the four keys. Fields with no matching property keep whatever value they already had.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoginAsGuest extends ComplexSoapObject {

    public String mTicketLink;

    public String mGuestName;

    public String mGuestDescription;

    public String mHost;


    /**
     * Leaves every field null, so saving such an instance emits only the parent's properties until
     * fields are assigned or loadFromSoapObject fills them.
     */
    public LoginAsGuest() {
    }


    public LoginAsGuest(
            String ticketLink,
            String guestName,
            String guestDescription,
            String host
    ) {
        this.mTicketLink = ticketLink;
        this.mGuestName = guestName;
        this.mGuestDescription = guestDescription;
        this.mHost = host;
    }


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Only null is skipped; an empty string is still written as a property.
        if (mTicketLink != null) {
            soapObject.addProperty("ticketLink", mTicketLink);
        }
        if (mGuestName != null) {
            soapObject.addProperty("guestName", mGuestName);
        }
        if (mGuestDescription != null) {
            soapObject.addProperty("guestDescription", mGuestDescription);
        }
        if (mHost != null) {
            soapObject.addProperty("host", mHost);
        }
    }


    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        // One PropertyInfo is reused for every index, because getPropertyInfo overwrites its name
        // and value on each call.
        PropertyInfo property = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            soapObject.getPropertyInfo(i, property);
            Object propertyObject = property.getValue();
            String propertyName = property.name;
            // A nested element may come with no name in its PropertyInfo, so the child's own
            // element name is used for matching instead.
            if (propertyName == null && propertyObject instanceof SoapObject) {
                propertyName = ((SoapObject) propertyObject).getName();
            }
            if ("ticketLink".equals(propertyName)) {
                // A nested SoapObject where text is expected is stored as an empty string. If the
                // same key appears twice, the later property wins because the loop simply
                // overwrites the field.
                if (!(propertyObject instanceof SoapObject)) {
                    mTicketLink = String.valueOf(propertyObject.toString());
                } else {
                    mTicketLink = "";
                }
            }
            if ("guestName".equals(propertyName)) {
                if (!(propertyObject instanceof SoapObject)) {
                    mGuestName = String.valueOf(propertyObject.toString());
                } else {
                    mGuestName = "";
                }
            }
            if ("guestDescription".equals(propertyName)) {
                if (!(propertyObject instanceof SoapObject)) {
                    mGuestDescription = String.valueOf(propertyObject.toString());
                } else {
                    mGuestDescription = "";
                }
            }
            if ("host".equals(propertyName)) {
                if (!(propertyObject instanceof SoapObject)) {
                    mHost = String.valueOf(propertyObject.toString());
                } else {
                    mHost = "";
                }
            }
        }
    }
}
