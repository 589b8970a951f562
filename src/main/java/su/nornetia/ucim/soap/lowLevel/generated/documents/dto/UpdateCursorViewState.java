/*
 * Converts a cursor position and a visibility flag to and from a ksoap2 SoapObject as the simple
 * properties left, top and visible. Null fields are skipped on save. On load, only the properties
 * present are parsed, each from its text form.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateCursorViewState extends ComplexSoapObject{

	public Integer mLeft;
	public Integer mTop;
	public Boolean mVisible;

	public UpdateCursorViewState()
	{
	}

	public UpdateCursorViewState(Integer aLeft,Integer aTop,Boolean aVisible)
	{
		this.mLeft = aLeft;
		this.mTop = aTop;
		this.mVisible = aVisible;
	}
	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
		if( mLeft != null )
		{
			aSoapObject.addProperty("left",mLeft);
		}
		if( mTop != null )
		{
			aSoapObject.addProperty("top",mTop);
		}
		if( mVisible != null )
		{
			aSoapObject.addProperty("visible",mVisible);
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

			if("left".equals(propName))
			{
				try
				{
					// Text that is not a whole decimal int, such as "12.5" or "abc", is caught and
					// stored as 0. A value outside int range is stored as 0 too.
					mLeft = Integer.parseInt(propValue.toString());
				}
				catch(NumberFormatException e)
				{
						mLeft = 0;
				}
			}
			if("top".equals(propName))
			{
				try
				{
					mTop = Integer.parseInt(propValue.toString());
				}
				catch(NumberFormatException e)
				{
						mTop = 0;
				}
			}
			if("visible".equals(propName))
			{
				try
				{
					// Only the text true, in any letter case, gives true; anything else gives
					// false.
					mVisible = Boolean.parseBoolean(propValue.toString());
				}
				catch(NumberFormatException e)
				{
						mVisible = false;
				}
			}
		}
	}
}
