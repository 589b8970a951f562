/*
 * Maps one media publication to and from a ksoap2 SoapObject. Enum-like fields travel as constant
 * names through their wrapper classes' saveToString and loadFromString. The quality block travels
 * as a nested SoapObject handled by MediaQualityDTO, and the rest are plain properties. Both
 * methods let the base class handle its part before the fields here.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaPublicationDTO extends IvcsDTO {

    /**
    * Тип медиаданных
    */
    public MediaPublicationType mType;

    /**
    * Параметры публикуемого потока
    */
    public MediaQualityDTO mMediaQuality;

    /**
    * Адрес для подписки
    */
    public String mUrl;

    /**
    * Подключение активно
    */
    public Boolean mActive;

    /**
    * Текущее состояние публикации
    */
    public MediaConnectionState mConnectionState;

    /**
    * Время последнего изменения состояния публикации
    */
    public String mChangeDate;

    /**
    * Сообщение об ошибке при потоке
    */
    public String mErrorDsc;

    /**
    * Адрес интернал сервера, на который в данный момент происходит публикация
    */
    public String mInternalServer;

    public MediaPublicationDTO() {
    }

    @Override
    public void saveToSoapObject(SoapObject result) {
        super.saveToSoapObject(result);
        // Null fields are left out entirely instead of being written empty. Properties appear in
        // the order of these checks.
        if (mType != null) {
            result.addProperty("type", mType.saveToString());
        }
        if (mMediaQuality != null) {
            // The nested element is named mediaQuality with an empty namespace. loadFromSoapObject
            // matches that element name when the property itself carries no name.
            SoapObject temp = new SoapObject("", "mediaQuality");
            mMediaQuality.saveToSoapObject(temp);
            result.addSoapObject(temp);
        }
        if (mUrl != null) {
            result.addProperty("url", mUrl);
        }
        if (mActive != null) {
            result.addProperty("active", mActive);
        }
        if (mConnectionState != null) {
            result.addProperty("connectionState", mConnectionState.saveToString());
        }
        if (mChangeDate != null) {
            result.addProperty("changeDate", mChangeDate);
        }
        if (mErrorDsc != null) {
            result.addProperty("errorDsc", mErrorDsc);
        }
        if (mInternalServer != null) {
            result.addProperty("internalServer", mInternalServer);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soap) {
        super.loadFromSoapObject(soap);
        PropertyInfo pi = new PropertyInfo();
        int count = soap.getPropertyCount();
        // Fields whose names do not appear in soap keep their previous values, and a repeated name
        // overwrites the field with its later value.
        for (int i = 0; i < count; i++) {
            soap.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;

            // A nested element without a property name is matched by its own element name. This is
            // how mediaQuality is found.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("type".equals(name)) {
                // A type string that names no constant still yields a MediaPublicationType object,
                // just with a null mValue. So mType is non-null whenever the property is present,
                // and connectionState below behaves the same way.
                MediaPublicationType result = new MediaPublicationType();
                result.loadFromString(value.toString());
                mType = result;
            }

            if ("mediaQuality".equals(name)) {
                // The value is cast to SoapObject, so mediaQuality is expected as a nested
                // element. The instance from createSoapObject is then filled from that element by
                // its own loadFromSoapObject.
                MediaQualityDTO result = createSoapObject(MediaQualityDTO.class, (SoapObject) value);
                result.loadFromSoapObject((SoapObject) value);
                mMediaQuality = result;
            }

            if ("url".equals(name)) {
                // Text values are kept as strings. A nested SoapObject in place of text becomes an
                // empty string, and the same rule applies to changeDate, errorDsc and
                // internalServer.
                mUrl = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

            if ("active".equals(name)) {
                try {
                    // parseBoolean gives true only for true in any letter case and does not throw.
                    // So 1 or yes give false.
                    mActive = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mActive = false;
                }
            }

            if ("connectionState".equals(name)) {
                MediaConnectionState result = new MediaConnectionState();
                result.loadFromString(value.toString());
                mConnectionState = result;
            }

            if ("changeDate".equals(name)) {
                mChangeDate = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

            if ("errorDsc".equals(name)) {
                mErrorDsc = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

            if ("internalServer".equals(name)) {
                mInternalServer = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

        }

    }
}
