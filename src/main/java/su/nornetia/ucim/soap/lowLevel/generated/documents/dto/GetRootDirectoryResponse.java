/*
 * A response wrapper that holds the root folder record under the element name "return", converting
 * between a FolderResourceDto and a ksoap2 SoapObject. The folder record adds no fields of its
 * own, so its content is just the node fields written by its base. Loading scans the children,
 * builds the folder through the inherited createSoapObject for a "return" entry, lets it load
 * itself and then stores it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа GetRootDirectoryResponse.
 */
public class GetRootDirectoryResponse extends ComplexSoapObject {

    public FolderResourceDto mReturn;

    public GetRootDirectoryResponse() {
    }

    public GetRootDirectoryResponse(FolderResourceDto returnValue) {
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        // With no folder set, the response carries no "return" element.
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
            // An unnamed nested object is matched by its own element name.
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            if ("return".equals(name)) {
                // A "return" value that is plain text fails with ClassCastException. When there
                // are several, the last one replaces the earlier ones.
                SoapObject _object = (SoapObject)value;
                FolderResourceDto _property = createSoapObject(FolderResourceDto.class, _object);
                _property.loadFromSoapObject(_object);
                mReturn = _property;
            }
        }
    }

}
