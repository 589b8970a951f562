/*
 * Carries the state of a media room over SOAP through ksoap2 and converts it in both directions.
 * saveToSoapObject writes each non-null field as a child of the given SoapObject.
 * loadFromSoapObject walks the children of an incoming SoapObject and fills the fields whose names
 * match. Nested DTOs are written into a fresh named SoapObject, and are read back by
 * createSoapObject followed by their own loadFromSoapObject. Enum-like wrappers travel as the text
 * from saveToString and come back through loadFromString. Both methods call the superclass before
 * touching this class's fields, and the two lists start empty and gain one item per repeated
 * element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс описывает сущность MobileMediaRoomInfoDTO
 */
public class MobileMediaRoomInfoDTO extends IvcsDTO {
	/**
	 * Конструктор класса.
	 */
	public MobileMediaRoomInfoDTO() {}

	/**
	 * Идентификатор для текущего подключения участника к сессии конференции
	 */
	public ConferenceSessionParticipantId mCurrentConferenceSessionParticipantId;
	/**
	 * Список участников медиа комнаты
	 */
	public List<ParticipantDTO> mParticipants = new ArrayList<>();
	/**
	 * Текущее состояние медиа комнаты
	 */
	public MediaRoomState mCurrentRoomState;
	/**
	 * Текущая презентация
	 */
	public PresentationDTO mPresentation;
	/**
	 * Текущая сессия
	 */
	public LiveConferenceSessionDTO mCurrentSession;
	/**
	 * Признак активности запросов
	 */
	public Boolean mInquiriesActive;
	/**
	 * Наборы разрешений
	 */
	public List<ConferencePermissionType> mPermissions = new ArrayList<>();
	/**
	 * Текущий режим, в котором работает медиа комната
	 */
	public MediaPresetLevel mActivePreset;
	/**
	 * Информация о приватной комнате
	 */
	public PrivateRoomInfoDTO mPrivateRoomInfo;
	/**
	 * Количество участников
	 */
	public Integer mParticipantCount;
	/**
	 * Количество кадров
	 */
	public Integer mFrameCount;
	/**
	 * Телефон аудиокомнаты
	 */
	public String mAudioRoomPhone;
	/**
	 * Признак разрешения аудиотрансляции
	 */
	public Boolean mAudioTranslationAllowed;
	/**
	 * Адрес публикации потока демонстрации экрана
	 */
	public String mScreenShareStreamPublishUrl;
	/**
	 * Адрес публикации потока докладчика
	 */
	public String mSpeakerStreamPublishUrl;
	/**
	 * Ограничение на подписку.
	 */
	public MediaState mSubscribeLimit;
	/**
	 * Протокол.
	 */
	public ProtocolFamily mProtocol;
	/**
	 * Информация о текущей тревоге
	 */
	public ConferenceAlertDTO mConferenceAlert;

	/** {@inheritDoc} */
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		// Runs before any field below is added, so whatever the superclass adds to soapObject
		// comes first.
		super.saveToSoapObject(soapObject);

		if (mCurrentConferenceSessionParticipantId != null) {
			// Each nested object gets its own element named after the field, with an empty
			// namespace. The child fills that element, and only then is it attached to the parent.
			SoapObject currentConferenceSessionParticipantIdSoapObject = new SoapObject("", "currentConferenceSessionParticipantId");
			mCurrentConferenceSessionParticipantId.saveToSoapObject(currentConferenceSessionParticipantIdSoapObject);
			soapObject.addSoapObject(currentConferenceSessionParticipantIdSoapObject);
		}

		// Each non-null participant becomes a separate repeated participants element, and null
		// entries are skipped. For example, a list of [a, null, b] yields two elements.
		for (ParticipantDTO item : mParticipants) {
			if (item != null) {
				SoapObject participantsSoapObject = new SoapObject("", "participants");
				item.saveToSoapObject(participantsSoapObject);
				soapObject.addSoapObject(participantsSoapObject);
			}
		}

		if (mCurrentRoomState != null) {
			// Enum-like values are written as a simple text property, not as a nested element.
			soapObject.addProperty("currentRoomState", mCurrentRoomState.saveToString());
		}

		if (mPresentation != null) {
			SoapObject presentationSoapObject = new SoapObject("", "presentation");
			mPresentation.saveToSoapObject(presentationSoapObject);
			soapObject.addSoapObject(presentationSoapObject);
		}

		if (mCurrentSession != null) {
			SoapObject currentSessionSoapObject = new SoapObject("", "currentSession");
			mCurrentSession.saveToSoapObject(currentSessionSoapObject);
			soapObject.addSoapObject(currentSessionSoapObject);
		}

		if (mInquiriesActive != null) {
			soapObject.addProperty("inquiriesActive", mInquiriesActive);
		}

		// Permissions are also repeated simple properties, one per non-null item, each holding its
		// string form.
		for (ConferencePermissionType item : mPermissions) {
			if (item != null) {
				soapObject.addProperty("permissions", item.saveToString());
			}
		}

		if (mActivePreset != null) {
			soapObject.addProperty("activePreset", mActivePreset.saveToString());
		}

		if (mPrivateRoomInfo != null) {
			SoapObject privateRoomInfoSoapObject = new SoapObject("", "privateRoomInfo");
			mPrivateRoomInfo.saveToSoapObject(privateRoomInfoSoapObject);
			soapObject.addSoapObject(privateRoomInfoSoapObject);
		}

		if (mParticipantCount != null) {
			soapObject.addProperty("participantCount", mParticipantCount);
		}

		if (mFrameCount != null) {
			soapObject.addProperty("frameCount", mFrameCount);
		}

		if (mAudioRoomPhone != null) {
			soapObject.addProperty("audioRoomPhone", mAudioRoomPhone);
		}

		if (mAudioTranslationAllowed != null) {
			soapObject.addProperty("audioTranslationAllowed", mAudioTranslationAllowed);
		}

		// The output follows the order of these statements, not the field declarations: the
		// speaker URL comes before the screen-share URL, and protocol comes before subscribeLimit.
		if (mSpeakerStreamPublishUrl != null) {
			soapObject.addProperty("speakerStreamPublishUrl", mSpeakerStreamPublishUrl);
		}

		if (mScreenShareStreamPublishUrl != null) {
			soapObject.addProperty("screenShareStreamPublishUrl", mScreenShareStreamPublishUrl);
		}

		if (mProtocol != null) {
			soapObject.addProperty("protocol", mProtocol.saveToString());
		}

		if (mSubscribeLimit != null) {
			soapObject.addProperty("subscribeLimit", mSubscribeLimit.saveToString());
		}

		if (mConferenceAlert != null) {
			SoapObject conferenceAlertSoapObject = new SoapObject("", "conferenceAlert");
			mConferenceAlert.saveToSoapObject(conferenceAlertSoapObject);
			soapObject.addSoapObject(conferenceAlertSoapObject);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		// One PropertyInfo is reused for every index, because getPropertyInfo overwrites it on
		// each call. Its value and name must therefore be taken out before the next iteration.
		PropertyInfo pi = new PropertyInfo();

		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object object = pi.getValue();

			// A child without a property name falls back to the name of its SoapObject, so nested
			// elements are matched either way. A nameless simple value keeps a null name and
			// matches no branch below.
			String name = pi.getName();
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			// Names are compared exactly and case-sensitively, and an unknown name is ignored.
			// Each nested branch casts the value to SoapObject, so a simple value under such a
			// name throws ClassCastException.
			if ("currentConferenceSessionParticipantId".equals(name)) {
				ConferenceSessionParticipantId currentConferenceSessionParticipantId = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) object);
				currentConferenceSessionParticipantId.loadFromSoapObject((SoapObject) object);
				// If a single-valued element appears more than once, the last occurrence
				// overwrites the earlier ones.
				mCurrentConferenceSessionParticipantId = currentConferenceSessionParticipantId;
			}

			// Each participants element appends one item to the existing list, in document order.
			// The list is not cleared first, so loading into an already filled object adds to what
			// it holds.
			if ("participants".equals(name)) {
				ParticipantDTO participantsItem = createSoapObject(ParticipantDTO.class, (SoapObject) object);
				participantsItem.loadFromSoapObject((SoapObject) object);
				mParticipants.add(participantsItem);
			}

			if ("currentRoomState".equals(name)) {
				MediaRoomState currentRoomState = new MediaRoomState();
				currentRoomState.loadFromString(object.toString());
				mCurrentRoomState = currentRoomState;
			}

			if ("presentation".equals(name)) {
				PresentationDTO presentation = createSoapObject(PresentationDTO.class, (SoapObject) object);
				presentation.loadFromSoapObject((SoapObject) object);
				mPresentation = presentation;
			}

			if ("currentSession".equals(name)) {
				LiveConferenceSessionDTO currentSession = createSoapObject(LiveConferenceSessionDTO.class, (SoapObject) object);
				currentSession.loadFromSoapObject((SoapObject) object);
				mCurrentSession = currentSession;
			}

			if ("inquiriesActive".equals(name)) {
				try {
					// Boolean.parseBoolean yields true only for the text "true" in any letter
					// case. Any other text, such as "1" or "yes", gives false.
					mInquiriesActive = Boolean.parseBoolean(object.toString());
				} catch (NumberFormatException nfe) {
					mInquiriesActive = false;
				}
			}

			if ("permissions".equals(name)) {
				ConferencePermissionType permissionsItem = new ConferencePermissionType();
				permissionsItem.loadFromString(object.toString());
				// Like participants, each repeated permissions element appends one entry to the
				// current list.
				mPermissions.add(permissionsItem);
			}

			if ("activePreset".equals(name)) {
				MediaPresetLevel activePreset = new MediaPresetLevel();
				activePreset.loadFromString(object.toString());
				mActivePreset = activePreset;
			}

			if ("privateRoomInfo".equals(name)) {
				PrivateRoomInfoDTO privateRoomInfo = createSoapObject(PrivateRoomInfoDTO.class, (SoapObject) object);
				privateRoomInfo.loadFromSoapObject((SoapObject) object);
				mPrivateRoomInfo = privateRoomInfo;
			}

			if ("participantCount".equals(name)) {
				try {
					// Text that is not a decimal int gives 0 instead of failing. For example, "12"
					// gives 12, while "abc" or "3.5" gives 0.
					mParticipantCount = Integer.parseInt(object.toString());
				} catch (NumberFormatException nfe) {
					mParticipantCount = 0;
				}
			}

			if ("frameCount".equals(name)) {
				try {
					// The same fallback applies here: a value that does not parse leaves 0.
					mFrameCount = Integer.parseInt(object.toString());
				} catch (NumberFormatException nfe) {
					mFrameCount = 0;
				}
			}

			if ("audioRoomPhone".equals(name)) {
				// A value that arrived as a nested SoapObject gives an empty string instead of its
				// text.
				if (!(object instanceof SoapObject)) {
					mAudioRoomPhone = String.valueOf(object.toString());
				} else {
					mAudioRoomPhone = "";
				}
			}

			if ("audioTranslationAllowed".equals(name)) {
				try {
					mAudioTranslationAllowed = Boolean.parseBoolean(object.toString());
				} catch (NumberFormatException nfe) {
					mAudioTranslationAllowed = false;
				}
			}

			if ("speakerStreamPublishUrl".equals(name)) {
				if (!(object instanceof SoapObject)) {
					mSpeakerStreamPublishUrl = String.valueOf(object.toString());
				} else {
					mSpeakerStreamPublishUrl = "";
				}
			}

			if ("screenShareStreamPublishUrl".equals(name)) {
				if (!(object instanceof SoapObject)) {
					mScreenShareStreamPublishUrl = String.valueOf(object.toString());
				} else {
					mScreenShareStreamPublishUrl = "";
				}
			}

			if ("protocol".equals(name)) {
				ProtocolFamily protocol = new ProtocolFamily();
				protocol.loadFromString(object.toString());
				mProtocol = protocol;
			}

			if ("subscribeLimit".equals(name)) {
				MediaState subscribeLimit = new MediaState();
				subscribeLimit.loadFromString(object.toString());
				mSubscribeLimit = subscribeLimit;
			}

			if ("conferenceAlert".equals(name)) {
				ConferenceAlertDTO conferenceAlert = createSoapObject(ConferenceAlertDTO.class, (SoapObject) object);
				conferenceAlert.loadFromSoapObject((SoapObject) object);
				mConferenceAlert = conferenceAlert;
			}
		}
	}
}
