/*
 * Serializes the data of a conference-creation request on top of the fields handled by
 * MobileConferenceDTO. Both directions call the parent first, then handle only the element names
 * listed here. Scalars travel as text properties; the schedule, template and subscription id
 * travel as nested elements; participants and tickets travel as one nested element per item.
 * Loading ignores names it does not list, so elements the parent reads pass through this loop
 * without effect.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileCreateConferenceDTO extends MobileConferenceDTO {

	// fields
	public Boolean mPeriodical;

	public ScheduleDTO mSchedule;

	public ConferenceTemplateDTO mConferenceTemplate;

	public String mInvitationText;

	public List<ConferenceParticipantDTO> mConferenceParticipants = new ArrayList<ConferenceParticipantDTO>();

	public List<TicketDTO> mTickets = new ArrayList<TicketDTO>();

	public SubscriptionId mSubscriptionId;

	@Override
	public void saveToSoapObject(SoapObject envelope) {
		// Parent fields are written before these, which fixes their position in the element order.
		super.saveToSoapObject(envelope);

		if (mPeriodical != null) {
			envelope.addProperty("periodical", mPeriodical);
		}
		if (mSchedule != null) {
			SoapObject scheduleSoapObject = new SoapObject("", "schedule");
			mSchedule.saveToSoapObject(scheduleSoapObject);
			envelope.addSoapObject(scheduleSoapObject);
		}
		if (mConferenceTemplate != null) {
			SoapObject conferenceTemplateSoapObject = new SoapObject("", "conferenceTemplate");
			mConferenceTemplate.saveToSoapObject(conferenceTemplateSoapObject);
			envelope.addSoapObject(conferenceTemplateSoapObject);
		}
		if (mInvitationText != null) {
			envelope.addProperty("invitationText", mInvitationText);
		}
		// Each participant gets its own "conferenceParticipants" wrapper, so three participants
		// produce three sibling elements; null list entries are skipped.
		for (ConferenceParticipantDTO value : mConferenceParticipants) {
			if (value != null) {
				SoapObject conferenceParticipantsSoapObject = new SoapObject("", "conferenceParticipants");
				value.saveToSoapObject(conferenceParticipantsSoapObject);
				envelope.addSoapObject(conferenceParticipantsSoapObject);
			}
		}
		for (TicketDTO value : mTickets) {
			if (value != null) {
				SoapObject ticketsSoapObject = new SoapObject("", "tickets");
				value.saveToSoapObject(ticketsSoapObject);
				envelope.addSoapObject(ticketsSoapObject);
			}
		}
		if (mSubscriptionId != null) {
			SoapObject subscriptionIdSoapObject = new SoapObject("", "subscriptionId");
			mSubscriptionId.saveToSoapObject(subscriptionIdSoapObject);
			envelope.addSoapObject(subscriptionIdSoapObject);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject response) {
		// The parent reads the same response first, and this loop then scans all children again
		// for the names below.
		super.loadFromSoapObject(response);

		PropertyInfo property = new PropertyInfo();
		for (int i = 0; i < response.getPropertyCount(); i++) {
			response.getPropertyInfo(i, property);
			Object value = property.getValue();
			String name = property.name;

			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}

			// periodical:
			if ("periodical".equals(name)) {
				try {
					// Any text other than "true" in any letter case, such as "1", becomes false.
					mPeriodical = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mPeriodical = false;
				}
			}

			// schedule:
			if ("schedule".equals(name)) {
				// The schedule must arrive as a nested element, since the value is cast to
				// SoapObject.
				ScheduleDTO schedule = createSoapObject(ScheduleDTO.class, (SoapObject) value);
				schedule.loadFromSoapObject((SoapObject) value);
				mSchedule = schedule;
			}

			// conferenceTemplate:
			if ("conferenceTemplate".equals(name)) {
				ConferenceTemplateDTO conferenceTemplate = createSoapObject(ConferenceTemplateDTO.class,
						(SoapObject) value);
				conferenceTemplate.loadFromSoapObject((SoapObject) value);
				mConferenceTemplate = conferenceTemplate;
			}

			// invitationText:
			if ("invitationText".equals(name)) {
				// A nested element in place of text yields an empty invitation text.
				if (!(value instanceof SoapObject)) {
					mInvitationText = String.valueOf(value.toString());
				} else {
					mInvitationText = "";
				}
			}

			// conferenceParticipants:
			if ("conferenceParticipants".equals(name)) {
				ConferenceParticipantDTO conferenceParticipants = createSoapObject(ConferenceParticipantDTO.class,
						(SoapObject) value);
				conferenceParticipants.loadFromSoapObject((SoapObject) value);
				// Appended to the existing list, so loading twice into the same object keeps
				// earlier participants; tickets below follow the same rule.
				mConferenceParticipants.add(conferenceParticipants);
			}

			// tickets:
			if ("tickets".equals(name)) {
				TicketDTO tickets = createSoapObject(TicketDTO.class, (SoapObject) value);
				tickets.loadFromSoapObject((SoapObject) value);
				mTickets.add(tickets);
			}

			// subscriptionId:
			if ("subscriptionId".equals(name)) {
				SubscriptionId subscriptionId = createSoapObject(SubscriptionId.class, (SoapObject) value);
				subscriptionId.loadFromSoapObject((SoapObject) value);
				mSubscriptionId = subscriptionId;
			}
		}
	}
}
