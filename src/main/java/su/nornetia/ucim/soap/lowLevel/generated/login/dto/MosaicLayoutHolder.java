/*
 * Wraps a list of mosaic layouts so it can travel as one SOAP object. Each layout is saved as a
 * repeated mosaicLayouts child element. On load, each such element is turned back into a
 * MosaicLayoutDTO and appended to the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MosaicLayoutHolder extends IvcsDTO {
    
    public List <MosaicLayoutDTO> mMosaicLayouts = new ArrayList <MosaicLayoutDTO> ();
    
    public MosaicLayoutHolder() {
    }
    
    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up in what is saved.
     */
    public MosaicLayoutHolder(List <MosaicLayoutDTO> mosaicLayouts) {
        mMosaicLayouts = mosaicLayouts;
    }
    
    @Override
    public void saveToSoapObject(SoapObject soapItem) {
        super.saveToSoapObject(soapItem);
        
        // Null entries are skipped. An empty list writes only what the base class adds.
        for (MosaicLayoutDTO mosaicLayouts : mMosaicLayouts) {
            if (mosaicLayouts != null) {
                SoapObject soapValue = new SoapObject("", "mosaicLayouts");
                mosaicLayouts.saveToSoapObject(soapValue);
                soapItem.addSoapObject(soapValue);
            }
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
            if ((propertyName == null) && (property instanceof SoapObject)) {
                SoapObject propertySoap = (SoapObject)property;
                propertyName = propertySoap.getName();
            }
            // Every mosaicLayouts element found adds one entry, so three elements give three
            // layouts in arrival order.
            if("mosaicLayouts".equals(propertyName)) {
                MosaicLayoutDTO tmpObject = createSoapObject(MosaicLayoutDTO.class, (SoapObject)property);
                tmpObject.loadFromSoapObject((SoapObject)property);
                // Appended to whatever the list already holds, because the list is not cleared
                // before loading.
                mMosaicLayouts.add(tmpObject);
            }
        }
    }
}
