/*
 * Request that confirms or cancels sending of queued SMS messages, carrying a confirm flag and a
 * list of delayed SMS identifiers to and from a ksoap2 SoapObject. On save, after the parent, the
 * flag is written when set and each non-null identifier becomes its own delayedSmsIds child
 * object. On load, after the parent, every property is matched by name: the flag is parsed from
 * text, and each delayedSmsIds child is turned into a DelayedSmsId and appended to the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Подтверждение отправки SMS пользователям групп.</p>
 *          Идентификаторы SMS-сообщений, отправка которых должна быть подтверждена, и признак того, нужно ли произвести их отправку.
 */
public class ConfirmSmsSend
    extends ComplexSoapObject
{

    /**
     * Repeated identifiers are represented as repeated delayedSmsIds entries, one child object per
     * list element, not as one wrapping element.
     */
    public List<DelayedSmsId> mDelayedSmsIds;
    public Boolean mConfirm;

    /**
     * The list starts empty so that loading can append to it and saving can iterate it without a
     * null check.
     */
    public ConfirmSmsSend() {
        mDelayedSmsIds = new ArrayList<DelayedSmsId>();
    }

    public ConfirmSmsSend( Boolean paramConfirm, List<DelayedSmsId> paramDelayedSmsIdList ) {
        mDelayedSmsIds = new ArrayList<DelayedSmsId>();
        mConfirm = paramConfirm;
        // The caller's list object replaces the empty list made just above, so later loads append
        // into that same list; it must be non-null for saveToSoapObject to iterate it.
        mDelayedSmsIds = paramDelayedSmsIdList;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        Boolean confirmCache = mConfirm;
        if( confirmCache != null ) {
            paramSoapObject.addProperty( "confirm", confirmCache );
        }
        List<DelayedSmsId> delayedSmsIdsCacheList = mDelayedSmsIds;
        // Null elements are skipped, so a list such as [a, null, b] produces two delayedSmsIds
        // children.
        for( DelayedSmsId delayedSmsIdsCache : delayedSmsIdsCacheList ) {
            if( delayedSmsIdsCache != null ) {
                SoapObject soapObjectCache = new SoapObject("", "delayedSmsIds");
                delayedSmsIdsCache.saveToSoapObject( soapObjectCache );
                paramSoapObject.addSoapObject( soapObjectCache );
            }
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
            if( "confirm".equals( nameCache )) {
                try {
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case,
                    // so "TRUE" becomes true while "1" or "yes" becomes false.
                    mConfirm = Boolean.parseBoolean( valueCache.toString());
                } catch( NumberFormatException e ) {
                    mConfirm = false;
                }
            }
            if( "delayedSmsIds".equals( nameCache )) {
                // Each delayedSmsIds child becomes a new DelayedSmsId appended in the order read;
                // identifiers already in the list remain, so loading into a reused object
                // accumulates entries.
                DelayedSmsId tempCache = createSoapObject( DelayedSmsId.class, (SoapObject) valueCache );
                tempCache.loadFromSoapObject( (SoapObject) valueCache );
                mDelayedSmsIds.add( tempCache );
            }
        }
    }
}
