/*
 * A response wrapper that holds the document returned under the element name "return", converting
 * between a DocumentResourceDto and a ksoap2 SoapObject. Saving nests the document's own fields
 * inside a "return" child after the base content. Loading scans the children and, for a "return"
 * entry, builds the document through the inherited createSoapObject and lets it read itself.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа GetDocumentByIdResponse.
 */
public class GetDocumentByIdResponse extends ComplexSoapObject {

    public DocumentResourceDto mReturn;

    public GetDocumentByIdResponse() {
    }

    public GetDocumentByIdResponse(DocumentResourceDto returnValue) {
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        // A null document writes no "return" element, so an empty response and a missing document
        // look the same on the wire.
        if (mReturn != null) {
            SoapObject _property = new SoapObject("", "return");
            mReturn.saveToSoapObject(_property);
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
            // An entry with no property name is matched by the element name of its nested object.
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            if ("return".equals(name)) {
                SoapObject _object = (SoapObject)value;
                DocumentResourceDto _property = createSoapObject(DocumentResourceDto.class, _object);
                // The nested object finishes loading before it is stored, so mReturn is only
                // replaced once that load has run without throwing.
                _property.loadFromSoapObject(_object);
                mReturn = _property;
            }
        }
    }

}
