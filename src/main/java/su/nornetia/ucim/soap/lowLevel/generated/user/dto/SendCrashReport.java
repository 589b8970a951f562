/*
 * Request body holding one resource identifier for SOAP transport. Saving lets the parent write
 * first, then nests the identifier as a child element named reportResourceId; loading scans every
 * property and rebuilds the identifier from that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("all")
public class SendCrashReport extends ComplexSoapObject {

    public ResourceId mReportResourceId;

    public SendCrashReport() { }

    public SendCrashReport( ResourceId reportResourceId ) {
        mReportResourceId = reportResourceId;
    }

    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
        // A null identifier is left out, so loading such a message leaves mReportResourceId as it
        // was.
        if( mReportResourceId != null ) {
            SoapObject reportResourceIdSoapObject = new SoapObject( "", "reportResourceId" );
            mReportResourceId.saveToSoapObject( reportResourceIdSoapObject );
            soapObject.addSoapObject( reportResourceIdSoapObject );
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
            // A nameless property that holds a nested object is matched by that object's own
            // element name.
            if( propertyName == null && soapValue instanceof SoapObject ) propertyName = ( (SoapObject) soapValue ).getName();

            if( "reportResourceId".equals( propertyName ) ) {
                Class<ResourceId> typeClass = ResourceId.class;
                // The object comes from the inherited factory and is then filled; if several
                // reportResourceId children appear, the last one wins.
                ResourceId newResultObject = createSoapObject( typeClass, (SoapObject) soapValue );
                newResultObject.loadFromSoapObject( (SoapObject) soapValue );
                mReportResourceId = newResultObject;
            }
        }
    }

}
