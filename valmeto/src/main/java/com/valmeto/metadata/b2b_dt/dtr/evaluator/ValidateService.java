/*
 * Pulls the event description out of an XML status document, but only when the root Status carries
 * a severity of at least 4. Empty input, input that cannot be parsed and input with no such event
 * all give an empty string.
 */
package com.valmeto.metadata.b2b_dt.dtr.evaluator;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ValidateService {

	public static String getDescription(String xml) {
		// Empty input returns early, before any parser or XPath objects are built.
		if (xml.isEmpty()) {
			return "";
		}
		
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();
		Reader reader = new StringReader(xml);
		InputSource inputSource = new InputSource(reader);
		String desc;
		try
		{
			// The predicate compares the Status element's severity child as a number, so severity
			// 3 matches nothing. evaluate then returns the string value of the first matching
			// description in document order, or "" if there is none.
			XPathExpression xPathExpression = xPath.compile("/Status[severity>=4]/Event/description");
			// parse without resolving external entities or DTDs
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			builderFactory.setNamespaceAware(true);
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document = builderFactory.newDocumentBuilder().parse(inputSource);
			desc = xPathExpression.evaluate(document);
			
		}
		catch(XPathExpressionException | ParserConfigurationException | SAXException | IOException e)
		{
			// Parse, configuration, XPath and I/O failures all collapse to "", so callers cannot
			// tell malformed XML apart from a status with no matching event.
			desc = "";
		}
		return desc;
	}
}
