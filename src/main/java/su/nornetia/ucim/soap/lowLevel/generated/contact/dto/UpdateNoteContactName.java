package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс для работы с запросами метода UpdateNoteContactName.
 * <p>
 *
 * Наследуется от {@link ComplexSoapObject}
 * <p>
 * Используется для формирования запросов на обновление/добавление заметки к имени контакта.
 *
 * //  * Class for request in updateNoteContactName() method.
 * <p>
 * //  * Used to update contact note name.
 */
public class UpdateNoteContactName extends ComplexSoapObject {

    /**
     * Идентификатор контакта, для которого происходит добавление заметки
     */
    public ContactId mContactId;

    /**
     * Новое значение имени контакта
     */
    public String mName;

    /**
     * Конструктор класса по-умолчанию
     */
    public UpdateNoteContactName() {
        super();
    }

    /**
     * Увеличенный конструктор класса
     *
     * @param contactId идентификатор контакта, для которого происходит добавление
     * @param name      новое значение имени контакта
     */
    public UpdateNoteContactName(ContactId contactId, String name) {
        super();
        this.mContactId = contactId;
        // Both references are stored as given. A null name means the name is not sent at all.
        this.mName = name;
    }

    /**
     * Сохранить содержимое класса в SOAP-объекте
     *
     * @param soapObject SOAP-объект, в который сохраняются данные
     */
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Without a contact id, no contactId element is written.
        if (mContactId != null) {
            SoapObject tmpSoapObject = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(tmpSoapObject);
            soapObject.addSoapObject(tmpSoapObject);
        }
        // An empty string is still sent as a name, while null omits the element. The two therefore
        // reach the server differently.
        if (mName != null)
            soapObject.addProperty("name", mName);
    }

    /**
     * Загрузить содержимое класса из SOAP-объекта
     *
     * @param soapObject доставаемый SOAP-объект с данными, которые будут загружаться в класс
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        // Base fields are loaded first. The loop below picks out contactId and name and passes
        // over other properties.
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object tmpObject = propertyInfo.getValue();
            String tmpString = propertyInfo.name;
            // Nested elements may carry no property name, so their element name is used as the
            // key.
            if (tmpString == null && tmpObject instanceof SoapObject) {
                tmpString = ((SoapObject) tmpObject).getName();
            }
            // This assumes a nested SoapObject. A repeated contactId replaces the earlier one.
            if ("contactId".equals(tmpString)) {
                SoapObject tmpSoapObject=(SoapObject)tmpObject;
                ContactId tmpObject1 = createSoapObject(ContactId.class, tmpSoapObject);
                tmpObject1.loadFromSoapObject(tmpSoapObject);
                this.mContactId = tmpObject1;
            }
            if ("name".equals(tmpString)) {
                // A nested element under "name" becomes an empty string rather than its text.
                if (!(tmpObject instanceof SoapObject)) {
                    this.mName = String.valueOf(tmpObject.toString());
                } else {
                    this.mName = "";
                }
            }
        }
    }

}
