/*
 * Sends a name-service lookup to a domain over plain HTTP and turns the XML reply into an
 * NSLookupResponse. lookupServiceLocation opens the connection, has createServiceLookupRequestXML
 * write an escaped XML request body, checks the reply's content type, then hands the stream to
 * parseLookupResponse. That method runs a SAX parse with LookupResponseHandler, which collects the
 * first address's host and port, the SSL flag and any fault fields. Its getResult then either
 * throws on a fault or builds the service URI. Parser failures and a wrong content type are logged
 * and raised as ServicesFrameworkException.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.messages.InfaMessage;
import com.valmeto.imf.icore.utils.IMFCryptographer;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkLookupException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NSLookupUsingHTTP {
	/**
	 * Created per instance from the runtime class, so a subclass logs under its own name.
	 */
	private final Logger LOG4J_LOGGER = Logger.getLogger(this.getClass());
	
//CHECKSTYLE:OFF
	private final static String AMP = "&amp;";
	/**
	 * Entity text that escapeChar writes in place of one character, making values safe inside both
	 * element text and double-quoted attributes.
	 */
	private final static String LT = "&lt;";
	private final static String GT = "&gt;";
	private final static String QUOTE = "&quot;";
	private final static String APOS = "&apos;";
	private final static String NEWL = "&#xA;";
	private final static String CARR = "&#xD;";
	/**
	 * Written in place of control characters that have no entity here.
	 */
	private final static String QUES = "?";
	
//CHECKSTYLE:ON

	/**
	 * Performs DomainService Name Lookup using http protocol
	 * 
	 * @param domainUri
	 * @param domainName
	 * @param serviceName
	 * @param nodeName
	 * @param timeOutInSecond
	 * @param userNamespace
	 * @param userName
	 * @param password
	 * @param credential
	 * @return NSLookupResponse
	 * @throws IOException
	 * @throws ServicesFrameworkException
	 */
	public NSLookupResponse lookupServiceLocation(URI domainUri,
	                String domainName, String serviceName, String nodeName,
	                int timeOutInSecond, String userNamespace, String userName,
	                String password, String credential) throws IOException, ServicesFrameworkException {

		String path = "/coreservices/DomainService";
		// The scheme is always http, whatever scheme domainUri has; only its host and port are
		// kept, and the path is fixed. If domainUri has no port, getPort gives -1 and the URL uses
		// the default HTTP port.
		URL url = new URL("http", domainUri.getHost(), domainUri.getPort(), path);

		URLConnection urlConn = url.openConnection();

		// Seconds are turned into milliseconds, e.g. 30 becomes 30000 for both connect and read;
		// zero or a negative value leaves the connection's default timeouts.
		if (timeOutInSecond > 0) {
			urlConn.setConnectTimeout(timeOutInSecond * 1000);
			urlConn.setReadTimeout(timeOutInSecond * 1000);
		}

		urlConn.setDoInput(true);
		// Output must be enabled before getOutputStream is called, or the request body cannot be
		// sent.
		urlConn.setDoOutput(true);
		urlConn.setUseCaches(false);

		NSLookupResponse nsLookupResponse;
		OutputStreamWriter writer = null;
		try {

			urlConn.setRequestProperty("Content-Type", "text/xml");
			OutputStream output = urlConn.getOutputStream();
			 // Wrap in a BufferedOutputStream
            BufferedOutputStream bos = new BufferedOutputStream(output, 4096);
            writer = new OutputStreamWriter(bos, "UTF-8");

			String msgId = "JsfNsLookup";
			// The password is passed through IMFCryptographer before it is written, so the request
			// carries the result of encryptData rather than the raw value.
			String encPassword = IMFCryptographer.encryptData(password);

			createServiceLookupRequestXML(userNamespace, userName, encPassword,
			                credential, msgId, domainName, serviceName,
			                nodeName, writer);

		} finally {
			// Closing the writer flushes the 4096-byte buffer and completes the request body; this
			// has to happen before getContentType below reads the response.
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException ioe) {
					LOG4J_LOGGER.debug(ioe.getMessage(), ioe);
				}
			}
		}

		String responseContentType = urlConn.getContentType();
		// The content type must equal text/xml, ignoring case, so a null value or one carrying
		// parameters such as a charset is treated as a failure and no parse is tried.
		if (!"text/xml".equalsIgnoreCase(responseContentType)) {
			InfaMessage error = JsfMsg.getInfaMessage(
		                JsfMsg.SERVICE_LOOKUP_OF_service_ON_domainUri_FAILED_WITH_reason,
		                new Object[] {
			                        serviceName,
			                        domainUri.getHost() + ':'
			                                        + domainUri.getPort(),
			                        "Expected response Content-Type: text/xml"
			                                        + ", but received [" + responseContentType
			                                        + "]" });
			LOG4J_LOGGER.error(error);
			throw new ServicesFrameworkException(error);
		}

		InputStream input = null;
		InputStreamReader inStream = null;
		try {
			input = urlConn.getInputStream();
			// Any ServicesFrameworkException from parsing, including a lookup fault, propagates to
			// the caller after the finally block closes the stream.
			nsLookupResponse = parseLookupResponse(input, serviceName,
			                domainUri);

		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException ioe) {
					LOG4J_LOGGER.debug(ioe.getMessage(), ioe);
				}
			}

			if (input != null) {
				try {
					input.close();
				} catch (IOException ioe) {
					LOG4J_LOGGER.debug(ioe.getMessage(), ioe);
				}
			}
		}

		return nsLookupResponse;
	} // lookupServiceLocation()

	/**
	 * Generates DomainService 'Name Lookup' request XML 
	 * 
	 * @param nameSpace
	 * @param userName
	 * @param password
	 * @param credential
	 * @param msgId
	 * @param domainName
	 * @param serviceURI
	 * @param nodeName
	 * @param writer
	 * @throws IOException
	 */
	public void createServiceLookupRequestXML(String nameSpace,
	                String userName, String password, String credential,
	                String msgId, String domainName, String serviceURI,
	                String nodeName, Writer writer) throws IOException {

        // Writes the request straight to the given writer without an XML declaration; the caller
        // owns the writer and must flush or close it. Each null argument yields an empty element
        // or an empty attribute value instead of being left out.
        writer.write( "\n<RequestMessage xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " );
        writer.write( "xmlns:logservice=\"http://www.valmeto.com/pcsf/logservice\" " );
        writer.write( "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " );
        writer.write( "xmlns:common=\"http://www.valmeto.com/pcsf/common\" " );
        writer.write( "xmlns:domainconfigservice=\"http://www.valmeto.com/pcsf/domainconfigservice\" " );
        writer.write( "xmlns:usermanagement=\"http://www.valmeto.com/pcsf/usermanagement\" " );
        writer.write( "xmlns:metadata=\"http://www.valmeto.com/pcsf/metadata\" " );
        writer.write( "xmlns:licenseusage=\"http://www.valmeto.com/pcsf/licenseusage\" " );
        writer.write( "xmlns:domainservice=\"http://www.valmeto.com/pcsf/domainservice\"  ");

        writer.write( "xsi:type=\"common:RequestMessage\"  ");
        writer.write( "objVersion=\"1.1.19\">");
        writer.write( "\n<userName>");
        if ( userName != null )
        	escape(userName, writer);
        writer.write( "</userName>");
        writer.write( "\n<nameSpace>");
        if ( nameSpace != null )
        	escape(nameSpace, writer);
        writer.write( "</nameSpace>");
        writer.write( "\n<password>");
        if ( password != null )
        	escape(password, writer);
        writer.write( "</password>");
        writer.write( "\n<credential>");
        if ( credential != null )
        	escape(credential, writer);
        writer.write( "</credential>");
        writer.write("\n<msgId>");
        if ( msgId != null )
        	escape(msgId, writer);
        writer.write("</msgId>");
        // The operation name is fixed; only the payload attributes below change per call.
        writer.write("\n<operation>nameServiceLookupByJsfClient</operation>");
        writer.write("\n<payload xsi:type=\"domainservice:NameServiceLookupParameter\"  ");
        writer.write( "objVersion=\"1.1.19\" ");
        writer.write( "domainName=\"");
        if ( domainName != null )
        	escape(domainName, writer);
        writer.write( "\" ");

        writer.write( "serviceURI=\"");
        if ( serviceURI != null )
        	escape(serviceURI, writer);
        writer.write( "\" ");

        writer.write( "nodeName=\"");
        if ( nodeName != null )
        	escape(nodeName, writer);
        writer.write( "\">");

        writer.write( "\n</payload>");
        writer.write("\n</RequestMessage>");

	} // createServiceLookupRequestXML()

	
	/**
	 * Maps one character to its XML-safe form. For example, 'a&b' becomes "a&amp;b", and a newline
	 * becomes "&#xA;" so it keeps its value inside an attribute. Any other ISO control character
	 * except tab is written as "?".
	 */
	private static void escapeChar(char c, Writer writer) throws IOException {
		switch (c) {
		case '&':
			writer.write(NSLookupUsingHTTP.AMP);
			break;

		case '<':
			writer.write(NSLookupUsingHTTP.LT);
			break;

		case '>':
			writer.write(NSLookupUsingHTTP.GT);
			break;

		case '"':
			writer.write(NSLookupUsingHTTP.QUOTE);
			break;

		case '\'':
			writer.write(NSLookupUsingHTTP.APOS);
			break;

		case '\n':
			writer.write(NSLookupUsingHTTP.NEWL);
			break;

		case '\r':
			writer.write(NSLookupUsingHTTP.CARR);
			break;

		default:
			// escape invalid XML characters
			if (Character.isISOControl(c) && c != '\t') {
				writer.write(QUES);

			} else {
				writer.write(c);
			}

			break;
		}

	} // escapeChar()

	/**
	 * Escapes XML control characters
	 * @param text
	 * @param writer
	 * @throws IOException
	 */
	private static void escape(String text, Writer writer) throws IOException {

		// need to escape invalid XML characters
		for (int i = 0; i < text.length(); i++) {
			// Works per UTF-16 char, so both halves of a surrogate pair pass through unchanged.
			char c = text.charAt(i);
			escapeChar(c, writer);
		}

	} // escape()

	/**
	 * Parses lookup response
	 * 
	 * @param in
	 * @param serviceName
	 * @param domainUri
	 * @return 
	 * @throws IOException
	 * @throws ServicesFrameworkException
	 */
	private NSLookupResponse parseLookupResponse(InputStream in,
	                String serviceName, URI domainUri) throws IOException,
	                ServicesFrameworkException {

		NSLookupResponse nsLookupResponse = null;
		String eMsg = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes the parser fill localName, which every element match in
			// LookupResponseHandler compares against; the prefix used in the reply therefore does
			// not matter.
			factory.setNamespaceAware(true);
			factory.setValidating(false);
			// do not resolve external entities from the response
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			LookupResponseHandler handler = new LookupResponseHandler(
			                serviceName, domainUri);

			// IOException from reading the stream is not caught here and reaches the caller as is.
			parser.parse(in, handler);

			// getResult may itself throw ServicesFrameworkLookupException when the reply held a
			// fault; that is not caught by the handlers below.
			nsLookupResponse = handler.getResult();

		} catch (ParserConfigurationException pce) {
			eMsg = exceptionMessage(pce);

		} catch (SAXException se) {
			eMsg = exceptionMessage(se);
		}

		// Only parser-configuration and SAX failures reach this point; they are logged and
		// rethrown with the service name and domain host:port.
		if (eMsg != null) {

			InfaMessage err = JsfMsg.getInfaMessage(
		                JsfMsg.SERVICE_LOOKUP_OF_service_ON_domainUri_FAILED_WITH_reason,
		                new Object[] {
			                        serviceName,
			                        domainUri.getHost() + ':'
			                                        + domainUri.getPort(),
			                        eMsg });

			LOG4J_LOGGER.error(err);
			throw new ServicesFrameworkException(err);
		}
		return nsLookupResponse;
	} // parseLookupResponse

	/**
	 * Returns exception details 
	 * eg. SAXPaserException: [message]
	 * 
	 * @param t
	 * @return 
	 */
	private String exceptionMessage(Throwable t) {

		// For example, a SAXParseException gives "org.xml.sax.SAXParseException: [message]", or
		// "[null]" when there is no message.
		return t.getClass().getName() + ": [" + t.getMessage() + "]";
	}

	/**
	 * SAX (handler call back) based xml parser
	 * 
	 *
	 */
	private static class LookupResponseHandler extends DefaultHandler {

		private final String serviceName;
		private final URI domainUri;
		/**
		 * 0 before any address element, 1 while inside the first one, and 2 or more after it; host
		 * and port are captured only at 1, so later address elements are ignored.
		 */
		private int firstAddrElemState = 0;
		private boolean inFaultElem = false;
		/**
		 * Collects the text since the most recent start tag; for a leaf element this is exactly
		 * its content when endElement fires.
		 */
		private StringBuilder sb = new StringBuilder(200);

		// result bindings
		private String hostName;
		/**
		 * Stays 0 and hostName stays null if the reply has no host or port under the first
		 * address.
		 */
		private int port;
		private Boolean sslEnabled;
		private String faultcode;
		private String faultmsgId;
		private String faultstring;
		private String faultdetail;

		LookupResponseHandler(String serviceName, URI domainUri) {
			this.serviceName = serviceName;
			this.domainUri = domainUri;
		}

		/**
		 * Provides resultant nsLookuReponse
		 * 
		 * @return nslookupresponse
		 * @throws ServicesFrameworkLookupException
		 * @throws ServicesFrameworkException
		 */
		public NSLookupResponse getResult()
		                throws ServicesFrameworkLookupException,
		                ServicesFrameworkException {

			// A fault takes precedence over any address data that was also parsed; only
			// faultstring goes into the thrown message.
			if (faultcode != null) {

				throw new ServicesFrameworkLookupException(JsfMsg.message,
				                new Object[] { faultstring });

			}
			
			URI uri = null;
			try {
				// The path is the part of serviceName from its last '/', e.g. "Domain/Svc" gives
				// "/Svc", and "Svc" with no slash also gives "/Svc".
				int index = serviceName.lastIndexOf('/');
				String path;
				if (index < 0) {
					path = '/' + serviceName;
				}
				else {
					path = serviceName.substring(index);
				}
				// If the parts do not form a valid URI the exception is swallowed and the response
				// is built with a null URI, paired with whatever SSL flag was seen.
				uri = new java.net.URI(null, null, hostName, port, path, null, null);
			}
			catch (URISyntaxException e) {
				// uri stays null
			}

			return new NSLookupResponse(uri, sslEnabled);
		}

		@Override
		public void startElement(java.lang.String nsUri, java.lang.String localName, java.lang.String qLocalName,
		                org.xml.sax.Attributes attr) throws SAXException {

			if (firstAddrElemState == 0 && "address".equals(localName)) {

				firstAddrElemState++;

			} else if ("fault".equals(localName)) {

				inFaultElem = true;
			}

			// Clearing on every start tag keeps text from a parent or earlier sibling out of the
			// next leaf's value.
			sb.setLength(0);

		}

		@Override
		public void endElement(java.lang.String nsUri, java.lang.String localName, java.lang.String qName)
		                throws SAXException {

			if ("address".equals(localName)) {

				firstAddrElemState++;

			} else if ("fault".equals(localName)) {

				inFaultElem = false;

			} else if (firstAddrElemState == 1 && "host".equals(localName)) {

				hostName = sb.toString().trim();

			} else if (firstAddrElemState == 1 && "port".equals(localName)) {

				// Unlike the host, the port text is parsed without trimming.
				port = Integer.parseInt(sb.toString());

			} else if ("serviceSSLEnabled".equals(localName)) {

				// Boolean.valueOf yields TRUE only for "true" ignoring case; if the element is
				// absent sslEnabled stays null.
				sslEnabled = Boolean.valueOf(sb.toString());

			} else if (inFaultElem && "faultcode".equals(localName)) {

				faultcode = sb.toString();

			} else if (inFaultElem && "faultmsgId".equals(localName)) {

				faultmsgId = sb.toString();

			} else if (inFaultElem && "faultstring".equals(localName)) {

				faultstring = sb.toString();

			} else if (inFaultElem && "detail".equals(localName)) {

				faultdetail = sb.toString();
			}

		}

		@Override
		public void characters(char[] ch, int start, int length) {

			// SAX may split one text node across several calls, so the pieces are appended rather
			// than assigned.
			sb.append(ch, start, length);
		}

	} // LookupResponseHandler

} // NSLookupUsingHTTP
