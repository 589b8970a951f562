package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Класс для работы с идентификаторами профиля
 * <p>
 *
 * Наследуется от {@link EntityId}
 * <p>
 * Используется там, где требуется отдать/получить идентификатор профиля.
 */
public class ProfileId extends EntityId {

    /**
     * Конструктор класса по-умолчанию
     */
    public ProfileId() {
        super();
    }
    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        // This adds no fields of its own. Its wire form is exactly that of EntityId, so it matches
        // any other EntityId subclass that only delegates.
        super.saveToSoapObject(soapObject);
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
    }

}
