/*
 * Maps an access-control fault body, made of a detailMessage text and a reason, to and from
 * SoapObject properties. The reason goes through IvcsAccessControlFaultReason's string form.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {
	
	public String mDetailMessage;
	
	/**
	 * When this is null, saving writes no reason property.
	 */
	public IvcsAccessControlFaultReason mReason;
	
	public IvcsAccessControlException() {
	}
	public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
	    mDetailMessage = detailMessage;
	    mReason = reason;
	  }
	  /**
	   * Fields that are null are omitted. A reason whose value is null is written as the text
	   * "null". That text loads back as a reason with a null value, because no constant has that
	   * name.
	   */
	  @Override
	  public void saveToSoapObject(SoapObject result) {
	    super.saveToSoapObject(result);
	    if (mDetailMessage != null) {
	      result.addProperty("detailMessage", mDetailMessage);
	    }
	    if (mReason != null) {
	      result.addProperty("reason", mReason.saveToString());
	    }
	  }
	  /**
	   * A null detailMessage value gives null, and a nested object gives "". Each "reason"
	   * property creates a new IvcsAccessControlFaultReason, and an unknown name leaves its value
	   * null rather than failing.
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
	      if ("detailMessage".equals(name)) {
	        if (!(value instanceof SoapObject)) {
	          mDetailMessage = value == null ? null : String.valueOf(value.toString());
	        } else {
	          mDetailMessage = "";
	        }
	      }
	      if ("reason".equals(name)) {
	  		IvcsAccessControlFaultReason mychild1 = new IvcsAccessControlFaultReason();
	  		mychild1.loadFromString(value.toString());
	        mReason = mychild1;
	      }
	    }
	  }
}
