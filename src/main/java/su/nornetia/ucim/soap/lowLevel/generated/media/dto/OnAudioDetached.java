/*
 * Holds one MediaStreamType argument, arg0, and moves it between this object and a SoapObject as
 * text. Conversion runs only after the ComplexSoapObject base has processed the same object.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс описывает сущность OnAudioDetached
 */
public class OnAudioDetached extends ComplexSoapObject {
	/**
	 * Конструктор класса.
	 */
	public OnAudioDetached() {}

	/**
	 * Конструктор класса.
	 */
	public OnAudioDetached(MediaStreamType arg0) {
		mArg0 = arg0;
	}

	/**
	 * A null value means no arg0 property is written when saving.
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
				// The element is matched by name, either its property name or the name of its
				// SoapObject. Its text is then parsed by a fresh MediaStreamType, and a repeated
				// element overwrites the earlier one.
				arg0.loadFromString(object.toString());
				mArg0 = arg0;
			}
		}
	}
}
