package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс для работы с результатами метода RejectInvitation.
 * <p/>
 * Наследуется от {@link ComplexSoapObject}
 * <p>
 *
 * Используется для взаимодействия с результатом метода RejectInvitation.
 *
 * //  * Response class for rejectInvitation() method.
 */
public class RejectInvitationResponse extends ComplexSoapObject {

    /**
     * Конструктор класса по-умолчанию
     */
    public RejectInvitationResponse() {
        super();
    }

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        // The response has no fields beyond those of ComplexSoapObject, so both directions only
        // delegate.
        super.saveToSoapObject(soapObject);
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        // Any reply content not handled by the base class is not read here.
        super.loadFromSoapObject(soapObject);
    }

}
