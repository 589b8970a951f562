/*
 * A response that holds the directory's entries as a list of node records, each carried as a
 * repeated "return" child of a ksoap2 SoapObject. Saving writes one element for each non-null
 * entry, in list order. Loading appends one record for every "return" child, in the order the
 * children appear.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа ListDirectoryResponse.
 */
public class ListDirectoryResponse extends ComplexSoapObject {

    /**
     * Starts as an empty list so that loading can append without a null check. The constructor
     * that takes a list stores that same list, so later loads add to the caller's list.
     */
    public List<FsNodeDTO> mReturn = new ArrayList<FsNodeDTO>();

    public ListDirectoryResponse() {
    }

    public ListDirectoryResponse(List<FsNodeDTO> returnValue) {
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        for (FsNodeDTO _property: mReturn) {
            // Null entries are skipped, so a list of three entries with one null writes two return
            // elements.
            if (_property != null) {
                SoapObject _object = new SoapObject("", "return");
                _property.saveToSoapObject(_object);
                rootProperty.addSoapObject(_object);
            }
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
            // The list is never cleared. Loading into an instance that already has entries, or
            // loading twice, keeps the old entries and adds the new ones after them.
            if ("return".equals(name)) {
                SoapObject _object = (SoapObject)value;
                // The instance that createSoapObject returns is loaded through its own
                // loadFromSoapObject before it is added.
                FsNodeDTO _property = createSoapObject(FsNodeDTO.class, _object);
                _property.loadFromSoapObject(_object);
                mReturn.add(_property);
            }
        }
    }

}
