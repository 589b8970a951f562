/*
 * Request body wrapping one MobileProfileDTO for a SOAP call. Saving lets the parent write first,
 * then nests the profile under a child element named userProfile. Loading walks every property
 * and, for the userProfile child, creates a profile through the inherited createSoapObject and
 * fills it from that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("all")
public class UpdateUser extends ComplexSoapObject {

    public MobileProfileDTO mUserProfile;

    public UpdateUser() { }

    public UpdateUser( MobileProfileDTO userProfile ) {
        mUserProfile = userProfile;
    }

    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
        // Without a profile nothing is nested, and a later load leaves mUserProfile unchanged.
        if( mUserProfile != null ) {
            SoapObject userProfileSoapObject = new SoapObject( "", "userProfile" );
            mUserProfile.saveToSoapObject( userProfileSoapObject );
            soapObject.addSoapObject( userProfileSoapObject );
        }
    }

    @Override
    public void loadFromSoapObject( SoapObject soapObject ) {
        super.loadFromSoapObject( soapObject );
        PropertyInfo p = new PropertyInfo();
        for( int i = 0, propertyCount = soapObject.getPropertyCount(); i < propertyCount; i++ ) {
            soapObject.getPropertyInfo( i, p );
            Object soapValue = p.getValue();
            String propertyName = p.name;
            // Nameless properties holding a nested object fall back to that object's element name.
            if( propertyName == null && soapValue instanceof SoapObject ) propertyName = ( (SoapObject) soapValue ).getName();

            if( "userProfile".equals( propertyName ) ) {
                Class<MobileProfileDTO> typeClass = MobileProfileDTO.class;
                // Repeated userProfile children replace one another, so the last one is kept.
                MobileProfileDTO newResultObject = createSoapObject( typeClass, (SoapObject) soapValue );
                newResultObject.loadFromSoapObject( (SoapObject) soapValue );
                mUserProfile = newResultObject;
            }
        }
    }

}
