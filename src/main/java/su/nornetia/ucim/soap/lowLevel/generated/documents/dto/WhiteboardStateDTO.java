/*
 * Extends PresentationStateDTO with a book index and a zoom factor, written and read as the simple
 * properties bookIndex and zoom. Each method calls the parent's version first, so both levels work
 * on the same SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class WhiteboardStateDTO extends PresentationStateDTO{

	public Integer mBookIndex;
	public Double mZoom;

	public WhiteboardStateDTO()
	{
	}

	public WhiteboardStateDTO(Integer aBookIndex,Double aZoom)
	{
		this.mBookIndex = aBookIndex;
		this.mZoom = aZoom;
	}
	public void saveToSoapObject(SoapObject aSoapObject) {
		super.saveToSoapObject(aSoapObject);
		if( mBookIndex != null )
		{
			aSoapObject.addProperty("bookIndex",mBookIndex);
		}
		if( mZoom != null )
		{
			aSoapObject.addProperty("zoom",mZoom);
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

			if("bookIndex".equals(propName))
			{
				try
				{
					// Unparseable text falls back to 0. For example, "3.0" gives 0, while "3"
					// gives 3.
					mBookIndex = Integer.parseInt(propValue.toString());
				}
				catch(NumberFormatException e)
				{
						mBookIndex = 0;
				}
			}
			if("zoom".equals(propName))
			{
				try
				{
					// Double.parseDouble accepts forms such as "1.5" or "2", giving 1.5 and 2.0.
					// Any other text gives 0.0.
					mZoom = Double.parseDouble(propValue.toString());
				}
				catch(NumberFormatException e)
				{
						mZoom = 0.0;
				}
			}
		}
	}
}
