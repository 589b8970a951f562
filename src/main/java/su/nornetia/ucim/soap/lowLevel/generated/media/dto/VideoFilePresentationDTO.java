/*
 * Carries the extra fields of a presentation played from a video file and converts them to and
 * from ksoap2 SoapObject trees. Saving first lets PresentationDTO write its fields, then appends
 * each non-null field here as a named property or, for the document, a nested element. Loading
 * lets the parent read first, then scans every property of the same object and picks out the names
 * it knows. Fields left null on save are simply absent, and properties absent on load leave the
 * matching field unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс описания презентации из видеофайла.
 */
public class VideoFilePresentationDTO extends PresentationDTO {

    /**
     * Two separate fields for the names subscribeURI and subscribeUri, which differ only in letter
     * case; each is written and read under its own exact name, since String.equals compares
     * case-sensitively.
     */
    public String mSubscribeURI;
    public String mSubscribeUri;
    public DocumentResourceDto mDocument;
    public Double mStartPosition;
    public String mStartDate;
    public Double mDuration;

//--Constructor declaration------------------------------------------------------------------------------------------

    public VideoFilePresentationDTO() {
    }

    @Override
    public void saveToSoapObject(SoapObject rootSoapObject) {
        super.saveToSoapObject(rootSoapObject);
        if (this.mSubscribeURI != null) { //subscribeURI
            rootSoapObject.addProperty("subscribeURI", this.mSubscribeURI);
        }
        if (this.mSubscribeUri != null) { //subscribeUri
            rootSoapObject.addProperty("subscribeUri", this.mSubscribeUri);
        }
        if (this.mDocument != null) {//document
            // The document goes in as a child element named document with an empty namespace and
            // is filled by the DocumentResourceDto itself, so load can find it by that element
            // name.
            SoapObject documentObject = new SoapObject("", "document");
            this.mDocument.saveToSoapObject(documentObject);
            rootSoapObject.addSoapObject(documentObject);
        }
        if (this.mStartPosition != null) { //startPosition
            rootSoapObject.addProperty("startPosition", this.mStartPosition);
        }
        if (this.mStartDate != null) { //startDate
            rootSoapObject.addProperty("startDate", this.mStartDate);
        }
        if (this.mDuration != null) { //duration
            rootSoapObject.addProperty("duration", this.mDuration);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject rootSoapObject) {
        super.loadFromSoapObject(rootSoapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int iField = 0, fieldCount = rootSoapObject.getPropertyCount(); iField < fieldCount; iField++) {
            rootSoapObject.getPropertyInfo(iField, propertyInfo);
            Object value = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            // Unnamed properties that are nested objects are matched by their element name
            // instead, which is how the document child written above is recognised.
            if (propertyName == null && value instanceof SoapObject)
                propertyName = ((SoapObject) value).getName();
            if ("subscribeURI".equals(propertyName)) { //subscribeURI
                // A nested object where text is expected yields an empty string rather than its
                // structure; startDate below follows the same rule.
                if (!(value instanceof SoapObject))
                    this.mSubscribeURI = String.valueOf(value.toString());
                else
                    this.mSubscribeURI = "";
            }
            if ("subscribeUri".equals(propertyName)) { //subscribeUri
                if (!(value instanceof SoapObject))
                    this.mSubscribeUri = String.valueOf(value.toString());
                else
                    this.mSubscribeUri = "";
            }
            if ("document".equals(propertyName)) { //document
                // The value is used as a SoapObject here, and the new DocumentResourceDto is
                // filled from it before it replaces any earlier mDocument.
                DocumentResourceDto documentDto = createSoapObject(DocumentResourceDto.class, (SoapObject) value);
                documentDto.loadFromSoapObject((SoapObject) value);
                this.mDocument = documentDto;
            }
            if ("startPosition".equals(propertyName)) { //startPosition
                try {
                    // Unparsable text falls back to 0.0, e.g. "abc" gives 0.0 while "12.5" gives
                    // 12.5; duration below follows the same rule.
                    this.mStartPosition = Double.parseDouble(value.toString());
                } catch(NumberFormatException e) {
                    this.mStartPosition = 0.0;
                }
            }
            if ("startDate".equals(propertyName)) { //startDate
                if (!(value instanceof SoapObject))
                    this.mStartDate = String.valueOf(value.toString());
                else
                    this.mStartDate = "";
            }
            if ("duration".equals(propertyName)) { //duration
                try {
                    this.mDuration = Double.parseDouble(value.toString());
                } catch(NumberFormatException e) {
                    this.mDuration = 0.0;
                }
            }
        }
    }
}
