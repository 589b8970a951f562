/*
 * Maps a single Boolean between a public field and a ksoap2 SoapObject under the element name
 * "value". Saving writes it only when non-null. Loading parses the matching property's text into
 * it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class SetRecording extends su.nornetia.ucim.soap.lowLevel.ComplexSoapObject {
    
    /**
     * Stays null unless it is set directly or loaded. When null, no element is written.
     */
    public Boolean mValue;
    
    public SetRecording() {
    }
    
    public SetRecording(Boolean value)
    {
        mValue = value;
    }
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // simple property mValue
        if (mValue != null) {
            // The Boolean object itself is added, not a string, so the library decides its text
            // form.
            soapObject.addProperty("value", mValue);
        }
    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // simple property mValue
            if ("value".equals(name)) {
                try {
                    // parseBoolean gives true only for "true" in any letter case. "1", "yes" or ""
                    // all give false.
                    mValue = Boolean.parseBoolean(child.toString());
                } catch (NumberFormatException e) {
                    mValue = false; // NullDefault
                }
            }
        }
    }
    
}
