/*
 * Request body carrying one MediaStreamType argument, arg0, which is written to a SoapObject as a
 * text property and parsed back from one. ComplexSoapObject processes the object first in both
 * directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс описывает сущность OnVideoAttached
 */
public class OnVideoAttached extends ComplexSoapObject {
	/**
	 * Конструктор класса.
	 */
	public OnVideoAttached() {}

	/**
	 * Конструктор класса.
	 */
	public OnVideoAttached(MediaStreamType arg0) {
		mArg0 = arg0;
	}

	/**
	 * This field is optional: when it is null, saveToSoapObject adds no arg0 property.
	 */
	public MediaStreamType mArg0;

	/** {@inheritDoc} */
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mArg0 != null) {
			soapObject.addProperty("arg0", mArg0.saveToString());
		}
	}

	/** {@inheritDoc} */
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();

		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object object = pi.getValue();

			String name = pi.getName();
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("arg0".equals(name)) {
				MediaStreamType arg0 = new MediaStreamType();
				// A new MediaStreamType is built for each arg0 element found and filled from its
				// text. An incoming object without arg0 leaves this field untouched.
				arg0.loadFromString(object.toString());
				mArg0 = arg0;
			}
		}
	}
}
