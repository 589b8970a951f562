/*
 * Carries an access-control fault made of a detail message and a reason code. These are mapped to
 * and from a ksoap2 SoapObject as the "detailMessage" and "reason" properties. Saving writes each
 * field that is set after the base content. Loading scans the child properties and assigns them by
 * name, leaving fields with no matching element unchanged. The reason goes through
 * IvcsAccessControlFaultReason's string form in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа IvcsAccessControlException.
 */
public class IvcsAccessControlException extends ComplexSoapObject {

    public String mDetailMessage;
    public IvcsAccessControlFaultReason mReason;

    public IvcsAccessControlException() {
    }

    public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
        mDetailMessage = detailMessage;
        mReason = reason;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        if (mDetailMessage != null) {
            rootProperty.addProperty("detailMessage", mDetailMessage);
        }
        if (mReason != null) {
            // The reason is sent as its constant name, for example INSUFFICIENT_RIGHTS. When the
            // wrapper holds no value it is sent as the literal text "null".
            rootProperty.addProperty("reason", mReason.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject rootProperty) {
        super.loadFromSoapObject(rootProperty);
        PropertyInfo transferObject = new PropertyInfo();
        for (int i = 0; i<rootProperty.getPropertyCount(); ++i) {
            rootProperty.getPropertyInfo(i, transferObject);
            Object value = transferObject.getValue();
            String name = transferObject.name;
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            if ("detailMessage".equals(name)) {
                if ((value instanceof SoapObject) == false) {
                    // Unlike the node records, a null value stays null here instead of being
                    // converted. A nested SoapObject still becomes an empty string.
                    String _property = value == null ? null : String.valueOf(value.toString());
                    mDetailMessage = _property;
                } else {
                    mDetailMessage = "";
                }
            }
            if ("reason".equals(name)) {
                // Text that names no constant, such as "UNKNOWN", gives a reason object whose
                // value is null, not a null mReason. A later "reason" entry replaces this one.
                IvcsAccessControlFaultReason _property = new IvcsAccessControlFaultReason();
                _property.loadFromString(value.toString());
                mReason = _property;
            }
        }
    }

}
