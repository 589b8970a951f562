/*
 * Carries layout settings, a layout number and two display flags, to and from a ksoap2 SoapObject.
 * Any null field is left out on save. On load, only properties whose names match are read, so
 * absent settings keep their earlier values. The number and the flags are parsed from each
 * property's text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LayoutDTO extends IvcsDTO 
{

    /**
    * Id of layout.
    */
    public Integer mLayoutId;

    /**
    * Name displaying policy:
    *       true - show names of the subscribers on all video panels.
    *       false - don't show names
    */
    public Boolean mShowNames;

    /**
    * Whether the demonstration is shown together with the subscriber videos.
    */
    public Boolean mShowDemonstrationWithVideos;

	public LayoutDTO() {
	};

	public LayoutDTO(Integer layoutId, Boolean showNames,
			Boolean showDemonstrationWithVideos) {
		mLayoutId = layoutId;
		mShowNames = showNames;
		mShowDemonstrationWithVideos = showDemonstrationWithVideos;
	};

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject( soapObject );
		if( mLayoutId != null ) {
			// The boxed value is added as is, not converted to text first.
			soapObject.addProperty( "layoutId", mLayoutId );
		}
		if( mShowNames != null ) {
			soapObject.addProperty( "showNames", mShowNames );
		}
		if( mShowDemonstrationWithVideos != null ) {
			soapObject.addProperty( "showDemonstrationWithVideos", mShowDemonstrationWithVideos );
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject( soapObject );
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for( int propertyIdx = 0; propertyIdx < propertyCount; propertyIdx++ ) {
			soapObject.getPropertyInfo( propertyIdx, propertyInfo );
			Object rawValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// An unnamed property holding a nested object is matched by that object's element
			// name.
			if( propertyName == null && rawValue instanceof SoapObject ) {
				propertyName = ((SoapObject)rawValue).getName();
			};
			if( "layoutId".equals( propertyName ) ) {
				try {
					// Text that is not a decimal int, such as "abc" or "2147483648", gives layout
					// 0 rather than an error.
					mLayoutId = Integer.parseInt( rawValue.toString() );
				}
				catch( NumberFormatException _e_ ) {
					mLayoutId = 0;
				}
			}
			if( "showNames".equals( propertyName ) ) {
				try {
					// parseBoolean returns true only for "true", ignoring case; any other text,
					// for example "1" or "yes", gives false.
					mShowNames = Boolean.parseBoolean( rawValue.toString() );
				}
				catch( NumberFormatException _e_ ) {
					mShowNames = false;
				}
			}
			if( "showDemonstrationWithVideos".equals( propertyName ) ) {
				try {
					// Parsed the same way as showNames: only "true", in any case, turns it on.
					mShowDemonstrationWithVideos = Boolean.parseBoolean( rawValue.toString() );
				}
				catch( NumberFormatException _e_ ) {
					mShowDemonstrationWithVideos = false;
				}
			}
		}
	}
}
