// Replacement server for this project's tests and start, written from the app's calls: XML writing and reading helpers.
package su.nornetia.stubserver;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Builds unqualified XML elements the way the app's DTO loaders and comet processors read them. */
final class X {
    final StringBuilder b = new StringBuilder();

    X open(String name) { b.append('<').append(name).append('>'); return this; }

    X openTyped(String name, String type) {
        b.append('<').append(name).append(" xsi:type=\"ns:").append(type).append("\">");
        return this;
    }

    X close(String name) { b.append("</").append(name).append('>'); return this; }

    /** Writes a text element; null and empty values are left out (an empty element reads as no value). */
    X leaf(String name, Object value) {
        if (value == null || String.valueOf(value).isEmpty()) return this;
        b.append('<').append(name).append('>').append(esc(String.valueOf(value))).append("</").append(name).append('>');
        return this;
    }

    /** Writes an entity id as name/id. */
    X id(String name, String id) {
        if (id == null) return this;
        return open(name).leaf("id", id).close(name);
    }

    X date(String name, long millis) { return millis <= 0 ? this : leaf(name, Store.fmt(millis)); }

    X raw(String xml) { b.append(xml); return this; }

    @Override public String toString() { return b.toString(); }

    static String esc(String s) {
        StringBuilder o = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': o.append("&lt;"); break;
                case '>': o.append("&gt;"); break;
                case '&': o.append("&amp;"); break;
                case '"': o.append("&quot;"); break;
                default: o.append(c);
            }
        }
        return o.toString();
    }

    // ---- reading ----

    static Element parse(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
    }

    static String local(Node n) { return n.getLocalName() != null ? n.getLocalName() : n.getNodeName(); }

    static List<Element> kids(Element e, String name) {
        List<Element> out = new ArrayList<>();
        if (e == null) return out;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(local(n)))) out.add((Element) n);
        }
        return out;
    }

    static Element kid(Element e, String name) {
        List<Element> k = kids(e, name);
        return k.isEmpty() ? null : k.get(0);
    }

    /** Text of a child element, or null when absent. */
    static String text(Element e, String name) {
        Element k = kid(e, name);
        return k == null ? null : k.getTextContent().trim();
    }

    /** The id inside name/id, or null. */
    static String id(Element e, String name) {
        Element k = kid(e, name);
        if (k == null) return null;
        Element i = kid(k, "id");
        String v = i != null ? i.getTextContent().trim() : k.getTextContent().trim();
        return v.isEmpty() ? null : v;
    }

    static List<String> ids(Element e, String name) {
        List<String> out = new ArrayList<>();
        for (Element k : kids(e, name)) {
            Element i = kid(k, "id");
            out.add((i != null ? i : k).getTextContent().trim());
        }
        return out;
    }

    static List<String> texts(Element e, String name) {
        List<String> out = new ArrayList<>();
        for (Element k : kids(e, name)) out.add(k.getTextContent().trim());
        return out;
    }
}
