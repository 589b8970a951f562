/*
 * Wraps one MobileContactSearchResultDTO and maps it to and from a ksoap2 SoapObject as a child
 * element named return, after the superclass's own save and load step.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindContactsResponse extends ComplexSoapObject {

	public MobileContactSearchResultDTO mReturn;


	public FindContactsResponse() {
	}

	public FindContactsResponse(MobileContactSearchResultDTO _return) {
		this.mReturn = _return;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		// With a null result no return child is written, so the output holds only what the
		// superclass adds.
		if (mReturn != null){
			SoapObject subObject = new SoapObject("", "return");
			mReturn.saveToSoapObject(subObject);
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
			// Each return entry replaces the field with a new instance filled from that nested
			// object, so when there are several entries the last one is kept.
			if ("return".equals(name)){
				mReturn = createSoapObject(MobileContactSearchResultDTO.class, (SoapObject) property);
				mReturn.loadFromSoapObject((SoapObject) property);
			}
		}
	}

}
