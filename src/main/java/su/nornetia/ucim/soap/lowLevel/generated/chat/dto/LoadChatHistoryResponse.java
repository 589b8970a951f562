/*
 * Holds the chat messages returned for a history request. Each message travels as a repeated
 * "return" element and is read and written through MobileChatMessageDTO.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadChatHistoryResponse extends ComplexSoapObject {
	/**
	 * Starts empty, so loading can append to it directly.
	 */
	public List<MobileChatMessageDTO> mReturn = new ArrayList<MobileChatMessageDTO>();
	
	public LoadChatHistoryResponse() {
	}
	public LoadChatHistoryResponse(List<MobileChatMessageDTO> returnList) {
	    mReturn = returnList;
	}
	/**
	 * Each non-null message becomes its own child element named "return" in the empty namespace,
	 * and null entries are skipped. For example, a list of three with one null writes two
	 * elements.
	 */
	@Override
	public void saveToSoapObject(SoapObject result) {
		super.saveToSoapObject(result);
		for(MobileChatMessageDTO mychild : mReturn) {
			if(mychild != null) {
				SoapObject myChildSoap = new SoapObject("", "return");
		        mychild.saveToSoapObject(myChildSoap);
		        result.addSoapObject(myChildSoap);
			}
		}
	}
	/**
	 * Each "return" property, matched by its own name or by its nested object's name, goes to
	 * createSoapObject. The object returned is filled from that element and appended. The list is
	 * not cleared first, so loading twice into one instance keeps the earlier entries.
	 */
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	    PropertyInfo info = new PropertyInfo();
	    String name = null;
	    Object value = null;
	    for (int i = 0; i < soapObject.getPropertyCount(); i++) {
	      soapObject.getPropertyInfo(i, info);
	      value = info.getValue();
	      name = info.getName();
	      if (name == null && value instanceof SoapObject) {
	        name = ((SoapObject) value).getName();
	      }
	      if ("return".equals(name)) {
	    	MobileChatMessageDTO mychild = createSoapObject(MobileChatMessageDTO.class, (SoapObject) value);
	    	mychild.loadFromSoapObject((SoapObject)value);
	        mReturn.add(mychild);
	      }
	    }
	}
}
