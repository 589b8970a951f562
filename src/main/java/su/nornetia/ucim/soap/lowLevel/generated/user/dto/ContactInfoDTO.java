/*
 * One contact entry (a type, its text content and a privacy setting) mapped to and from a ksoap2
 * SoapObject on top of IvcsDTO's properties. On save, after the parent, the type and privacy
 * setting are written as text through their saveToString methods, and the content is written as
 * plain text, each only when non-null. On load, after the parent, each property is matched by
 * name; type and privacySetting text is parsed back through loadFromString into new wrapper
 * objects, and content is read as text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Контактная информация
 */
public class ContactInfoDTO
    extends IvcsDTO
{

    /**
     * The wrapper may be present while its value is null, for example when the incoming type text
     * was not PHONE or EMAIL.
     */
    public ContactInfoType mType;
    public String mContent;
    /**
     * Uses the same text round trip as the type: written through saveToString and read back
     * through loadFromString on a fresh instance.
     */
    public Privacy mPrivacySetting;

    public ContactInfoDTO() {}

    public ContactInfoDTO( ContactInfoType paramType, String paramContent, Privacy paramPrivacySetting ) {
        mType = paramType;
        mContent = paramContent;
        mPrivacySetting = paramPrivacySetting;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        ContactInfoType typeCache = mType;
        if( typeCache != null ) {
            // The type is sent as its constant name, such as "EMAIL", or "null" when the wrapper
            // holds no value.
            paramSoapObject.addProperty( "type", typeCache.saveToString());
        }
        String contentCache = mContent;
        if( contentCache != null ) {
            paramSoapObject.addProperty( "content", contentCache );
        }
        Privacy privacySettingCache = mPrivacySetting;
        if( privacySettingCache != null ) {
            paramSoapObject.addProperty( "privacySetting", privacySettingCache.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
        PropertyInfo propertyCache = new PropertyInfo();
        int objectCacheCount = paramSoapObject.getPropertyCount();
        for( int i = 0; i < objectCacheCount; i++ ) {
            paramSoapObject.getPropertyInfo( i, propertyCache );
            Object valueCache = propertyCache.getValue();
            String nameCache = propertyCache.name;
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "type".equals( nameCache )) {
                // A new wrapper is created whenever a type property is present; unrecognized text
                // such as "FAX" leaves it holding null rather than leaving mType null.
                ContactInfoType tempCache = new ContactInfoType();
                tempCache.loadFromString( valueCache.toString());
                mType = tempCache;
            }
            if( "content".equals( nameCache )) {
                // A nested SoapObject under content gives an empty string, not the object's text
                // form.
                if( !( valueCache instanceof SoapObject)) {
                    mContent = String.valueOf( valueCache.toString());
                } else {
                    mContent = "";
                }
            }
            if( "privacySetting".equals( nameCache )) {
                // Each privacySetting entry builds a fresh Privacy from the text; a repeated entry
                // replaces the earlier one.
                Privacy tempCache = new Privacy();
                tempCache.loadFromString( valueCache.toString());
                mPrivacySetting = tempCache;
            }
        }
    }
}
