/*
 * Converts a request holding one new document state to and from a ksoap2 SoapObject, nested under
 * the element name newState. Saving omits the element when the state is null, and loading refills
 * the field only when a newState property is found.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ShowDocumentPage extends ComplexSoapObject{

	public DocumentStateDTO mNewState;

	public ShowDocumentPage()
	{
	}

	public ShowDocumentPage(DocumentStateDTO aNewState)
	{
		this.mNewState = aNewState;
	}
	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
		if( mNewState != null )
		{
			// The child gets an empty namespace and the name newState, the same name
			// loadFromSoapObject looks for.
			SoapObject _tmpResult=new SoapObject("", "newState");
		   	mNewState.saveToSoapObject(_tmpResult);
			aSoapObject.addSoapObject(_tmpResult);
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
			if( propName == null && propValue instanceof SoapObject )
			{
				propName = ((SoapObject)propValue).getName();
			}

			if("newState".equals(propName))
			{
				// Built by the inherited createSoapObject, then filled from the matching child
				// object.
				DocumentStateDTO _tmpResult = createSoapObject(DocumentStateDTO.class,(SoapObject)propValue);
				_tmpResult.loadFromSoapObject((SoapObject)propValue);
				mNewState = _tmpResult;
			}
		}
	}
}
