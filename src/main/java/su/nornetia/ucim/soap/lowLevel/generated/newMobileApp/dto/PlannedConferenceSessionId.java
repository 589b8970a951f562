/*
 * Extends the conference-session identifier with a session number and carries it through ksoap2
 * SOAP messages, writing and reading it after the inherited identifier properties in the same
 * element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PlannedConferenceSessionId
    extends ConferenceSessionId
{
    /* region auto-generated mobile properties */
    public Integer mSessionNumber;
    /* endregion auto-generated mobile properties */

    /* region auto-generated mobile constructors */
    public PlannedConferenceSessionId()
    {}

    /**
     * The number is boxed so that null can mean absent; a null number is not written at all.
     */
    public PlannedConferenceSessionId(Integer sessionNumber)
    {
        mSessionNumber = sessionNumber;
    }
    /* endregion auto-generated mobile constructors */

    /* region auto-generated mobile methods */
    @Override
    public void saveToSoapObject(SoapObject
        soapObject)
    {
        // The inherited properties are written first, so sessionNumber follows them in the
        // element.
        super.saveToSoapObject(soapObject);

        if (mSessionNumber != null)
        {
            soapObject.addProperty("sessionNumber", mSessionNumber);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject
        soapObject)
    {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = soapObject.getPropertyCount(); i < n; i++)
        {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            if (propertyName == null && propertyObject instanceof SoapObject)
            {
                propertyName = ((SoapObject)propertyObject).getName();
            }

            // Integer.parseInt reads the string form: "3" gives 3, while "3a", or "3000000000",
            // which exceeds the int range, throws NumberFormatException and leaves 0.
            if ("sessionNumber".equals(propertyName))
            {
                try
                {
                    mSessionNumber = Integer.parseInt(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mSessionNumber = 0;
                }
            }
        }
    }
    /* endregion auto-generated mobile methods */
}
