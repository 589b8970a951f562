/*
 * Request body for a search over old conference sessions, holding invited users, a name fragment,
 * start and end strings, a start index, a fetch size and a sort flag. saveToSoapObject writes the
 * parent's content first, then one invitedUsers element per non-null contact, then each non-null
 * scalar in a fixed order. loadFromSoapObject checks every child property against each known name,
 * so the input can list fields in any order. Scalars take the last value seen, and contacts
 * accumulate in the list.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindOldConferenceSessions extends ComplexSoapObject {

    /**
     * The list begins empty and is only appended to on load, so reusing one object across loads
     * keeps the earlier contacts.
     */
    public List<ContactId> mInvitedUsers = new ArrayList<ContactId>();
    public String mNameContains;
    public String mStart;
    public String mEnd;
    public Integer mStartIndex;
    public Integer mFetchSize;
    public Boolean mIsAsc;

    public FindOldConferenceSessions()
    {
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // A null contact in the list is skipped rather than written as an empty element.
        for (ContactId element : this.mInvitedUsers) {
            if (element != null) {
                SoapObject invitedUsers = new SoapObject("", "invitedUsers");
                element.saveToSoapObject(invitedUsers);
                soapObject.addSoapObject(invitedUsers);
            }
        }

        if (mNameContains != null) {
            soapObject.addProperty("nameContains", this.mNameContains);
        }

        if (mStart != null) {
            soapObject.addProperty("start", this.mStart);
        }

        if (mEnd != null) {
            soapObject.addProperty("end", this.mEnd);
        }

        // Only non-null scalars are sent. For example, leaving mStartIndex and mFetchSize null
        // sends neither property.
        if (mStartIndex != null) {
            soapObject.addProperty("startIndex", this.mStartIndex);
        }

        if (mFetchSize != null) {
            soapObject.addProperty("fetchSize", this.mFetchSize);
        }

        if (mIsAsc != null) {
            soapObject.addProperty("isAsc", this.mIsAsc);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is refilled by getPropertyInfo on every pass of the loop.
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
                // The cast expects invitedUsers to be a nested element; a plain value throws
                // ClassCastException.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                ContactId value = createSoapObject(ContactId.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mInvitedUsers.add(value);
            }

            if ("nameContains".equals(propertyName)) {
                // If a nested element appears where text is expected, the field becomes an empty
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
                    this.mStartIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mStartIndex = 0;
                }
            }

            if ("fetchSize".equals(propertyName)) {
                try {
                    // Unparseable text falls back to 0. For example, "25" gives 25 and "x" gives
                    // 0.
                    this.mFetchSize = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mFetchSize = 0;
                }
            }

            if ("isAsc".equals(propertyName)) {
                try {
                    // Only "true" in any letter case gives true; all other text gives false.
                    this.mIsAsc = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mIsAsc = false;
                }
            }
        }
    }
}
