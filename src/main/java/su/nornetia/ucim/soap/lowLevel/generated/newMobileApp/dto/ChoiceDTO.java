/*
 * Carries one poll choice: its id, its order, its text and the id of the poll it belongs to. On
 * save, the superclass writes first and then each non-null field is added, with the two ids as
 * nested child elements. On load, the elements are read back by name, so saving and then loading
 * restores the same values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChoiceDTO extends IvcsDTO {
	public ChoiceDTO() {
	}

	/**
	 * Stores the arguments as given. Any of them may be null, and null ones are left out when
	 * saving.
	 */
	public ChoiceDTO(ChoiceId mId, Integer mChoiceOrder, String mChoiceValue, PollId mPoll) {
		this.mId = mId;
		this.mChoiceOrder = mChoiceOrder;
		this.mChoiceValue = mChoiceValue;
		this.mPoll = mPoll;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mId != null) {
			SoapObject mIdSoapObject = new SoapObject("", "id");
			mId.saveToSoapObject(mIdSoapObject);
			soapObject.addSoapObject(mIdSoapObject);
		}
		if (mChoiceOrder != null) {
			// The Integer is added as an object. When reading, loadFromSoapObject parses its
			// toString() form, so 3 comes back as 3.
			soapObject.addProperty("choiceOrder", mChoiceOrder);
		}
		if (mChoiceValue != null) {
			soapObject.addProperty("choiceValue", mChoiceValue);
		}
		if (mPoll != null) {
			SoapObject mPollSoapObject = new SoapObject("", "poll");
			mPoll.saveToSoapObject(mPollSoapObject);
			soapObject.addSoapObject(mPollSoapObject);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		// Fields whose element is absent keep their current value. A repeated element overwrites
		// the earlier one.
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// Elements added without a property name are matched by their element name, as with
			// the nested id and poll written above.
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("id".equals(propertyName)) {
				// An id that arrives as plain text instead of a nested element fails this cast
				// with ClassCastException.
				ChoiceId mIdNew = createSoapObject(ChoiceId.class, (SoapObject) propertyValue);
				mIdNew.loadFromSoapObject((SoapObject) propertyValue);
				mId = mIdNew;
			}
			if ("choiceOrder".equals(propertyName)) {
				Integer mChoiceOrderNew;
				// Text that is not an int becomes 0 instead of failing. This includes values
				// beyond the int range, such as "3000000000".
				try {
					mChoiceOrderNew = Integer.parseInt(propertyValue.toString());
				} catch (NumberFormatException e) {
					mChoiceOrderNew = 0;
				}
				mChoiceOrder = mChoiceOrderNew;
			}
			if ("choiceValue".equals(propertyName)) {
				// Text that arrives as a nested element becomes an empty string, not the element's
				// contents.
				if (!(propertyValue instanceof SoapObject)) {
					mChoiceValue = String.valueOf(propertyValue.toString());
				} else {
					mChoiceValue = "";
				}
			}
			if ("poll".equals(propertyName)) {
				PollId mPollNew = createSoapObject(PollId.class, (SoapObject) propertyValue);
				mPollNew.loadFromSoapObject((SoapObject) propertyValue);
				mPoll = mPollNew;
			}
		}
	}

	/**
	 * A null field means unset and is not written.
	 */
	public ChoiceId mId;
	public Integer mChoiceOrder;
	public String mChoiceValue;
	public PollId mPoll;
}
