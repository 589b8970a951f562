/*
 * Holds a questionnaire made of polls, an owner, a flag for showing results to everyone, and a
 * list of answers, and converts it to and from a ksoap2 SoapObject tree. saveToSoapObject writes
 * the inherited fields first. It then adds one child element for each non-null poll and answer, an
 * owner child and a plain property for the flag. loadFromSoapObject reads the inherited fields,
 * then walks every property of the given object and dispatches on its name, so the order of
 * elements on the wire does not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileQuestionnaireDTO extends IvcsDTO{
  /**
   * Starts empty rather than null, so a fresh instance can be loaded by appending and saved
   * without a null check.
   */
  public List<MobilePollDTO> mPolls = new ArrayList<MobilePollDTO>();
  public ProfileId mOwner;
  public Boolean mShowResultToAll;
  public List<MobileAnswerDTO> mAnswerDTOs = new ArrayList<MobileAnswerDTO>();
  
  public MobileQuestionnaireDTO(){
    super();
  }
  
  /**
   * Stores the given lists themselves, so later changes made by the caller show up here;
   * saveToSoapObject iterates both, so they must not be null.
   */
  public MobileQuestionnaireDTO(List<MobilePollDTO> pPolls, ProfileId pOwner, Boolean pShowResultToAll, List<MobileAnswerDTO> pAnswerDTOs){
    super();
    this.mPolls = pPolls;
    this.mOwner = pOwner;
    this.mShowResultToAll = pShowResultToAll;
    this.mAnswerDTOs = pAnswerDTOs;
  }
  
  public void saveToSoapObject(SoapObject pRootSoapObject){
    super.saveToSoapObject(pRootSoapObject);
    // Each poll becomes its own sibling element named polls, with no wrapper element; null entries
    // are skipped and leave no element.
    for(MobilePollDTO lObj : mPolls ){
      if (lObj == null){
        continue;
      };
      SoapObject lSoapObject = new SoapObject("", "polls");    
      lObj.saveToSoapObject(lSoapObject);
      pRootSoapObject.addSoapObject(lSoapObject);
    };
    if (mOwner != null){
      SoapObject lSoapObject = new SoapObject("", "owner");    
      mOwner.saveToSoapObject(lSoapObject);
      pRootSoapObject.addSoapObject(lSoapObject);
    };
    if (mShowResultToAll != null){
      pRootSoapObject.addProperty("showResultToAll", mShowResultToAll);
    };
    for(MobileAnswerDTO lObj : mAnswerDTOs ){
      if (lObj == null){
        continue;
      };
      SoapObject lSoapObject = new SoapObject("", "answerDTOs");    
      lObj.saveToSoapObject(lSoapObject);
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
      // A property with no name that holds a SoapObject is matched by that object's element name,
      // which is how the nested polls, owner and answers are found.
      if (lPropertyInfo.name == null && lPropValue instanceof SoapObject){
        lPropName = ((SoapObject)lPropValue).getName();
      }else{
        lPropName = lPropertyInfo.name;
      };
      if ("polls".equals(lPropName)){
        MobilePollDTO lObject = createSoapObject(MobilePollDTO.class, (SoapObject)lPropValue);
        lObject.loadFromSoapObject((SoapObject)lPropValue);
        // Appends without clearing, so loading twice into the same instance keeps the earlier
        // polls; repeated polls elements each add one entry, in document order.
        mPolls.add(lObject);
      };
      if ("owner".equals(lPropName)){
        ProfileId lObject = createSoapObject(ProfileId.class, (SoapObject)lPropValue);
        lObject.loadFromSoapObject((SoapObject)lPropValue);
        mOwner=lObject;
      };
      if ("showResultToAll".equals(lPropName)){
        try {
          // parseBoolean yields true only for the text true, in any letter case, so a value such
          // as 1 or yes loads as false.
          mShowResultToAll = Boolean.parseBoolean(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mShowResultToAll = false;
        };
      };
      if ("answerDTOs".equals(lPropName)){
        MobileAnswerDTO lObject = createSoapObject(MobileAnswerDTO.class, (SoapObject)lPropValue);
        lObject.loadFromSoapObject((SoapObject)lPropValue);
        mAnswerDTOs.add(lObject);
      };
    };    
  }
}
