/*
 * A request body that carries one document id, written to and read from a ksoap2 SoapObject as a
 * child element named "documentId". Saving adds that element after whatever the ComplexSoapObject
 * base writes, and only when the id is set. Loading scans the children and matches each by its
 * property name, or by the nested object's own name when the property name is missing. It builds
 * the id through the inherited createSoapObject and then lets the id load itself.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа GetDocumentById.
 */
public class GetDocumentById extends ComplexSoapObject {

    public ResourceIdElement mDocumentId;

    public GetDocumentById() {
    }

    public GetDocumentById(ResourceIdElement documentId) {
        mDocumentId = documentId;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        // With no id set, the request body has no documentId element at all.
        if (mDocumentId != null) {
            SoapObject _property = new SoapObject("", "documentId");
            mDocumentId.saveToSoapObject(_property);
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
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            // A documentId entry that is not a SoapObject fails with ClassCastException. When
            // several appear, the last one wins.
            if ("documentId".equals(name)) {
                SoapObject _object = (SoapObject)value;
                ResourceIdElement _property = createSoapObject(ResourceIdElement.class, _object);
                _property.loadFromSoapObject(_object);
                mDocumentId = _property;
            }
        }
    }

}
