/*
 * Base for typed identifiers that map one string id to and from a SoapObject property named "id".
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {
	
	public String mId;
	
	public EntityId() {
	}
	public EntityId(String id) {
	    mId = id;
	  }
	  /**
	   * A null id writes no property at all.
	   */
	  @Override
	  public void saveToSoapObject(SoapObject result) {
	    super.saveToSoapObject(result);
	    if (mId != null) {
	      result.addProperty("id", mId);
	    }
	  }
	  /**
	   * Scans every property. An unnamed property takes the name of its nested SoapObject. An "id"
	   * that holds a nested object sets mId to "", several "id" properties leave the last one in
	   * place, and no "id" leaves mId unchanged.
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
	      if ("id".equals(name)) {
	        if (!(value instanceof SoapObject)) {
	          mId = String.valueOf(value.toString());
	        } else {
	          mId = "";
	        }
	      }
	    }
	  }
}
