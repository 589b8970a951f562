// Stand-in for the ksoap2 SOAP client, written for this project: a SOAP 1.1 Fault read from a response.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    /** Holds the detail element as its first child, or null when the fault has no detail. */
    public Node detail;

    /** Reads the children of a Fault element; the parser stands on its start tag and ends on its end tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("detail".equals(name)) {
                detail = new Node();
                // Reads the detail element and everything after it up to the Fault end tag.
                detail.parse(parser);
                return;
            }
            String text = parser.nextText();
            if ("faultcode".equals(name)) faultcode = text;
            else if ("faultstring".equals(name)) faultstring = text;
            else if ("faultactor".equals(name)) faultactor = text;
        }
    }

    @Override
    public String getMessage() {
        return faultstring;
    }
}
