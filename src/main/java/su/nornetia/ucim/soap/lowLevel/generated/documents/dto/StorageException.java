/*
 * Maps a fault with a reason and a message to and from a ksoap2 SoapObject. The reason travels as
 * text from StorageExceptionFaultReason.saveToString and is read back by loadFromString.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class StorageException extends ComplexSoapObject{

	public StorageExceptionFaultReason mReason;
	public String mMessage;

	public StorageException()
	{
	}

	public StorageException(StorageExceptionFaultReason aReason,String aMessage)
	{
		this.mReason = aReason;
		this.mMessage = aMessage;
	}
	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
		if( mReason != null )
		{
			// A reason whose value is null is written as the text null. That text is no constant
			// name, so on reload it again becomes a reason with a null value.
			aSoapObject.addProperty("reason",mReason.saveToString());
		}
		if( mMessage != null )
		{
			aSoapObject.addProperty("message",mMessage);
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

			if("reason".equals(propName))
			{
				StorageExceptionFaultReason _tmpResult = new StorageExceptionFaultReason();
				_tmpResult.loadFromString(propValue.toString());
				mReason = _tmpResult;
			}
			if("message".equals(propName))
			{
				// A nested element in place of plain text yields an empty message instead of its
				// contents.
				if(!(propValue instanceof SoapObject))
				{
					mMessage = String.valueOf(propValue.toString());
				}
				else
				{
					mMessage = "";
				}
			}
		}
	}
}
