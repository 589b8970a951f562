/*
 * Request body for a conference-session search, holding invited users, a name fragment, start and
 * end strings, start and end indexes and a sort flag, each copied to and from a ksoap2 SoapObject.
 * saveToSoapObject writes the parent's content first, then one invitedUsers element per non-null
 * contact, then each non-null scalar in a fixed order. loadFromSoapObject visits every child
 * property once and matches it by name, so input order does not matter. Scalars keep the last
 * value seen, while invitedUsers entries accumulate.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindConferenceSession extends ComplexSoapObject {

    /**
     * The list starts empty, and loading only appends to it without clearing, so loading the same
     * input twice into one object doubles the entries.
     */
    public List<ContactId> mInvitedUsers = new ArrayList<ContactId>();
    public String mNameContains;
    public String mStart;
    public String mEnd;
    public Integer mStartIndex;
    public Integer mEndIndex;
    public Boolean mIsAsc;

    public FindConferenceSession()
    {
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Null entries are skipped. For example, a list of three contacts with one null yields two
        // invitedUsers elements.
        for (ContactId element : this.mInvitedUsers) {
            if (element != null) {
                SoapObject invitedUsers = new SoapObject("", "invitedUsers");
                element.saveToSoapObject(invitedUsers);
                soapObject.addSoapObject(invitedUsers);
            }
        }

        // A field left null is not written at all, so the request carries only the filters that
        // were set.
        if (mNameContains != null) {
            soapObject.addProperty("nameContains", this.mNameContains);
        }

        if (mStart != null) {
            soapObject.addProperty("start", this.mStart);
        }

        if (mEnd != null) {
            soapObject.addProperty("end", this.mEnd);
        }

        if (mStartIndex != null) {
            soapObject.addProperty("startIndex", this.mStartIndex);
        }

        if (mEndIndex != null) {
            soapObject.addProperty("endIndex", this.mEndIndex);
        }

        if (mIsAsc != null) {
            soapObject.addProperty("isAsc", this.mIsAsc);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        // A single PropertyInfo is reused; getPropertyInfo overwrites it on each pass.
        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {

            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();

            String propertyName = propertyInfo.name;

            // Unnamed nested elements are matched by their own element name.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            if ("invitedUsers".equals(propertyName)) {
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                // Each invitedUsers element becomes a new ContactId obtained from createSoapObject
                // and then filled from that element.
                ContactId value = createSoapObject(ContactId.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mInvitedUsers.add(value);
            }

            if ("nameContains".equals(propertyName)) {
                // If a nested element appears where text is expected, the field is set to an empty
                // string.
                if (!(propertyValue instanceof SoapObject)) {
                    this.mNameContains = String.valueOf(propertyValue.toString());
                } else {
                    this.mNameContains = "";
                }
            }

            if ("start".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    this.mStart = String.valueOf(propertyValue.toString());
                } else {
                    this.mStart = "";
                }
            }

            if ("end".equals(propertyName)) {
                if (!(propertyValue instanceof SoapObject)) {
                    this.mEnd = String.valueOf(propertyValue.toString());
                } else {
                    this.mEnd = "";
                }
            }

            if ("startIndex".equals(propertyName)) {
                try {
                    // A non-numeric value falls back to 0. For example, "12" gives 12 and "abc"
                    // gives 0.
                    this.mStartIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mStartIndex = 0;
                }
            }

            if ("endIndex".equals(propertyName)) {
                try {
                    this.mEndIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mEndIndex = 0;
                }
            }

            if ("isAsc".equals(propertyName)) {
                try {
                    // parseBoolean yields true only for "true" in any letter case; every other
                    // text gives false.
                    this.mIsAsc = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mIsAsc = false;
                }
            }
        }
    }
}
