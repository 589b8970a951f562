/*
 * Maps a file system node between its Java fields and a ksoap2 SoapObject, in both directions.
 * saveToSoapObject lets the parent class write its properties first, then adds each non-null field
 * as a named property. The owner and the two identifiers are written as nested SoapObjects, and
 * the type as text. loadFromSoapObject walks every property of the given SoapObject once and
 * matches each by name, so properties may arrive in any order and unknown names are ignored. A
 * field whose property is absent keeps its earlier value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A node of the VCS file system.
 */
public class FsNodeDTO extends IvcsDTO 
{

    /**
    * Name of the file system node.
    */
    public String mName;

    /**
    * Owner ID.
    */
    public ProfileId mOwner;

    /**
    * Date and time of modification.
    */
    public String mModified;

    /**
    * Date and time of creation.
    */
    public String mCreated;

    /**
    * Global identifier.
    */
    public ResourceIdElement mId;

    /**
    * Node parent folder id.
    */
    public ResourceIdElement mParentFolderId;

    /**
    * Name of the node author.
    */
    public String mAuthorName;

    /**
    * Node type.
    */
    public FileType mType;

	@Override
	public void saveToSoapObject( SoapObject soapObject ) {
		// The parent's serialization runs first, so its properties precede this node's own in the
		// output.
		super.saveToSoapObject( soapObject );
		if( mName != null ) {
			soapObject.addProperty( "name", mName );
		}
		if( mOwner != null ) {
			// Each nested object gets an empty namespace and the element name, and the child
			// writes its own properties into it before it is attached.
			SoapObject nested = new SoapObject( "", "owner" );
			mOwner.saveToSoapObject( nested );
			soapObject.addSoapObject( nested );
		}
		if( mModified != null ) {
			soapObject.addProperty( "modified", mModified );
		}
		if( mCreated != null ) {
			soapObject.addProperty( "created", mCreated );
		}
		if( mId != null ) {
			SoapObject nested = new SoapObject( "", "id" );
			mId.saveToSoapObject( nested );
			soapObject.addSoapObject( nested );
		}
		if( mParentFolderId != null ) {
			SoapObject nested = new SoapObject( "", "parentFolderId" );
			mParentFolderId.saveToSoapObject( nested );
			soapObject.addSoapObject( nested );
		}
		if( mAuthorName != null ) {
			soapObject.addProperty( "authorName", mAuthorName );
		}
		if( mType != null ) {
			// The type goes out as the text FileType.saveToString produces and is read back with
			// FileType.loadFromString below.
			soapObject.addProperty( "type", mType.saveToString() );
		}
	}

	@Override
	public void loadFromSoapObject( SoapObject soapObject ) {
		super.loadFromSoapObject( soapObject );
		// One PropertyInfo is reused for every index, because getPropertyInfo overwrites its name
		// and value on each pass.
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for( int propertyIdx = 0; propertyIdx < propertyCount; propertyIdx++ ) {
			soapObject.getPropertyInfo( propertyIdx, propertyInfo );
			Object rawValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// A property with no name that holds a nested SoapObject is identified by that
			// object's element name, so nested children can still be matched below.
			if( propertyName == null && rawValue instanceof SoapObject ) {
				propertyName = ((SoapObject)rawValue).getName();
			};
			if( "name".equals( propertyName ) ) {
				// A string field that arrives as a nested SoapObject is stored as an empty string
				// instead of the object's text.
				if( rawValue instanceof SoapObject ) {
					mName = "";
				}
				else {
					mName = String.valueOf( rawValue.toString() );
				}
			}
			// Each nested child is built through createSoapObject and then filled from the same
			// SoapObject; if a name appears twice, the later property replaces the earlier one.
			if( "owner".equals( propertyName ) ) {
				ProfileId child = createSoapObject( ProfileId.class, (SoapObject)rawValue );
				child.loadFromSoapObject( (SoapObject)rawValue );
				mOwner = child;
			}
			if( "modified".equals( propertyName ) ) {
				if( rawValue instanceof SoapObject ) {
					mModified = "";
				}
				else {
					mModified = String.valueOf( rawValue.toString() );
				}
			}
			if( "created".equals( propertyName ) ) {
				if( rawValue instanceof SoapObject ) {
					mCreated = "";
				}
				else {
					mCreated = String.valueOf( rawValue.toString() );
				}
			}
			if( "id".equals( propertyName ) ) {
				ResourceIdElement child = createSoapObject( ResourceIdElement.class, (SoapObject)rawValue );
				child.loadFromSoapObject( (SoapObject)rawValue );
				mId = child;
			}
			if( "parentFolderId".equals( propertyName ) ) {
				ResourceIdElement child = createSoapObject( ResourceIdElement.class, (SoapObject)rawValue );
				child.loadFromSoapObject( (SoapObject)rawValue );
				mParentFolderId = child;
			}
			if( "authorName".equals( propertyName ) ) {
				if( rawValue instanceof SoapObject ) {
					mAuthorName = "";
				}
				else {
					mAuthorName = String.valueOf( rawValue.toString() );
				}
			}
			// A new FileType is parsed from the raw text each time and replaces any earlier type.
			if( "type".equals( propertyName ) ) {
				FileType resultInstance = new FileType();
				resultInstance.loadFromString( rawValue.toString() );
				mType = resultInstance;
			}
		}
	}
}
