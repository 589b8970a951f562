/*
 * Carries the settings to apply to one conference session participant and converts them to and
 * from a ksoap2 SoapObject tree. Every setting is optional: saveToSoapObject writes only the
 * non-null ones after the inherited fields, and loadFromSoapObject sets only the ones whose names
 * it finds, leaving the rest untouched. The two maps travel as a wrapper element holding entry
 * children. Each entry has a key text produced by the key type's saveToString and a boolean value,
 * and is rebuilt through the key type's loadFromString on the way back.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileUpdateParticipantsSettingsDTO extends IvcsDTO{
  public ConferenceSessionParticipantId mSessionParticipantId;
  /**
   * Permission flags keyed by permission type; as a Hashtable it accepts no null keys or values,
   * and its iteration order, and so the order of the entry elements written, is not fixed.
   */
  public Map<ConferencePermissionType, Boolean> mCustomPermissions = new Hashtable<ConferencePermissionType, Boolean>();
  public MediaState mCustomMediaState;
  /**
   * Role flags keyed by role type, written and read with the same entry layout as the permission
   * map.
   */
  public Map<ConferenceRoleType, Boolean> mRoles = new Hashtable<ConferenceRoleType, Boolean>();
  public Integer mMaxProfile;
  public Boolean mDialAtStart;
  public Boolean mKeepInConference;
  public Boolean mNotifyBySms;
  public CascadeType mCascadeType;
  public Integer mLayoutId;
  public Long mMaxBitrate;
  public Boolean mShowOwnVideo;
  public Integer mVolume;
  public Integer mInputAudioGain;
  
  public MobileUpdateParticipantsSettingsDTO(){
    super();
  }
  
  /**
   * Scalar settings go out as plain properties of the root, while the participant id and each map
   * become nested elements; the enum-like fields are written as their saveToString text.
   */
  public void saveToSoapObject(SoapObject pRootSoapObject){
    super.saveToSoapObject(pRootSoapObject);
    if (mSessionParticipantId != null){
      SoapObject lSoapObject = new SoapObject("", "sessionParticipantId");
      mSessionParticipantId.saveToSoapObject(lSoapObject);
      pRootSoapObject.addSoapObject(lSoapObject);
    };
    // A non-null but empty map still writes an empty customPermissions element, which loads back
    // as no entries.
    if (mCustomPermissions != null){
      SoapObject lRootSoapObject = new SoapObject("", "customPermissions");
      Iterator it = mCustomPermissions.entrySet().iterator();
      while (it.hasNext()) {
        // Each pair gets its own entry element; for example, a pair mapped to true becomes an
        // entry whose key property holds the key's saveToString text and whose value property is
        // true.
        SoapObject lEntrySoapObject = new SoapObject("", "entry");
        Map.Entry pairs = (Map.Entry)it.next();
        ConferencePermissionType lKey = (ConferencePermissionType)pairs.getKey();
        Boolean lValue = (Boolean)pairs.getValue();
        if (lKey != null){
          lEntrySoapObject.addProperty("key", lKey.saveToString());
        };
        if (lValue != null){
          lEntrySoapObject.addProperty("value", lValue);
        };          
        // The entry is attached even when its key or value was left out, but loading drops such
        // partial entries.
        lRootSoapObject.addSoapObject(lEntrySoapObject);
      };
      pRootSoapObject.addSoapObject(lRootSoapObject);
    };
    if (mCustomMediaState != null){
      // Sent as text, so loading has to rebuild it through MediaState.loadFromString.
      pRootSoapObject.addProperty("customMediaState", mCustomMediaState.saveToString());
    };
    if (mRoles != null){
      SoapObject lRootSoapObject = new SoapObject("", "roles");
      Iterator it = mRoles.entrySet().iterator();
      while (it.hasNext()) {
        SoapObject lEntrySoapObject = new SoapObject("", "entry");
        Map.Entry pairs = (Map.Entry)it.next();
        ConferenceRoleType lKey = (ConferenceRoleType)pairs.getKey();
        Boolean lValue = (Boolean)pairs.getValue();
        if (lKey != null){
          lEntrySoapObject.addProperty("key", lKey.saveToString());
        };
        if (lValue != null){
          lEntrySoapObject.addProperty("value", lValue);
        };          
        lRootSoapObject.addSoapObject(lEntrySoapObject);
      };
      pRootSoapObject.addSoapObject(lRootSoapObject);
    };
    // From here on, each Integer, Boolean or Long is added as its boxed value only when set, so an
    // unset setting is absent from the request rather than sent as zero or false.
    if (mMaxProfile != null){
      pRootSoapObject.addProperty("maxProfile", mMaxProfile);
    };
    if (mDialAtStart != null){
      pRootSoapObject.addProperty("dialAtStart", mDialAtStart);
    };
    if (mKeepInConference != null){
      pRootSoapObject.addProperty("keepInConference", mKeepInConference);
    };
    if (mNotifyBySms != null){
      pRootSoapObject.addProperty("notifyBySms", mNotifyBySms);
    };
    if (mCascadeType != null){
      pRootSoapObject.addProperty("cascadeType", mCascadeType.saveToString());
    };
    if (mLayoutId != null){
      pRootSoapObject.addProperty("layoutId", mLayoutId);
    };
    if (mMaxBitrate != null){
      pRootSoapObject.addProperty("maxBitrate", mMaxBitrate);
    };
    if (mShowOwnVideo != null){
      pRootSoapObject.addProperty("showOwnVideo", mShowOwnVideo);
    };
    if (mVolume != null){
      pRootSoapObject.addProperty("volume", mVolume);
    };
    if (mInputAudioGain != null){
      pRootSoapObject.addProperty("inputAudioGain", mInputAudioGain);
    };    
  }
  
  /**
   * Runs the inherited loader first, then scans every property once; names that match no setting
   * here, including the inherited ones, are skipped.
   */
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
      // which is how nested children such as sessionParticipantId and the two maps are found.
      if (lPropertyInfo.name == null && lPropValue instanceof SoapObject){
        lPropName = ((SoapObject)lPropValue).getName();
      }else{
        lPropName = lPropertyInfo.name;
      };
      if ("sessionParticipantId".equals(lPropName)){
        ConferenceSessionParticipantId lObject = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject)lPropValue);
        lObject.loadFromSoapObject((SoapObject)lPropValue);
        mSessionParticipantId=lObject;
      };
      // The wrapper's children are walked by index; only those named entry are read, and any other
      // child is skipped.
      if ("customPermissions".equals(lPropName)){
        PropertyInfo lInternalPropertyInfo = new PropertyInfo();
        for(int j=0; j<((SoapObject)lPropValue).getPropertyCount(); j++){
          ((SoapObject)lPropValue).getPropertyInfo(j, lInternalPropertyInfo);
          String lInternalPropName = null;        
          // A child without a property name is treated as a SoapObject and matched by its element
          // name.
          if (lInternalPropertyInfo.name == null){ 
            lInternalPropName = ((SoapObject)lInternalPropertyInfo.getValue()).getName();
          }else{
            lInternalPropName=lInternalPropertyInfo.name;
          };
          if ("entry".equals(lInternalPropName)){
            SoapObject lSoapObject = (SoapObject)lInternalPropertyInfo.getValue();

            // Key and value start as null for each entry, so a missing part cannot carry over from
            // the previous entry.
            PropertyInfo lRootPropertyInfo = new PropertyInfo();
            ConferencePermissionType lKey = null;  
            Boolean lValue = null;  
            for(int k=0; k < lSoapObject.getPropertyCount(); k++){
              lSoapObject.getPropertyInfo(k, lRootPropertyInfo);
              Object lRootPropValue = lRootPropertyInfo.getValue();
              String lRootPropName = null;
              if (lRootPropertyInfo.name == null && lRootPropValue instanceof SoapObject){
                lRootPropName = ((SoapObject)lRootPropValue).getName();
              }else{
                lRootPropName = lRootPropertyInfo.name;
              };
              if ("key".equals(lRootPropName)){
                // The key text is parsed by the key type's own loadFromString, which decides what
                // an unknown name turns into.
                ConferencePermissionType lKeyObject = new ConferencePermissionType();
                lKeyObject.loadFromString(lRootPropValue.toString());
                lKey = lKeyObject;
              };
              if ("value".equals(lRootPropName)){
                try {
                  lValue = Boolean.parseBoolean(lRootPropValue.toString());                            
                } catch (NumberFormatException e) {
                  lValue = false;
                };
              };
            };    
            // Only complete entries are kept, so an entry with a key but no value, or the reverse,
            // is dropped. put adds to the existing map without clearing it, and the last of
            // several entries with equal keys wins.
            if (lKey != null && lValue != null) {
              mCustomPermissions.put(lKey, lValue);
            }
          }
        };
      };
      if ("customMediaState".equals(lPropName)){
        MediaState lObject = new MediaState();
        lObject.loadFromString(lPropValue.toString());
        mCustomMediaState=lObject;              
      };
      // Same entry parsing as customPermissions, producing role keys instead.
      if ("roles".equals(lPropName)){
        PropertyInfo lInternalPropertyInfo = new PropertyInfo();
        for(int j=0; j<((SoapObject)lPropValue).getPropertyCount(); j++){
          ((SoapObject)lPropValue).getPropertyInfo(j, lInternalPropertyInfo);
          String lInternalPropName = null;        
          if (lInternalPropertyInfo.name == null){ 
            lInternalPropName = ((SoapObject)lInternalPropertyInfo.getValue()).getName();
          }else{
            lInternalPropName=lInternalPropertyInfo.name;
          };
          if ("entry".equals(lInternalPropName)){
            SoapObject lSoapObject = (SoapObject)lInternalPropertyInfo.getValue();

            PropertyInfo lRootPropertyInfo = new PropertyInfo();
            ConferenceRoleType lKey = null;  
            Boolean lValue = null;  
            for(int k=0; k < lSoapObject.getPropertyCount(); k++){
              lSoapObject.getPropertyInfo(k, lRootPropertyInfo);
              Object lRootPropValue = lRootPropertyInfo.getValue();
              String lRootPropName = null;
              if (lRootPropertyInfo.name == null && lRootPropValue instanceof SoapObject){
                lRootPropName = ((SoapObject)lRootPropValue).getName();
              }else{
                lRootPropName = lRootPropertyInfo.name;
              };
              if ("key".equals(lRootPropName)){
                ConferenceRoleType lKeyObject = new ConferenceRoleType();
                lKeyObject.loadFromString(lRootPropValue.toString());
                lKey = lKeyObject;
              };
              if ("value".equals(lRootPropName)){
                try {
                  lValue = Boolean.parseBoolean(lRootPropValue.toString());                            
                } catch (NumberFormatException e) {
                  lValue = false;
                };
              };
            };    
            if (lKey != null && lValue != null) {
              mRoles.put(lKey, lValue);
            }
          }
        };
      };
      if ("maxProfile".equals(lPropName)){
        try {
          // Text that is not a whole number falls back to 0, so a maxProfile of abc loads as 0
          // rather than staying null; if the element is absent, the field keeps its value.
          mMaxProfile = Integer.parseInt(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mMaxProfile = 0;
        };
      };
      if ("dialAtStart".equals(lPropName)){
        try {
          // Any text other than true, in any letter case, gives false.
          mDialAtStart = Boolean.parseBoolean(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mDialAtStart = false;
        };
      };
      if ("keepInConference".equals(lPropName)){
        try {
          mKeepInConference = Boolean.parseBoolean(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mKeepInConference = false;
        };
      };
      if ("notifyBySms".equals(lPropName)){
        try {
          mNotifyBySms = Boolean.parseBoolean(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mNotifyBySms = false;
        };
      };
      if ("cascadeType".equals(lPropName)){
        CascadeType lObject = new CascadeType();
        // The text is handed to CascadeType.loadFromString, with no check here for unknown names.
        lObject.loadFromString(lPropValue.toString());
        mCascadeType=lObject;              
      };
      if ("layoutId".equals(lPropName)){
        try {
          mLayoutId = Integer.parseInt(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mLayoutId = 0;
        };
      };
      if ("maxBitrate".equals(lPropName)){
        try {
          // Parsed as a long, so values beyond Integer range are kept; text such as 1.5, or a
          // number outside long range, falls back to 0L.
          mMaxBitrate = Long.parseLong(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mMaxBitrate = 0L;
        };
      };
      if ("showOwnVideo".equals(lPropName)){
        try {
          mShowOwnVideo = Boolean.parseBoolean(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mShowOwnVideo = false;
        };
      };
      // volume and inputAudioGain follow the same whole-number rule: text such as 10 loads as 10,
      // and anything unparsable loads as 0.
      if ("volume".equals(lPropName)){
        try {
          mVolume = Integer.parseInt(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mVolume = 0;
        };
      };
      if ("inputAudioGain".equals(lPropName)){
        try {
          mInputAudioGain = Integer.parseInt(lPropValue.toString());                            
        } catch (NumberFormatException e) {
          mInputAudioGain = 0;
        };
      };
    };    
  }
}
