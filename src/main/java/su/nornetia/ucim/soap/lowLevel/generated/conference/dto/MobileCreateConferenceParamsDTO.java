/*
 * Carries the parameters for creating a conference from a template and converts them to and from
 * SoapObject trees. The template id, each invited contact and the subscription id travel as nested
 * elements, and the name and description travel as text properties. Null fields are left out when
 * saving, and fields whose elements are absent keep their current values when loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileCreateConferenceParamsDTO extends IvcsDTO {

	// fields
	public ConferenceTemplateId mTemplateId;

	public List<ContactId> mInvitedUsers = new ArrayList<ContactId>();

	public SubscriptionId mSubscriptionId;

	public String mName;

	public String mDescription;

	/**
	 * Leaves every reference null except the empty invited-user list.
	 */
	public MobileCreateConferenceParamsDTO() {
		super();
	}

	public MobileCreateConferenceParamsDTO(ConferenceTemplateId templateId, List<ContactId> invitedUsers,
			SubscriptionId subscriptionId, String name, String description) {
		super();
		this.mTemplateId = templateId;
		// Stores the given list itself, not a copy; saveToSoapObject iterates it, so a null list
		// makes saving throw NullPointerException.
		this.mInvitedUsers = invitedUsers;
		this.mSubscriptionId = subscriptionId;
		this.mName = name;
		this.mDescription = description;
	}

	@Override
	public void saveToSoapObject(SoapObject envelope) {
		// Base class fields are written first.
		super.saveToSoapObject(envelope);

		if (mTemplateId != null) {
			SoapObject templateIdSoapObject = new SoapObject("", "templateId");
			mTemplateId.saveToSoapObject(templateIdSoapObject);
			envelope.addSoapObject(templateIdSoapObject);
		}
		// Writes one "invitedUsers" element per non-null contact; an empty list writes none.
		for (ContactId value : mInvitedUsers) {
			if (value != null) {
				SoapObject invitedUsersSoapObject = new SoapObject("", "invitedUsers");
				value.saveToSoapObject(invitedUsersSoapObject);
				envelope.addSoapObject(invitedUsersSoapObject);
			}
		}
		if (mSubscriptionId != null) {
			SoapObject subscriptionIdSoapObject = new SoapObject("", "subscriptionId");
			mSubscriptionId.saveToSoapObject(subscriptionIdSoapObject);
			envelope.addSoapObject(subscriptionIdSoapObject);
		}
		if (mName != null) {
			envelope.addProperty("name", mName);
		}
		if (mDescription != null) {
			envelope.addProperty("description", mDescription);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject response) {
		super.loadFromSoapObject(response);

		PropertyInfo property = new PropertyInfo();
		for (int i = 0; i < response.getPropertyCount(); i++) {
			response.getPropertyInfo(i, property);
			Object value = property.getValue();
			String name = property.name;

			// Unnamed nested elements are routed by their own element name.
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}

			// templateId:
			if ("templateId".equals(name)) {
				ConferenceTemplateId templateId = createSoapObject(ConferenceTemplateId.class, (SoapObject) value);
				templateId.loadFromSoapObject((SoapObject) value);
				mTemplateId = templateId;
			}

			// invitedUsers:
			if ("invitedUsers".equals(name)) {
				ContactId invitedUsers = createSoapObject(ContactId.class, (SoapObject) value);
				invitedUsers.loadFromSoapObject((SoapObject) value);
				// Adds to whatever the list already holds, including a list supplied through the
				// constructor.
				mInvitedUsers.add(invitedUsers);
			}

			// subscriptionId:
			if ("subscriptionId".equals(name)) {
				SubscriptionId subscriptionId = createSoapObject(SubscriptionId.class, (SoapObject) value);
				subscriptionId.loadFromSoapObject((SoapObject) value);
				mSubscriptionId = subscriptionId;
			}

			// name:
			if ("name".equals(name)) {
				// A nested element where text is expected gives an empty name.
				if (!(value instanceof SoapObject)) {
					mName = String.valueOf(value.toString());
				} else {
					mName = "";
				}
			}

			// description:
			if ("description".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mDescription = String.valueOf(value.toString());
				} else {
					mDescription = "";
				}
			}
		}
	}
}
