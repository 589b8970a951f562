/*
 * Wraps one entity identifier string and converts it to and from a ksoap2 SoapObject as the single
 * property "id". The ComplexSoapObject base class writes or reads its own part first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("serial")
public class EntityId extends ComplexSoapObject {
	
	/// identifier of entity
	public String mId;


	

	/**
	 * ctor
	 */
	public EntityId() {}
	
	

	/**
	 * ctor
	 */
	public EntityId(final String id) {
		super();
		mId = id;
	}
	

	@Override
	public void saveToSoapObject(final SoapObject out) {
		super.saveToSoapObject(out);
		// A null id is omitted rather than sent empty.
		if (mId != null) {
			out.addProperty("id", mId);
		}
	}

	@Override
	public void loadFromSoapObject(final SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		final PropertyInfo pi = new PropertyInfo();
		final int pc = soapObject.getPropertyCount();

		for (int i = 0; i < pc; ++i) {
			soapObject.getPropertyInfo(i, pi);

			Object v = pi.getValue();
			String name = pi.name;

			// unwrap
			if (name == null && (v instanceof SoapObject)) {
				SoapObject soapObjectPart = (SoapObject) v;
				name = soapObjectPart.getName();
			}

			if ("id".equals(name)) {
				// A complex SoapObject value yields "" instead of text, and a repeated id leaves
				// the last value.
				if (!(v instanceof SoapObject)) {
					mId = String.valueOf(v.toString());
				} else {
					mId = "";
				}
			}
		}
	}
}
