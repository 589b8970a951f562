/*
 * A request body for moving a resource, made of the id of the resource and the id of the
 * destination. Each id is written as its own child element of a ksoap2 SoapObject. Both ids share
 * the ResourceIdElement type, so only the element names "resourceId" and "destinationId" tell them
 * apart in either direction. Saving writes the ids that are set, in that order, after the base
 * content. Loading scans all children, builds each id through the inherited createSoapObject, lets
 * it load itself and assigns it by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа Move.
 */
public class Move extends ComplexSoapObject {

    public ResourceIdElement mResourceId;
    public ResourceIdElement mDestinationId;

    public Move() {
    }

    public Move(ResourceIdElement resourceId, ResourceIdElement destinationId) {
        mResourceId = resourceId;
        mDestinationId = destinationId;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        // Either id may be left null. It is then left out, so a request can be sent carrying only
        // one of the two.
        if (mResourceId != null) {
            SoapObject _property = new SoapObject("", "resourceId");
            mResourceId.saveToSoapObject(_property);
            rootProperty.addSoapObject(_property);
        }
        if (mDestinationId != null) {
            SoapObject _property = new SoapObject("", "destinationId");
            mDestinationId.saveToSoapObject(_property);
            rootProperty.addSoapObject(_property);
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
            // An entry with no property name that is a nested object is matched by its own element
            // name.
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            // The values have the same type, so swapping the two name checks or the element names
            // would silently swap source and destination.
            if ("resourceId".equals(name)) {
                SoapObject _object = (SoapObject)value;
                ResourceIdElement _property = createSoapObject(ResourceIdElement.class, _object);
                _property.loadFromSoapObject(_object);
                mResourceId = _property;
            }
            // A destinationId value that is not a SoapObject fails with ClassCastException. When
            // the element is repeated, the last one wins.
            if ("destinationId".equals(name)) {
                SoapObject _object = (SoapObject)value;
                ResourceIdElement _property = createSoapObject(ResourceIdElement.class, _object);
                _property.loadFromSoapObject(_object);
                mDestinationId = _property;
            }
        }
    }

}
