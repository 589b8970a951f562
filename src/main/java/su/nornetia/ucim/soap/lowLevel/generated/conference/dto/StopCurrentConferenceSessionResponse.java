/*
 * Carries the Boolean result of stopping the current conference session: saveToSoapObject writes
 * it as a "return" property, and loadFromSoapObject scans every property of a reply to pick it
 * out.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class StopCurrentConferenceSessionResponse extends ComplexSoapObject{
    /**
     * Null means no "return" property was seen, and a null value is left out on save.
     */
    public Boolean mReturn;

    public StopCurrentConferenceSessionResponse() {
    }

    public StopCurrentConferenceSessionResponse(Boolean aReturn) {
        this.mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.saveToSoapObject(soap);
        if (mReturn != null) {
            soap.addProperty("return", mReturn);
        }
    }

    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.loadFromSoapObject(soap);
        final org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        final int propertyCount = soap.getPropertyCount();
        for (int pos = 0; pos < propertyCount; pos++) {
            soap.getPropertyInfo(pos, propertyInfo);
            Object val = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A nameless property whose value is a nested SoapObject is matched by that object's
            // own name.
            if (name == null && val instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) val).getName();
            }
            if ("return".equals(name)) {
                try {
                    // Case-insensitive "true" gives true; any other text, such as "1" or "yes",
                    // gives false. If "return" appears twice, the last one wins.
                    mReturn = Boolean.parseBoolean(val.toString());
                } catch (NumberFormatException e) {
                    mReturn = false;
                }
            }
        }
    }
}
