/*
 * Describes one mosaic layout for SOAP transfer. saveToSoapObject writes each non-null field as a
 * named property, sending the two layout-type values as strings via saveToString.
 * loadFromSoapObject matches incoming properties by the same names to rebuild the fields.
 * MosaicLayoutHolder uses this class as the element type of its list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MosaicLayoutDTO extends IvcsDTO {
    
    /**
     * Unlike the session DTO's id, this id is a plain integer property. A non-numeric value loads
     * as 0.
     */
    public Integer mId;
    
    public String mName;
    
    /**
     * The layout text is passed through unchanged; this class does not interpret it.
     */
    public String mLayout;
    
    public LayoutType mLayoutType;
    
    public FixedVideoLayoutMode mFixedLayoutType;
    
    /**
     * For example, "4" loads as 4, while "four" falls back to 0.
     */
    public Integer mCellCount;
    
    /**
     * On load this is true only for the text "true" in any letter case; any other text gives
     * false.
     */
    public Boolean mIsSystem;
    
    public String mDescription;
    
    @Override
    public void saveToSoapObject(SoapObject soapItem) {
        super.saveToSoapObject(soapItem);
        
        if (mId != null) {
            soapItem.addProperty("id", mId);
        }
        
        if (mName != null) {
            soapItem.addProperty("name", mName);
        }
        
        if (mLayout != null) {
            soapItem.addProperty("layout", mLayout);
        }
        
        if (mLayoutType != null) {
            // Sent as text through saveToString and read back through loadFromString into a new
            // instance.
            soapItem.addProperty("layoutType", mLayoutType.saveToString());
        }
        
        if (mFixedLayoutType != null) {
            soapItem.addProperty("fixedLayoutType", mFixedLayoutType.saveToString());
        }
        
        if (mCellCount != null) {
            soapItem.addProperty("cellCount", mCellCount);
        }
        
        if (mIsSystem != null) {
            soapItem.addProperty("isSystem", mIsSystem);
        }
        
        if (mDescription != null) {
            soapItem.addProperty("description", mDescription);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject soapItem) {
        super.loadFromSoapObject(soapItem);
        
        PropertyInfo propertyInfo = new PropertyInfo();
        
        int propertyCount = soapItem.getPropertyCount();
        for (int propertyIndex = 0; propertyIndex < propertyCount; propertyIndex++) {
            soapItem.getPropertyInfo(propertyIndex, propertyInfo);
            Object property = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // A nameless nested value is matched by the name of its own element.
            if ((propertyName == null) && (property instanceof SoapObject)) {
                SoapObject propertySoap = (SoapObject)property;
                propertyName = propertySoap.getName();
            }
            if("id".equals(propertyName)) {
                try {
                    mId = Integer.parseInt(property.toString());
                } catch(NumberFormatException ex) {
                    mId = 0;
                }
            }
            if("name".equals(propertyName)) {
                // Plain text is copied as is. A nested SoapObject in this slot becomes an empty
                // string.
                if (!(property instanceof SoapObject)) {
                    mName = String.valueOf(property.toString());
                } else {
                    mName = "";
                }
            }
            if("layout".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mLayout = String.valueOf(property.toString());
                } else {
                    mLayout = "";
                }
            }
            if("layoutType".equals(propertyName)) {
                // Each read creates a new instance filled from the text, replacing any earlier
                // value of the field.
                LayoutType tmpObject = new LayoutType();
                tmpObject.loadFromString(property.toString());
                mLayoutType = tmpObject;
            }
            if("fixedLayoutType".equals(propertyName)) {
                FixedVideoLayoutMode tmpObject = new FixedVideoLayoutMode();
                tmpObject.loadFromString(property.toString());
                mFixedLayoutType = tmpObject;
            }
            if("cellCount".equals(propertyName)) {
                try {
                    mCellCount = Integer.parseInt(property.toString());
                } catch(NumberFormatException ex) {
                    mCellCount = 0;
                }
            }
            if("isSystem".equals(propertyName)) {
                try {
                    mIsSystem = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException ex) {
                    mIsSystem = false;
                }
            }
            if("description".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mDescription = String.valueOf(property.toString());
                } else {
                    mDescription = "";
                }
            }
        }
    }
}
