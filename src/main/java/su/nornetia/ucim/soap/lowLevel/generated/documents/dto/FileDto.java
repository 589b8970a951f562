/*
 * Extends the file-system node record with a document format and a nested resource, and writes
 * both to and reads both from a ksoap2 SoapObject. Each direction first calls the parent, so the
 * inherited node fields come before the two added ones in the output and are read from the same
 * element. Loading fills fields on the existing instance and only touches fields whose elements
 * are present.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа FileDto.
 */
public class FileDto extends FsNodeDTO {

    public DocumentFormat mFormat;
    public ResourceDTO mResource;

    public FileDto() {
    }

    public FileDto(DocumentFormat format, ResourceDTO resource) {
        mFormat = format;
        mResource = resource;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        // A null field writes nothing, so the receiver sees the element as absent, not as empty.
        if (mFormat != null) {
            rootProperty.addProperty("format", mFormat.saveToString());
        }
        if (mResource != null) {
            // The resource becomes a child element named "resource" with an empty namespace.
            // ResourceDTO fills it itself before it is attached.
            SoapObject _property = new SoapObject("", "resource");
            mResource.saveToSoapObject(_property);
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
            // name instead.
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            if ("format".equals(name)) {
                DocumentFormat _property = new DocumentFormat();
                _property.loadFromString(value.toString());
                mFormat = _property;
            }
            if ("resource".equals(name)) {
                // A "resource" entry whose value is not a SoapObject fails here with
                // ClassCastException. A repeated entry replaces the earlier one.
                SoapObject _object = (SoapObject)value;
                ResourceDTO _property = createSoapObject(ResourceDTO.class, _object);
                _property.loadFromSoapObject(_object);
                mResource = _property;
            }
        }
    }

}
