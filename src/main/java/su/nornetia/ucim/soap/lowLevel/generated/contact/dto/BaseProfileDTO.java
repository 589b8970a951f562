/*
 * Base profile record with an id and a display name, sent over SOAP on top of the IvcsDTO fields.
 * Saving writes the id as a nested "id" element and the name as a plain "name" property, each only
 * when it is non-null. Loading reads them back by name from the children of the given object.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BaseProfileDTO extends IvcsDTO
{

    public ProfileId mId;

    public String mName;




    /**
    * Default constructor
    * */
    public BaseProfileDTO(){
    }

    /**
    * Constructor which initializing all fields
    * */
    public BaseProfileDTO(ProfileId id,String name){
        // Either argument may be null; a null field is left out when saving.
        mId = id;
        mName = name;
    }




    /**
    * Saving this object as SoapObject to target created SoapObject
    * */
    public void saveToSoapObject(SoapObject serializingObject){
        super.saveToSoapObject(serializingObject);
        if(mId!=null) {
            // The id goes into its own element with an empty namespace, and ProfileId writes its
            // fields inside it.
            SoapObject idSoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(idSoapObject);
            serializingObject.addSoapObject(idSoapObject);
        }

        // The name is a plain text property, not a nested element.
        if(mName!=null) serializingObject.addProperty("name",mName);
    }

    /**
    * Loading this object from SoapObject
    * */
    public void loadFromSoapObject(SoapObject loadingObject){
        super.loadFromSoapObject(loadingObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = loadingObject.getPropertyCount();
        for (int propertyCounter = 0; propertyCounter < propertyCount; propertyCounter++) {
            loadingObject.getPropertyInfo(propertyCounter, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            String propertyName = propertyInfo.name != null ? propertyInfo.name : (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);

            if("id".equals(propertyName)) {
                // The id must arrive as a nested element; its own loadFromSoapObject fills it from
                // that element's children.
                ProfileId idInstance = createSoapObject(ProfileId.class, (SoapObject)propertyValue);
                idInstance.loadFromSoapObject((SoapObject) propertyValue);
                mId = idInstance;
            }

            if("name".equals(propertyName)) {
                // A text value is kept as it is and a nested element is read as an empty string,
                // so an absent name stays null but an element-valued one becomes "".
                if(!(propertyValue instanceof SoapObject)) mName = String.valueOf(propertyValue.toString());
                else mName = "";
            }

        }
    }






}
