/*
 * Extends the participation info with optional audio and web details, each written as a nested
 * child element and read back by name after the inherited fields have been handled.
 * saveToSoapObject leaves out a detail that is null. loadFromSoapObject sets only the details it
 * finds, so either one can be absent on the wire and the field keeps its prior value, null on a
 * new instance.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ParticipantDTO extends ParticipationInfoDTO{
  public AudioParticipantInfoDTO mAudioInfo;
  public WebParticipantInfoDTO mWebInfo;
  
  public ParticipantDTO(){
    super();
  }
  
  public ParticipantDTO(AudioParticipantInfoDTO pAudioInfo, WebParticipantInfoDTO pWebInfo){
    super();
    this.mAudioInfo = pAudioInfo;
    this.mWebInfo = pWebInfo;
  }
  
  /**
   * The inherited fields are written first, so these child elements follow them in the root.
   */
  public void saveToSoapObject(SoapObject pRootSoapObject){
    super.saveToSoapObject(pRootSoapObject);
    if (mAudioInfo != null){
      SoapObject lSoapObject = new SoapObject("", "audioInfo");    
      mAudioInfo.saveToSoapObject(lSoapObject);
      pRootSoapObject.addSoapObject(lSoapObject);
    };
    if (mWebInfo != null){
      SoapObject lSoapObject = new SoapObject("", "webInfo");    
      mWebInfo.saveToSoapObject(lSoapObject);
      pRootSoapObject.addSoapObject(lSoapObject);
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
      if (lPropertyInfo.name == null && lPropValue instanceof SoapObject){
        lPropName = ((SoapObject)lPropValue).getName();
      }else{
        lPropName = lPropertyInfo.name;
      };
      // createSoapObject receives the target class and the element, and loadFromSoapObject then
      // fills in the result; if more than one audioInfo element appears, the last one read
      // replaces the earlier.
      if ("audioInfo".equals(lPropName)){
        AudioParticipantInfoDTO lObject = createSoapObject(AudioParticipantInfoDTO.class, (SoapObject)lPropValue);
        lObject.loadFromSoapObject((SoapObject)lPropValue);
        mAudioInfo=lObject;
      };
      if ("webInfo".equals(lPropName)){
        WebParticipantInfoDTO lObject = createSoapObject(WebParticipantInfoDTO.class, (SoapObject)lPropValue);
        lObject.loadFromSoapObject((SoapObject)lPropValue);
        mWebInfo=lObject;
      };
    };    
  }
}
