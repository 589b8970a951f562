/*
 * Request payload that carries a chat room id, message text, an optional reply target and an
 * attachment id to and from a ksoap2 SoapObject tree. saveToSoapObject writes the inherited state
 * first and then each non-null field, with the id objects nested as child elements.
 * loadFromSoapObject reads the inherited state and then matches child elements by name to rebuild
 * the fields. A field left null on save is absent from the XML, so after a load it stays null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendMessage2 extends ComplexSoapObject {
	/**
	 * ChatRoom id
	 */
	public ChatRoomId mChatRoomId;

	/**
	 * Message text
	 */
	public String mMessage;

	/**
	 * Id of message, on which to reply
	 */
	public MessageId mReplyOn;

	/**
	 * Attachment resource Id
	 */
	public ResourceId mAttachmentId;


	public SendMessage2() {
	}

	public SendMessage2(ChatRoomId chatRoomId, String message,
			MessageId replyOn, ResourceId attachmentId) {
		mChatRoomId = chatRoomId;
		mMessage = message;
		mReplyOn = replyOn;
		mAttachmentId = attachmentId;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mChatRoomId != null) {
			// The wrapper uses an empty namespace and the element name; the nested object writes
			// its own children into it before it is appended.
			SoapObject subs1 = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(subs1);
			soapObject.addSoapObject(subs1);
		}

		if (mMessage != null) {
			soapObject.addProperty("message", mMessage);
		}

		if (mReplyOn != null) {
			SoapObject subs2 = new SoapObject("", "replyOn");
			mReplyOn.saveToSoapObject(subs2);
			soapObject.addSoapObject(subs2);
		}

		if (mAttachmentId != null) {
			SoapObject subs3 = new SoapObject("", "attachmentId");
			mAttachmentId.saveToSoapObject(subs3);
			soapObject.addSoapObject(subs3);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);

		// One PropertyInfo is refilled on every pass, so its name and value must be read before
		// the next getPropertyInfo call.
		PropertyInfo pi = new PropertyInfo();
		int propsCount = soapObject.getPropertyCount();

		for (int i = 0; i < propsCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object subject = pi.getValue();
			String propertyName = pi.name;

			// An entry without a name takes the nested element's own name, so unnamed complex
			// children can still match below; an unnamed simple value keeps a null name and
			// matches nothing.
			if (propertyName == null && subject instanceof SoapObject) {
				SoapObject subj = (SoapObject) subject;
				propertyName = subj.getName();
			}


			if ("chatRoomId".equals(propertyName)) {
				mChatRoomId = createSoapObject(ChatRoomId.class,
						(SoapObject) subject);
				mChatRoomId
						.loadFromSoapObject((SoapObject) subject);
			}

			if ("message".equals(propertyName)) {
				// A SoapObject in place of a primitive value is read as an empty string. Any other
				// value is kept as its text, so the value hello becomes hello.
				if(subject instanceof SoapObject) {
					mMessage = "";
				} else {
					mMessage = String.valueOf(subject.toString());
				}
			}

			if ("replyOn".equals(propertyName)) {
				mReplyOn = createSoapObject(MessageId.class,
						(SoapObject) subject);
				mReplyOn
						.loadFromSoapObject((SoapObject) subject);
			}

			if ("attachmentId".equals(propertyName)) {
				mAttachmentId = createSoapObject(ResourceId.class,
						(SoapObject) subject);
				mAttachmentId
						.loadFromSoapObject((SoapObject) subject);
			}

		}
	}

}
