/*
 * Request body that posts a message to a chat room, with an optional attachment. The room id and
 * attachment id are written as nested child elements that their own types fill, and the message
 * text goes in as a plain property. Loading reverses this by name, building ChatRoomId and
 * ResourceId objects from their child nodes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendMessage extends ComplexSoapObject {

	public ChatRoomId mChatRoomId;

	public String mMessage;

	public ResourceId mAttachmentId;

	public SendMessage(){
		super();
	}
	
	public SendMessage(final ChatRoomId chatRoomId, final String message,
                       final ResourceId attachmentId) {
		super();
		this.mChatRoomId = chatRoomId;
		this.mMessage = message;
		this.mAttachmentId = attachmentId;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		// Each part is written only when it is set, so a text-only message produces just
		// chatRoomId and message.
		if (mChatRoomId != null) {
			SoapObject so = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(so);
			soapObject.addSoapObject(so);
		}

		if (mMessage != null)
			soapObject.addProperty("message", mMessage);

		if (mAttachmentId != null) {
			SoapObject so = new SoapObject("", "attachmentId");
			mAttachmentId.saveToSoapObject(so);
			soapObject.addSoapObject(so);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String name = pi.name;
			if (name == null){
				if (obj instanceof SoapObject)
					name = ((SoapObject)obj).getName();
			}
			if ("chatRoomId".equals(name)){
				ChatRoomId chatRoomId = createSoapObject(ChatRoomId.class,
						(SoapObject) obj);
				chatRoomId.loadFromSoapObject((SoapObject) obj);
				mChatRoomId = chatRoomId;
			}
			if ("message".equals(name)){
				// Message text arrives as a plain value; if a nested node comes under this name,
				// the text becomes an empty string.
				if (!(obj instanceof SoapObject)) {
					mMessage = String.valueOf(obj.toString());
				} else {
					mMessage = "";
				}
			}
			// The attachment is read back as a ResourceId, the same type saveToSoapObject writes
			// it from.
			if ("attachmentId".equals(name)){
				ResourceId attachmentId = createSoapObject(ResourceId.class,
						(SoapObject) obj);
				attachmentId.loadFromSoapObject((SoapObject) obj);
				mAttachmentId = attachmentId;
			}
		}
	}

}
