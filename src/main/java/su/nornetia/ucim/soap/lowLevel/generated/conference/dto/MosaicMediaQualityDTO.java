/*
 * Adds an optional integer bitrate to the media quality fields inherited from MediaQualityDTO. It
 * carries the bitrate through the same SoapObject save and load path as the inherited fields and
 * writes it only when it is set.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MosaicMediaQualityDTO extends MediaQualityDTO{
  public Integer mBitrate;
  
  public MosaicMediaQualityDTO(){
    super();
  }
  
  public MosaicMediaQualityDTO(Integer pBitrate){
    super();
    this.mBitrate = pBitrate;
  }
  
  public void saveToSoapObject(SoapObject pRootSoapObject){
    super.saveToSoapObject(pRootSoapObject);
    if (mBitrate != null){
      pRootSoapObject.addProperty("bitrate", mBitrate);
    };
  }
  
  public void loadFromSoapObject(SoapObject pRootSoapObject){
    super.loadFromSoapObject(pRootSoapObject);
    String lPropName = null;    
    int lPropertyCount = 0;
    PropertyInfo lPropertyInfo = new PropertyInfo();    
    
    lPropertyCount = pRootSoapObject.getPropertyCount();

    for(int i=0; i < lPropertyCount; i++){
      pRootSoapObject.getPropertyInfo(i, lPropertyInfo);
      Object lPropValue = lPropertyInfo.getValue();
      // A property with no name that holds a SoapObject is matched by that object's element name;
      // plain properties use their own name.
      if (lPropertyInfo.name == null && lPropValue instanceof SoapObject){
        lPropName = ((SoapObject)lPropValue).getName();
      }else{
        lPropName = lPropertyInfo.name;
      };
      if ("bitrate".equals(lPropName)){
        try {
          // Unparsable text such as 2.5 loads as 0; if no bitrate property is present, the field
          // keeps its prior value, which is null on a new instance.
          mBitrate = Integer.parseInt(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mBitrate = 0;
        };
      };
    };    
  }
}
