package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {

	/**		  
	 * Business unique identifier. 
	 */
	public String mId;


	public EntityId() {
	}

	public EntityId(String id) {
		this.mId = id;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		// A null id writes no "id" element at all; an empty string is still sent.
		if (mId != null){
			destination.addProperty("id", mId);
		}
	}
	
	/**
	 * Заполнить данные объекта из SoapObject
	 * @param source - SoapObject, из которого надо заполнить
	 */
	@Override
	public void loadFromSoapObject(org.ksoap2.serialization.SoapObject source){
		super.loadFromSoapObject(source);
		PropertyInfo info = new PropertyInfo();
		int count = source.getPropertyCount();
		for (int i = 0; i < count; i++)
		{
			source.getPropertyInfo(i, info);
			Object property = info.getValue();
			String name = info.name;
			// Unnamed properties that are nested objects take their element name from the object
			// itself, so the name match below covers both forms.
			if ((name == null) && (property instanceof SoapObject)){
				name = ((SoapObject) property).getName();
			}			
			if ("id".equals(name)){
				// A nested object under "id" is read as the empty string; any other value is kept
				// as its text.
				if ((property instanceof SoapObject)){
					mId = "";
				} else {
					mId = String.valueOf(property.toString());
				}
			}
		}
	}

}
