/*
 * Maps a missed-session notification (title, date and a session identifier) to and from a ksoap2
 * SoapObject, layered on top of what MobileBaseNotificationDTO writes and reads. saveToSoapObject
 * lets the parent write its properties first. It then appends each non-null field: the two strings
 * as plain properties and the identifier as a nested child object. loadFromSoapObject also lets
 * the parent read first, then walks every property of the incoming object and assigns a field only
 * when a property name matches, so a field with no matching property keeps its current value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Уведомление о пропущенном занятии.
 */
public class MobileMissedConferenceSessionNotificationDTO
    extends MobileBaseNotificationDTO
{

    /**
     * Title and date travel as plain text; null means the property is omitted on save, and a
     * complex value found on load becomes an empty string.
     */
    public String mConferenceSessionTitle;
    public String mConferenceSessionDate;
    public ConferenceSessionId mConferenceSessionId;

    public MobileMissedConferenceSessionNotificationDTO() {}

    public MobileMissedConferenceSessionNotificationDTO( String paramConferenceSessionTitle, String paramConferenceSessionDate, ConferenceSessionId paramConferenceSessionId ) {
        mConferenceSessionTitle = paramConferenceSessionTitle;
        mConferenceSessionDate = paramConferenceSessionDate;
        mConferenceSessionId = paramConferenceSessionId;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        String conferenceSessionTitleCache = mConferenceSessionTitle;
        if( conferenceSessionTitleCache != null ) {
            paramSoapObject.addProperty( "conferenceSessionTitle", conferenceSessionTitleCache );
        }
        String conferenceSessionDateCache = mConferenceSessionDate;
        if( conferenceSessionDateCache != null ) {
            paramSoapObject.addProperty( "conferenceSessionDate", conferenceSessionDateCache );
        }
        ConferenceSessionId conferenceSessionIdCache = mConferenceSessionId;
        if( conferenceSessionIdCache != null ) {
            // The identifier is serialized into its own child object named conferenceSessionId, so
            // its properties stay grouped under one entry of the outer object instead of mixing
            // with the notification's own properties.
            SoapObject soapObjectCache = new SoapObject("", "conferenceSessionId");
            conferenceSessionIdCache.saveToSoapObject( soapObjectCache );
            paramSoapObject.addSoapObject( soapObjectCache );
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
            // Nested objects can arrive without a property name, so the child's own element name
            // is used instead; a child named conferenceSessionId therefore still reaches the
            // identifier branch below.
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "conferenceSessionTitle".equals( nameCache )) {
                // Only a simple value is kept as text; a nested SoapObject under a text name is
                // stored as an empty string rather than its toString form.
                if( !( valueCache instanceof SoapObject)) {
                    mConferenceSessionTitle = String.valueOf( valueCache.toString());
                } else {
                    mConferenceSessionTitle = "";
                }
            }
            if( "conferenceSessionDate".equals( nameCache )) {
                if( !( valueCache instanceof SoapObject)) {
                    mConferenceSessionDate = String.valueOf( valueCache.toString());
                } else {
                    mConferenceSessionDate = "";
                }
            }
            if( "conferenceSessionId".equals( nameCache )) {
                // createSoapObject, reached through the superclass chain, supplies the identifier
                // instance, which then fills itself from the nested object; when several
                // conferenceSessionId entries appear, the last one read wins.
                ConferenceSessionId tempCache = createSoapObject( ConferenceSessionId.class, (SoapObject) valueCache );
                tempCache.loadFromSoapObject( (SoapObject) valueCache );
                mConferenceSessionId = tempCache;
            }
        }
    }
}
