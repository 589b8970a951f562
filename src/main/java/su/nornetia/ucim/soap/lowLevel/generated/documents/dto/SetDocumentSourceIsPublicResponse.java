/*
 * Models a reply with no fields of its own. Both methods only pass the SoapObject to
 * ComplexSoapObject, so nothing extra is added or read here.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetDocumentSourceIsPublicResponse extends ComplexSoapObject{
	public SetDocumentSourceIsPublicResponse()
	{
	}

	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
	}

	public void loadFromSoapObject(SoapObject srcSoapObject) {
		super.loadFromSoapObject(srcSoapObject);
	}
}
