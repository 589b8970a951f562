/*
 * A request body naming the directory to list by its id, written to and read from a ksoap2
 * SoapObject as a child element named "directoryId". Saving adds that element after the base
 * content, and only when the id is set. Loading scans the children, finds the entry by property
 * name or by the nested object's name, builds the id through the inherited createSoapObject and
 * lets it load itself.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа ListDirectory.
 */
public class ListDirectory extends ComplexSoapObject {

    public ResourceIdElement mDirectoryId;

    public ListDirectory() {
    }

    public ListDirectory(ResourceIdElement directoryId) {
        mDirectoryId = directoryId;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        // A null id writes nothing, so the request is sent with no directoryId element.
        if (mDirectoryId != null) {
            SoapObject _property = new SoapObject("", "directoryId");
            mDirectoryId.saveToSoapObject(_property);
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
            // The element name of the nested object stands in when the property itself has no
            // name.
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            if ("directoryId".equals(name)) {
                // A directoryId value that is not a SoapObject fails with ClassCastException. A
                // repeated element overwrites the earlier id.
                SoapObject _object = (SoapObject)value;
                ResourceIdElement _property = createSoapObject(ResourceIdElement.class, _object);
                _property.loadFromSoapObject(_object);
                mDirectoryId = _property;
            }
        }
    }

}
