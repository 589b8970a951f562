/*
 * Wraps a list of answers as a SOAP request body, writing each answer as its own "answers" child
 * element and rebuilding the list from those children on load. Save and load use the same element
 * name, so the non-null answers survive a save and load in their original order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SaveAnswers extends ComplexSoapObject {

	/**
	 * Load appends to this list and never clears it, so loading twice into one object repeats
	 * every answer.
	 */
	public List<MobileAnswerDTO> mAnswers = new ArrayList<MobileAnswerDTO>();

	public SaveAnswers() {
		super();
	}

	public SaveAnswers(List<MobileAnswerDTO> parAnswers) {
		super();
		mAnswers = parAnswers;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		// Null entries are skipped: a list of three with one null yields two children.
		for (MobileAnswerDTO val : mAnswers) {
			if (val != null) {
				SoapObject soapObject = new SoapObject("", "answers");
				val.saveToSoapObject(soapObject);
				so.addSoapObject(soapObject);
			}
		}
	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();

		for (int i = 0; i < so.getPropertyCount(); ++i) {
			so.getPropertyInfo(i, propertyInfo);
			Object val = propertyInfo.getValue();
			String realPropertyName = propertyInfo.name;

			// An unnamed property that holds a SoapObject is matched by that object's own element
			// name.
			if (propertyInfo.name == null && val instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) val;
				realPropertyName = soapObject.getName();
			}

			if ("answers".equals(realPropertyName)) {
				MobileAnswerDTO value = createSoapObject(MobileAnswerDTO.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mAnswers.add(value);
			}

		}
	}

}
