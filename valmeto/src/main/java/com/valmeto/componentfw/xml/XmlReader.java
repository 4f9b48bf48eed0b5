package com.valmeto.componentfw.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.ParserAdapter;

public class XmlReader extends DefaultHandler implements ContentHandler {

    private String elementName;
    private XmlEntry entry;

    private InputSource input;

    private int level;
    private List<List<XmlEntry>> lists = new ArrayList<List<XmlEntry>>();

    private XMLReader parser;

    public XmlReader(final File xmlFile) throws Exception {
        this.input = new InputSource(new FileInputStream(xmlFile));
    }

    public XmlReader(final InputStream xmlStream) {
        this.input = new InputSource(xmlStream);
    }

    public List<XmlEntry> parse() throws IOException, SAXException {
        // The SAX1 parser comes from JAXP; ParserAdapter() alone needs the org.xml.sax.parser property.
        try {
            this.parser = new ParserAdapter(SAXParserFactory.newInstance().newSAXParser().getParser());
        } catch (final ParserConfigurationException pce) {
            throw new SAXException(pce);
        }
        this.parser.setContentHandler(this);
        this.parser.setDTDHandler(this);
        this.parser.setErrorHandler(this);

        this.parser.parse(this.input);

        // Index 0 holds the entries of the root level; lists below it are emptied or replaced as
        // elements close.
        final List<XmlEntry> list = this.lists.remove(0);

        return list;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() throws SAXException {
        this.lists.add(new ArrayList<XmlEntry>());
        // Starts at -1 so the root element, after the increment, goes to level 0.
        this.level = -1;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endDocument()
     */
    public void endDocument() throws SAXException {
        // nothing to do
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String,
     * org.xml.sax.Attributes)
     */
    public void startElement(final String ns, final String name, final String qName, final Attributes attrs)
            throws SAXException {
        this.level++;

        // When first entering a deeper level, the new list becomes the value of the parent's last
        // entry, replacing its attribute list or text.
        if (this.level > 0 && this.level >= this.lists.size()) {
            final List<XmlEntry> list = new ArrayList<XmlEntry>();

            this.lists.add(list);

            // The parent's last entry is the element currently open one level up.
            final List<XmlEntry> tmplist = this.lists.get(this.level - 1);
            final XmlEntry lastEntry = tmplist.get(tmplist.size() - 1);

            lastEntry.setValue(list);
        }

        this.elementName = name;

        List<XmlEntry> list = this.lists.get(this.level);
        List<XmlEntry> attrlist = null; // at the 3rd level a complex entry is
        // called an attr-list

        if (attrs != null && attrs.getLength() > 0) {
            attrlist = new ArrayList<XmlEntry>(); // put the attr-list into the
            // next level

            if (this.level + 1 < this.lists.size()) {
                // Attributes reuse the next-level slot, so a child element opened afterwards
                // appends its entries to the same list as the attributes.
                this.lists.set(this.level + 1, attrlist);
            } else {
                this.lists.add(attrlist);
            }
            for (int i = 0; i < attrs.getLength(); i++) {
                attrlist.add(new XmlEntry(attrs.getLocalName(i), attrs.getValue(i)));
            }
        }

        this.entry = new XmlEntry(name, attrlist);
        list.add(this.entry);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(final char[] chrs, final int start, final int length) throws SAXException {
        if (this.elementName != null) { // may not be an element all the time
            String chars = new String(chrs, start, length);

            // Whitespace-only text, such as indentation between tags, is ignored.
            if (chars.trim().length() > 0) {
                // Don't set the value of entry when the value is blank.
                final Object obj = this.entry.getValue();
                if (obj != null) {
                    // The parser may deliver the text of one element in several calls, so the
                    // parts are joined. This cast fails if the entry already holds a list.
                    chars = ((String) obj).concat(chars); // May be a CDATA section that must be read in parts.
                }
                this.entry.setValue(chars);
            }
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(final String ns, final String name, final String qname) throws SAXException {
        this.entry = null;
        this.elementName = null;

        // Uses the level before the decrement, so the list one below the closed element is
        // discarded.
        final int index = this.level-- + 1;
        if (index < this.lists.size()) {
            this.lists.remove(index); // remove the unused parts of the list to release memory.
        }
    }

}
