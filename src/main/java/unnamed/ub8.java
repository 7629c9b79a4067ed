/*
 * Adapts an XmlPullParser's attributes to the SAX Attributes interface, supporting only access by
 * index. Length, local name, namespace URI and value come straight from the parser, and the
 * qualified name joins prefix and name with a colon when a prefix exists. Lookups by name return
 * -1 or null and types are null, so callers must iterate by index.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class ub8 implements Attributes {
    /**
     * Reads reflect whatever element the parser is positioned on at call time, not at
     * construction.
     */
    public final XmlPullParser a;

    public ub8(XmlPullParser parser) {
        this.a = parser;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        return this.a.getAttributeCount();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int i) {
        return this.a.getAttributeName(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getQName(int i) {
        XmlPullParser xmlPullParser = this.a;
        String attributeName = xmlPullParser.getAttributeName(i);
        // E.g. prefix android and name id give android:id; a null prefix gives id alone.
        return xmlPullParser.getAttributePrefix(i) != null ? xmlPullParser.getAttributePrefix(i) + ":" + attributeName : attributeName;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int i) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int i) {
        return this.a.getAttributeNamespace(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int i) {
        return this.a.getAttributeValue(i);
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str, String str2) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str, String str2) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str) {
        return null;
    }
}
