package com.valmeto.componentfw.xml;

import com.valmeto.componentfw.util.StringUtility;

import java.util.Iterator;
import java.util.Map;

/**
 * XmlBuilder builds an XML-formatted text by appending tags, attributes and text. The appended components are formatted
 * in accordance with the nesting level.
 */
public class XmlBuilder {

	private static final int INDENT_WIDTH = 4;

	private static final String NEW_LINE = "\n";

	private StringBuffer buf = new StringBuffer();

	public XmlBuilder() {
	}

	public String toString() {
		return this.buf.toString();
	}

	public void appendHeader() {
		this.buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
	}

	public void appendDocTypeDecl(final String rootElement, final String dtdFilename) {
		this.buf.append("<!DOCTYPE " + rootElement + " SYSTEM \"" + dtdFilename + "\">" + NEW_LINE);
	}

	/**
	 * Leaves the indent raised; each call must be paired with appendEndTag for later lines to
	 * indent correctly.
	 */
	public void appendStartTag(final String tagname, final Map<String, String> attrs) {
		appendTagWithAttributes(tagname, attrs);

		this.buf.append(">\n");

		increaseIndentLevel();
	}

	public void appendEndTag(final String tagname) {
		// Lowers the indent before writing, so the closing tag lines up with its start tag.
		decreaseIndentLevel();
		indent();
		this.buf.append("</" + tagname + '>' + NEW_LINE);
	}

	/**
	 * Appends an element, which may have only attributes and no body. The value is written escaped as the body.
	 */
	public void appendElement(final String tagname, final Map<String, String> attrs, final Object value) {
		appendTagWithAttributes(tagname, attrs);

		// A null value gives a self-closing tag; an empty string gives an open and close tag with
		// nothing between.
		if (value == null) { // The tag does not have any entity in the body.
			this.buf.append("/>\n");
		} else {
			this.buf.append(">");

			final String contents = StringUtility.escapeXmlChars(value);
			this.buf.append(contents);

			this.buf.append("</" + tagname + '>' + NEW_LINE);
		}
	}

	private void appendTagWithAttributes(final String name, final Map<String, String> attrs) {
		indent();
		this.buf.append('<' + name);
		if (attrs != null && attrs.size() > 0) {
			final Iterator<String> iter = attrs.keySet().iterator();
			while (iter.hasNext()) {
				final String attrName = iter.next();
				// A null attribute value throws NullPointerException here.
				final String attrVal = attrs.get(attrName).toString();
				this.buf.append(' ' + attrName + "=\"" + StringUtility.escapeXmlChars(attrVal) + '\"');
			}
		}
	}

	// ========================================= indentation =========================================
	// indentLevel and indentSpace begin with 0
	private int indentLevel = 0;
	private int indentWidth = INDENT_WIDTH;
	/**
	 * Computed at construction as 0 * 4, so the indent starts at zero.
	 */
	private int indentSpace = this.indentLevel * this.indentWidth;

	public void setIndentWidth(final int width) {
		this.indentWidth = width;
		// Recomputed from the current level, so a width change mid-document takes effect on the
		// next line.
		this.indentSpace = this.indentLevel * width;
	}

	/**
	 * Appends blanks corresponding to the indent-space.
	 */
	private void indent() {
		if (this.indentSpace > 0) {
			this.buf.append(StringUtility.blanks(this.indentSpace));
		}
	}

	private void increaseIndentLevel() {
		this.indentLevel++;
		// Tracks the width at the time of each step; changing the width between paired calls
		// leaves a nonzero indent at level zero.
		this.indentSpace += this.indentWidth;
	}

	private void decreaseIndentLevel() {
		this.indentLevel--;
		this.indentSpace -= this.indentWidth;
	}

}
