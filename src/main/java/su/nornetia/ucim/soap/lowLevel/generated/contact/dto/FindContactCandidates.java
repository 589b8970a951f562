/*
 * Carries one optional search string to and from a ksoap2 SoapObject as a property named
 * searchCriteria, after the superclass has written or read its own part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindContactCandidates extends ComplexSoapObject {

	public String mSearchCriteria;


	public FindContactCandidates() {
	}

	public FindContactCandidates(String searchCriteria) {
		this.mSearchCriteria = searchCriteria;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		// A null criteria is left out entirely rather than written as an empty property.
		if (mSearchCriteria != null){
			destination.addProperty("searchCriteria", mSearchCriteria);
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
			// Unnamed nested values are matched by their element name instead.
			if ((name == null) && (property instanceof SoapObject)){
				name = ((SoapObject) property).getName();
			}			
			if ("searchCriteria".equals(name)){
				// If the value arrives as a nested SoapObject the field becomes the empty string;
				// otherwise its text is taken, and a repeated property overwrites the earlier
				// value.
				if ((property instanceof SoapObject)){
					mSearchCriteria = "";
				} else {
					mSearchCriteria = String.valueOf(property.toString());
				}
			}
		}
	}

}
