/*
 * Holds the common node fields (name, owner, timestamps, ids, type, author) and maps them to and
 * from a ksoap2 SoapObject. The file and folder records use it as their base. Saving writes each
 * non-null field in a fixed order after the parent's content. Loading walks every child property
 * once and assigns the field whose element name matches. Strings are kept as received. The owner
 * and the ids are built through the inherited createSoapObject and then load themselves, and the
 * type goes through FileType's string form. Fields with no matching element keep the value they
 * already had.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа FsNodeDTO.
 */
public class FsNodeDTO extends IvcsDTO {

    public String mName;
    public ProfileId mOwner;
    /**
     * Timestamps are kept as the raw text received and are never parsed here.
     */
    public String mModified;
    public String mCreated;
    public ResourceIdElement mId;
    public ResourceIdElement mParentFolderId;
    public FileType mType;
    public String mAuthorName;

    public FsNodeDTO() {
    }

    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
        if (mName != null) {
            rootProperty.addProperty("name", mName);
        }
        if (mOwner != null) {
            SoapObject _property = new SoapObject("", "owner");
            mOwner.saveToSoapObject(_property);
            rootProperty.addSoapObject(_property);
        }
        if (mModified != null) {
            rootProperty.addProperty("modified", mModified);
        }
        if (mCreated != null) {
            rootProperty.addProperty("created", mCreated);
        }
        // id and parentFolderId use the same ResourceIdElement serialisation. Only their element
        // names tell them apart on load.
        if (mId != null) {
            SoapObject _property = new SoapObject("", "id");
            mId.saveToSoapObject(_property);
            rootProperty.addSoapObject(_property);
        }
        if (mParentFolderId != null) {
            SoapObject _property = new SoapObject("", "parentFolderId");
            mParentFolderId.saveToSoapObject(_property);
            rootProperty.addSoapObject(_property);
        }
        // The order written is name, owner, modified, created, id, parentFolderId, authorName,
        // type. This differs from the order in which the fields are declared.
        if (mAuthorName != null) {
            rootProperty.addProperty("authorName", mAuthorName);
        }
        if (mType != null) {
            // FileType writes its constant name, so DIRECTORY becomes "DIRECTORY". When it holds
            // no value it writes the literal text "null".
            rootProperty.addProperty("type", mType.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject rootProperty) {
        super.loadFromSoapObject(rootProperty);
        PropertyInfo transferObject = new PropertyInfo();
        // getPropertyInfo refills the same PropertyInfo for each index, so name and value are read
        // straight after the call.
        for (int i = 0; i<rootProperty.getPropertyCount(); ++i) {
            rootProperty.getPropertyInfo(i, transferObject);
            Object value = transferObject.getValue();
            String name = transferObject.name;
            if ((name == null) && (value instanceof SoapObject)) {
                name = ((SoapObject) value).getName();
            }
            // The checks are separate ifs, but the names are distinct, so at most one branch runs
            // for each property. A repeated element overwrites the earlier value.
            if ("name".equals(name)) {
                // A SoapObject value in place of text sets the field to an empty string instead of
                // its toString form.
                if ((value instanceof SoapObject) == false) {
                    String _property = String.valueOf(value.toString());
                    mName = _property;
                } else {
                    mName = "";
                }
            }
            if ("owner".equals(name)) {
                SoapObject _object = (SoapObject)value;
                ProfileId _property = createSoapObject(ProfileId.class, _object);
                _property.loadFromSoapObject(_object);
                mOwner = _property;
            }
            if ("modified".equals(name)) {
                if ((value instanceof SoapObject) == false) {
                    String _property = String.valueOf(value.toString());
                    mModified = _property;
                } else {
                    mModified = "";
                }
            }
            if ("created".equals(name)) {
                if ((value instanceof SoapObject) == false) {
                    String _property = String.valueOf(value.toString());
                    mCreated = _property;
                } else {
                    mCreated = "";
                }
            }
            if ("id".equals(name)) {
                SoapObject _object = (SoapObject)value;
                ResourceIdElement _property = createSoapObject(ResourceIdElement.class, _object);
                _property.loadFromSoapObject(_object);
                mId = _property;
            }
            if ("parentFolderId".equals(name)) {
                SoapObject _object = (SoapObject)value;
                ResourceIdElement _property = createSoapObject(ResourceIdElement.class, _object);
                _property.loadFromSoapObject(_object);
                mParentFolderId = _property;
            }
            if ("authorName".equals(name)) {
                if ((value instanceof SoapObject) == false) {
                    String _property = String.valueOf(value.toString());
                    mAuthorName = _property;
                } else {
                    mAuthorName = "";
                }
            }
            // Unknown text such as "folder" still yields a FileType object, but its value is null
            // because loadFromString catches the IllegalArgumentException. "DOCUMENT" maps to
            // Value.DOCUMENT.
            if ("type".equals(name)) {
                FileType _property = new FileType();
                _property.loadFromString(value.toString());
                mType = _property;
            }
        }
    }

}
