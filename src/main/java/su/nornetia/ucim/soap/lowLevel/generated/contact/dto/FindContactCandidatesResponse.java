/*
 * Maps a list of ContactCandidateDTO to and from a ksoap2 SoapObject, with one child element named
 * return for each item. Saving writes the superclass part and then each non-null item in list
 * order. Loading rebuilds one item for every property named return.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindContactCandidatesResponse extends ComplexSoapObject {

	public List<ContactCandidateDTO> mReturn = new ArrayList<ContactCandidateDTO>();


	public FindContactCandidatesResponse() {
	}

	public FindContactCandidatesResponse(List<ContactCandidateDTO> _return) {
		// The list is kept by reference, not copied, and both save and load iterate it, so it must
		// not be null.
		this.mReturn = _return;
	}

	/**
	 * Сохранить данные объекта в SoapObject
	 * @param destination - SoapObject, в который надо сохранить данные
	 */
	@Override
	public void saveToSoapObject(org.ksoap2.serialization.SoapObject destination){
		super.saveToSoapObject(destination);
		for (ContactCandidateDTO item : mReturn){
			// Null entries are skipped, so a list [a, null, b] produces two return children.
			if (item != null){
				SoapObject subObject = new SoapObject("", "return");
				item.saveToSoapObject(subObject);
				destination.addSoapObject(subObject);
			}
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
			if ("return".equals(name)){
				ContactCandidateDTO item = createSoapObject(ContactCandidateDTO.class, (SoapObject) property);
				item.loadFromSoapObject((SoapObject) property);
				// Items are appended to what the list already holds, so loading twice into one
				// object doubles the entries.
				mReturn.add(item);
			}
		}
	}

}
