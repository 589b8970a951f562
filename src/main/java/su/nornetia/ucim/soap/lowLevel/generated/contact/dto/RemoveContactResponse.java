package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс для работы с результатами метода RemoveContact.
 * <p/>
 * Наследуется от {@link ComplexSoapObject}
 * <p>
 * Используется для взаимодействия с результатом метода RemoveContact.
 *
 * //  * Response class for removeContact() method.
 */
public class RemoveContactResponse extends ComplexSoapObject {

    /**
     * Конструктор класса по-умолчанию
     */
    public RemoveContactResponse() {
        // This class holds no fields beyond those of ComplexSoapObject.
        super();
    }

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        // Only base-class fields are read from the reply. Anything else in it is left unread.
        super.loadFromSoapObject(soapObject);
    }

}
