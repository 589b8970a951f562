/*
 * Bundles one session's info with a system token and a conference number for SOAP transfer.
 * saveToSoapObject writes the session info as a nested conferenceSessionInfo element and the other
 * two values as plain properties, omitting nulls. loadFromSoapObject reverses this by name and
 * hands the nested part to MobileConferenceSessionInfoDTO's own loader.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionSystemJoinDTO extends IvcsDTO {
    
    public MobileConferenceSessionInfoDTO mConferenceSessionInfo;
    
    public String mConferenceSystemToken;
    
    public Long mConferenceNumber;
    
    /**
     * Leaves every field null, so a later loadFromSoapObject sets only the values that actually
     * arrive.
     */
    public MobileConferenceSessionSystemJoinDTO() {
    }
    
    /**
     * Stores the three values as given. A null argument simply leaves that element out when the
     * object is saved.
     */
    public MobileConferenceSessionSystemJoinDTO(MobileConferenceSessionInfoDTO conferenceSessionInfo, 
                                                String conferenceSystemToken, 
                                                Long conferenceNumber) {
        mConferenceSessionInfo = conferenceSessionInfo;
        mConferenceSystemToken = conferenceSystemToken;
        mConferenceNumber = conferenceNumber;
    }
    
    @Override
    public void saveToSoapObject(SoapObject soapItem) {
        super.saveToSoapObject(soapItem);
        
        if (mConferenceSessionInfo != null) {
            // The whole session-info tree is nested under this one child element, with an empty
            // namespace.
            SoapObject soapValue = new SoapObject("", "conferenceSessionInfo");
            mConferenceSessionInfo.saveToSoapObject(soapValue);
            soapItem.addSoapObject(soapValue);
        }
        
        if (mConferenceSystemToken != null) {
            soapItem.addProperty("conferenceSystemToken", mConferenceSystemToken);
        }
        
        if (mConferenceNumber != null) {
            soapItem.addProperty("conferenceNumber", mConferenceNumber);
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
            // As in the session DTO, an unnamed nested value is matched by its element's own name.
            if ((propertyName == null) && (property instanceof SoapObject)) {
                SoapObject propertySoap = (SoapObject)property;
                propertyName = propertySoap.getName();
            }
            if("conferenceSessionInfo".equals(propertyName)) {
                // Delegates parsing of the nested element, so the session fields map exactly as
                // MobileConferenceSessionInfoDTO reads them.
                MobileConferenceSessionInfoDTO tmpObject = createSoapObject(MobileConferenceSessionInfoDTO.class, (SoapObject)property);
                tmpObject.loadFromSoapObject((SoapObject)property);
                mConferenceSessionInfo = tmpObject;
            }
            if("conferenceSystemToken".equals(propertyName)) {
                // The token text is kept unchanged. A nested object in this slot yields an empty
                // string.
                if (!(property instanceof SoapObject)) {
                    mConferenceSystemToken = String.valueOf(property.toString());
                } else {
                    mConferenceSystemToken = "";
                }
            }
            if("conferenceNumber".equals(propertyName)) {
                // A malformed or out-of-range number, for example "12a", loads as 0L instead of
                // null.
                try {
                    mConferenceNumber = Long.parseLong(property.toString());
                } catch(NumberFormatException ex) {
                    mConferenceNumber = 0L;
                }
            }
        }
    }
}
