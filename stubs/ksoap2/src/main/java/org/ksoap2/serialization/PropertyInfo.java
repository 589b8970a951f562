// Stand-in for the ksoap2 SOAP client, written for this project: one named property of a SoapObject.
package org.ksoap2.serialization;

public class PropertyInfo {
    /** Null for a property added with SoapObject.addSoapObject; its element name is then the object's name. */
    public String name;
    public Object value;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
