/*
 * Converts a request carrying a document id and a public flag to and from a ksoap2 SoapObject. The
 * id travels as a nested documentId element and the flag as a plain isPublic property.
 * loadFromSoapObject matches properties by these names and leaves any absent field untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetDocumentSourceIsPublic extends ComplexSoapObject{

	public ResourceIdElement mDocumentId;
	public Boolean mIsPublic;

	public SetDocumentSourceIsPublic()
	{
	}

	public SetDocumentSourceIsPublic(ResourceIdElement aDocumentId,Boolean aIsPublic)
	{
		this.mDocumentId = aDocumentId;
		this.mIsPublic = aIsPublic;
	}
	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
		if( mDocumentId != null )
		{
			SoapObject _tmpResult=new SoapObject("", "documentId");
		   	mDocumentId.saveToSoapObject(_tmpResult);
			aSoapObject.addSoapObject(_tmpResult);
		}
		if( mIsPublic != null )
		{
			aSoapObject.addProperty("isPublic",mIsPublic);
		}

	}

	public void loadFromSoapObject(SoapObject srcSoapObject) {
		super.loadFromSoapObject(srcSoapObject);
		PropertyInfo pi = new PropertyInfo();
		String propName;
		Object propValue;

		for( int i = 0; i < srcSoapObject.getPropertyCount(); i++ )
		{
			srcSoapObject.getPropertyInfo(i, pi);
			propValue = pi.getValue();
			propName = pi.name;
			// A property without a name that holds a nested object is matched by that object's
			// element name.
			if( propName == null && propValue instanceof SoapObject )
			{
				propName = ((SoapObject)propValue).getName();
			}

			if("documentId".equals(propName))
			{
				ResourceIdElement _tmpResult = createSoapObject(ResourceIdElement.class,(SoapObject)propValue);
				_tmpResult.loadFromSoapObject((SoapObject)propValue);
				mDocumentId = _tmpResult;
			}
			if("isPublic".equals(propName))
			{
				try
				{
					// Boolean.parseBoolean gives true only for the text true in any letter case,
					// so "TRUE" gives true, while "1" or "yes" gives false.
					mIsPublic = Boolean.parseBoolean(propValue.toString());
				}
				catch(NumberFormatException e)
				{
						mIsPublic = false;
				}
			}
		}
	}
}
