/*
 * Carries an email message (subject, body, sender address, context and attachment strings) to and
 * from ksoap2 SoapObject trees. saveToSoapObject runs the base class's save and then writes each
 * non-null field as a named property. loadFromSoapObject walks every property of a received object
 * and copies those whose names match back into the fields. Both directions use the same property
 * names, so saving an object and loading the result into a fresh instance restores its non-null
 * values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MailDTO extends IvcsDTO {
    public String mSubject;
    public String mBody;
    public String mFromEmail;
    public String mContext;
    /**
     * Starts as an empty list, so the save loop can run on an instance built with the no-argument
     * constructor. The five-argument constructor replaces this list with the caller's list.
     */
    public List<String> mAttachments = new ArrayList<String>();
    
    public MailDTO() {
    }
    
    public MailDTO(String aSubject, String aBody, String aFromEmail, String aContext, List<String> aAttachments) {
        mSubject = aSubject;
        mBody = aBody;
        mFromEmail = aFromEmail;
        mContext = aContext;
        mAttachments = aAttachments;
    }
    
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        super.saveToSoapObject(aObject);
        if (mSubject != null) {
            aObject.addProperty("subject", mSubject);
        }
        if (mBody != null) {
            aObject.addProperty("body", mBody);
        }
        if (mFromEmail != null) {
            aObject.addProperty("fromEmail", mFromEmail);
        }
        if (mContext != null) {
            aObject.addProperty("context", mContext);
        }
        // Each non-null attachment becomes its own repeated "attachments" property. For ["a",
        // null, "b"], two properties are added, "a" and then "b", and the null is dropped.
        for (String item : mAttachments) {
            if (item != null) {
                aObject.addProperty("attachments", item);
            }
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject aObject) {
        super.loadFromSoapObject(aObject);
        PropertyInfo pi = new PropertyInfo();
        int count = aObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            aObject.getPropertyInfo(i, pi);
            Object iobj = pi.getValue();
            String name = pi.name;
            // A nested element may arrive without a name in its PropertyInfo. In that case its own
            // element name is used so it can still be matched by the checks below.
            if (name == null && iobj instanceof SoapObject) {
                name = ((SoapObject) iobj).getName();
            }
            
            if ("subject".equals(name)) {
                // A value that arrives as a nested SoapObject rather than simple text is stored as
                // an empty string.
                if (!(iobj instanceof SoapObject)) {
                    mSubject = String.valueOf(iobj.toString());
                } else {
                    mSubject = "";
                }
            }
            
            if ("body".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mBody = String.valueOf(iobj.toString());
                } else {
                    mBody = "";
                }
            }
            
            if ("fromEmail".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mFromEmail = String.valueOf(iobj.toString());
                } else {
                    mFromEmail = "";
                }
            }
            
            if ("context".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mContext = String.valueOf(iobj.toString());
                } else {
                    mContext = "";
                }
            }
            
            if ("attachments".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    // Appends to the existing list, so loading into an object that already holds
                    // attachments adds to them. Entries that arrive as nested objects are skipped.
                    mAttachments.add(String.valueOf(iobj.toString()));
                }
            }
        }
    }
}
