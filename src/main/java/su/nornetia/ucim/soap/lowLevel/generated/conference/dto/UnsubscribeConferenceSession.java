/*
 * Wraps one ConferenceSessionId for SOAP exchange. Loading scans the incoming SoapObject's
 * properties for a child named conferenceSessionId and rebuilds it. Saving writes that field back
 * as a nested element of the same name. In both directions the superclass runs first, before this
 * class handles its own property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UnsubscribeConferenceSession
                        extends
                        ComplexSoapObject
{

    public UnsubscribeConferenceSession()
    {

    }
    public ConferenceSessionId mConferenceSessionId;

    public UnsubscribeConferenceSession(
        ConferenceSessionId                conferenceSessionId
        
    )
    {
        mConferenceSessionId = conferenceSessionId;
    }

    @Override
    public void
    loadFromSoapObject(
        SoapObject            soapObject
    )
    {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi=new PropertyInfo();
        int c = soapObject.getPropertyCount();

        for (int i = 0; i < c; i++)
        {
            soapObject.getPropertyInfo(i,pi);
            Object property = pi.getValue();
            String name=pi.name;
            // A property with no name of its own that is a nested SoapObject takes that object's
            // element name, so nested children can still match the check below.
            if (name == null && property instanceof SoapObject)
            {
                name = ((SoapObject)property).getName(); 
            }        

            if ("conferenceSessionId".equals(name))
            {
                // The value is cast straight to SoapObject, so a conferenceSessionId given as
                // plain text would throw ClassCastException. If the name appears twice, the last
                // one wins.
                ConferenceSessionId
                newVal = createSoapObject(
                            ConferenceSessionId.class,
                            (SoapObject)property
                            );
                newVal.loadFromSoapObject(
                            (SoapObject)property
                            );
                mConferenceSessionId = newVal;
            }
        }
    }

    @Override
    public void
    saveToSoapObject(
        SoapObject            soapObject
    )
    {
        super.saveToSoapObject(soapObject);


        // A null id is left out entirely rather than written as an empty element, so loading the
        // result into a fresh object leaves the field null.
        if ( mConferenceSessionId != null)
        {
        SoapObject mConferenceSessionId_Marshaller = 
            new SoapObject("", "conferenceSessionId");
        mConferenceSessionId.saveToSoapObject(mConferenceSessionId_Marshaller);
        soapObject.addSoapObject(mConferenceSessionId_Marshaller);
        }

    }


}
