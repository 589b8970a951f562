/*
 * Converts a request carrying a document id and a document state to and from a ksoap2 SoapObject.
 * saveToSoapObject writes each non-null field as a named child element, and loadFromSoapObject
 * scans the properties and refills fields by those same names, documentId and documentStateDTO.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetDemonstrationDocument extends ComplexSoapObject{

	public ResourceIdElement mDocumentId;
	public DocumentStateDTO mDocumentStateDTO;

	public SetDemonstrationDocument()
	{
	}

	public SetDemonstrationDocument(ResourceIdElement aDocumentId,DocumentStateDTO aDocumentStateDTO)
	{
		this.mDocumentId = aDocumentId;
		this.mDocumentStateDTO = aDocumentStateDTO;
	}
	/**
	 * The parent's properties go first, and a null field is left out entirely.
	 */
	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
		if( mDocumentId != null )
		{
			SoapObject _tmpResult=new SoapObject("", "documentId");
		   	mDocumentId.saveToSoapObject(_tmpResult);
			aSoapObject.addSoapObject(_tmpResult);
		}
		if( mDocumentStateDTO != null )
		{
			SoapObject _tmpResult=new SoapObject("", "documentStateDTO");
		   	mDocumentStateDTO.saveToSoapObject(_tmpResult);
			aSoapObject.addSoapObject(_tmpResult);
		}

	}

	public void loadFromSoapObject(SoapObject srcSoapObject) {
		super.loadFromSoapObject(srcSoapObject);
		PropertyInfo pi = new PropertyInfo();
		String propName;
		Object propValue;

		// pi is refilled for each index. An unnamed nested object is matched by its own element
		// name, and a repeated name overwrites the earlier value.
		for( int i = 0; i < srcSoapObject.getPropertyCount(); i++ )
		{
			srcSoapObject.getPropertyInfo(i, pi);
			propValue = pi.getValue();
			propName = pi.name;
			if( propName == null && propValue instanceof SoapObject )
			{
				propName = ((SoapObject)propValue).getName();
			}

			if("documentId".equals(propName))
			{
				// The inherited createSoapObject builds the instance, which then reads its fields
				// from the same child object.
				ResourceIdElement _tmpResult = createSoapObject(ResourceIdElement.class,(SoapObject)propValue);
				_tmpResult.loadFromSoapObject((SoapObject)propValue);
				mDocumentId = _tmpResult;
			}
			if("documentStateDTO".equals(propName))
			{
				DocumentStateDTO _tmpResult = createSoapObject(DocumentStateDTO.class,(SoapObject)propValue);
				_tmpResult.loadFromSoapObject((SoapObject)propValue);
				mDocumentStateDTO = _tmpResult;
			}
		}
	}
}
