/*
 * Request body pairing a mail object with a domain name for SOAP transport. Saving nests the mail
 * as a child element named mail and adds domainName as a plain property. Loading scans every
 * property, rebuilds the mail from its child and copies the domain text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("all")
public class SendMailToSupport extends ComplexSoapObject {

    public MailDTO mMail;

    public String mDomainName;

    public SendMailToSupport() { }

    public SendMailToSupport( MailDTO mail, String domainName ) {
        mMail = mail;
        mDomainName = domainName;
    }

    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
        // Null fields are skipped on save, so the message simply lacks that element, and a later
        // load leaves the field unchanged.
        if( mMail != null ) {
            SoapObject mailSoapObject = new SoapObject( "", "mail" );
            mMail.saveToSoapObject( mailSoapObject );
            soapObject.addSoapObject( mailSoapObject );
        }

        if( mDomainName != null ) {
            soapObject.addProperty( "domainName", mDomainName );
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
            // Unnamed properties holding a nested object are matched by that object's element
            // name.
            if( propertyName == null && soapValue instanceof SoapObject ) propertyName = ( (SoapObject) soapValue ).getName();

            if( "mail".equals( propertyName ) ) {
                Class<MailDTO> typeClass = MailDTO.class;
                MailDTO newResultObject = createSoapObject( typeClass, (SoapObject) soapValue );
                newResultObject.loadFromSoapObject( (SoapObject) soapValue );
                mMail = newResultObject;
            }

            if( "domainName".equals( propertyName ) ) {
                // A text value such as abc is copied as is; a nested object in place of text
                // yields an empty string rather than its contents.
                if( !( soapValue instanceof SoapObject ) ) mDomainName = String.valueOf( soapValue.toString() );
                else mDomainName = "";
            }

        }
    }

}
