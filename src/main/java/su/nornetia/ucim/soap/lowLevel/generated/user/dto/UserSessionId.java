/*
 * Marks an identifier as a user session identifier; both overrides only delegate, so its SOAP form
 * is exactly the parent identifier's.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("all")
public class UserSessionId extends EntityId {

    public UserSessionId() {
        super();
    }

    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject soapObject ) {
        super.loadFromSoapObject( soapObject );
    }
}
