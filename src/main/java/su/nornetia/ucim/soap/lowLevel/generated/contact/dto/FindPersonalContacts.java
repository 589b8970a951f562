/*
 * Wraps one MobileFindContactQueryDTO and maps it to and from a ksoap2 SoapObject as a child
 * element named query, after the superclass has handled its own part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindPersonalContacts extends ComplexSoapObject {

	public MobileFindContactQueryDTO mQuery;


	public FindPersonalContacts() {
	}

	public FindPersonalContacts(MobileFindContactQueryDTO query) {
		this.mQuery = query;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		// A null query writes no query child at all.
		if (mQuery != null){
			SoapObject subObject = new SoapObject("", "query");
			// The query fills the new child itself, and the child is attached only after that.
			mQuery.saveToSoapObject(subObject);
			destination.addSoapObject(subObject);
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
			if ((name == null) && (property instanceof SoapObject)){
				name = ((SoapObject) property).getName();
			}			
			if ("query".equals(name)){
				// A nested query object is turned into a new instance and filled from it; a later
				// query entry replaces the earlier one.
				mQuery = createSoapObject(MobileFindContactQueryDTO.class, (SoapObject) property);
				mQuery.loadFromSoapObject((SoapObject) property);
			}
		}
	}

}
