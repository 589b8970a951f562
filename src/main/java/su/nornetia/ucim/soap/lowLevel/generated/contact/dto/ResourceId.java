package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Класс для работы с идентификаторами ресурса
 * <p/>
 * Наследуется от {@link EntityId}
 * <p>
 * Используется там, где требуется получить/отдать идентификатор ресурса.
 *
 * //  * Resource entity ID.
 */
public class ResourceId extends EntityId {

    /**
     * Конструктор класса по-умолчанию
     */
    public ResourceId() {
        super();
    }

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        // This adds no fields of its own. It serializes exactly as EntityId does, like ProfileId.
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
