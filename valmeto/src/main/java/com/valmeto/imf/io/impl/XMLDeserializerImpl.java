package com.valmeto.imf.io.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.XMLProperty;
import com.valmeto.imf.icore.exception.AnnotationAlreadyPresentException;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.impl.SeedIdentityImpl;
import com.valmeto.imf.icore.impl.UUIDExternalizerImpl;
import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;
import com.valmeto.imf.io.XMLDeserializer;
import com.valmeto.imf.io.impl.XMLDeserializerImpl.XMLDeserializerConstants.DESERIALIZER_OPTIONS;
import com.valmeto.imf.io.impl.XMLDeserializerImpl.XMLDeserializerConstants.ELEMENT_TYPE;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implementation of XMLDeserializer class.
 */
@SuppressWarnings("serial")
public class XMLDeserializerImpl implements XMLDeserializer {
	/**
	 * Constants class
	 */
	final static class XMLDeserializerConstants {

		public static final String HTTP_WWW_ORG_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

		public static final String HTTP_JAVA_SUN_SCHEMALANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";

		public static final String HTTP_NSPREFIX = "http://xml.org/sax/features/namespace-prefixes";

		//Note: ELEMENT_TYPE.UNSET is only used by processingElementState
		public static enum ELEMENT_TYPE { IMX_ELEMENT, REFERRABLE_OBJECT_ELEMENT,
			NON_REFERRABLE_OBJECT_ELEMENT, REFERRING_OBJECT_ELEMENT, PROPERTY_ELEMENT,
			PROXY_OBJECT_ELEMENT, BLOB_OBJECT_ELEMENT, IMX_ANNOTATION_ELEMENT, IMX_GENERIC_ANNOTATION_ELEMENT,
			UNRECOGNIZED_ELEMENT, CRC_ELEMENT, UNSET};

				public static enum DESERIALIZER_OPTIONS { IGNORE_UNKNOWN_ANNOT, FAIL_ON_UNRESOLVED_REF };
	}

	/**
	 * Logger for the XMLDeserializerImpl class
	 */
	private static final Logger LOGGER = Logger.getLogger(
			XMLDeserializerImpl.class.getName());

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 4703788498845992671L;

	/**
	 * Event handler class
	 */
	private class DeserializeHandler extends DefaultHandler {
		/**
		 * Stack to store the set of IObjectInfos for the objects deserialized in-memory
		 */
		private Stack<Object> deserializedObjectStack = new Stack<Object>();

		/**
		 * Buffer to store the contents that will be passed to the characters method.
		 */
		private StringBuilder charBuffer = new StringBuilder();

		/**
		 * Boolean variable to indicate whether the parser should ignore the current element that is being parsed.
		 */
		private boolean skipElementProcessing = false;

		/**
		 * If skipElementProcessing is set to true, then the qName of the skipped element is stored in this variable
		 * The endElement method uses this variable to figure out when to set the skipElementProcessing back to false.
		 *
		 */
		private String skipElementRoot;

		private int blobRefCount;

		private CRC32 crc;

		/**
		 * Boolean variable to specify whether to use CRC or not
		 */
		boolean crcPresent = false;

		/**
		 * Boolean variable to specify whether CRC element was found in the document.
		 */
		boolean crcElementPresent = false;

		/**
		 * Variable to track the last parsed element. Required for some Cases in the CRC calculations.
		 */
		String lastParsedElement = "";

		// Schema streams opened by resolveEntity, closed at the end of the document
		List<InputStream> inputStreams = new ArrayList<InputStream>(10);

		/**
		 * @see org.xml.sax.helpers.DefaultHandler#resolveEntity(String, String)
		 */
		@Override
		public InputSource resolveEntity(final String publicId,
				final String systemId)
						throws SAXException, FileNotFoundException {

			// Find the last slash in the string pointed to by systemId.
			// After this slash is the name of the schema we need.
			// Load this schema, a package jar must be in the classpath
			// for the schema to be loaded.
			assert (systemId != null);
			int idx = systemId.lastIndexOf('/');
			assert (idx != -1);
			String schemaId = systemId.substring(idx + 1);
			InputSource source = null;
			InputStream schemaStream;
			ClassLoader loader = null;
			if (!schemaId.equalsIgnoreCase("IMX.xsd")) {
				// IMX.xsd does not live in a package jar so do not try to load it from one of those
				
				try {
					// The schema file name minus ".xsd" is used as the package name, and the
					// schema is loaded from that package's class loader.
					String packName = schemaId.substring(0, schemaId.length() - ".xsd".length());
					// get the class loader that loaded this package
					IPackage pack = IMFRuntime.getInstance().getIPackageForName(packName);
					if (pack == null) {
						throw new NullPointerException("Unable to find IPackage for package name \"" + packName + "\"");
					}
					loader = pack.getClass().getClassLoader();
				}
				catch (Exception e) {
					// We've encountered an unknown annotation. If IGNORE_UNKNOWN_ANNOTATIONS flag was set,
					// then simply skip over this annotation and continue with the deserialization.
					// Otherwise throw an exception
					if (processingElementState == ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT
							&& options.contains(DESERIALIZER_OPTIONS.IGNORE_UNKNOWN_ANNOT)) {
						// nothing here to do as we will continue to the next annotation (the one following
						// this one that we're ignoring)
					}
					else {
						throw new RuntimeException("Deserialization failed. " +
								"This could be because of a missing schema file or package jar. " +
								"Set the system property imf.xmlDeserializer.disableValidation=true as a workaround\n" +
								schemaId,
								e);
					}
				}
				// If the package was found but had no class loader, or was ignored, the context
				// class loader is used instead.
				if (loader == null) {
					loader = Thread.currentThread().getContextClassLoader();
				}
			}

			// fall back to the class loader of this handler
			if (loader == null) {
				loader = getClass().getClassLoader();
			}

			schemaStream = loader.getResourceAsStream(schemaId);

			if (schemaStream != null) {

				inputStreams.add(schemaStream);

				source = new InputSource(schemaStream);
				LOGGER.log(Level.FINE, "Loading schema " + schemaId);
			}
			else {
				LOGGER.log(Level.WARNING, "Failed to load schema " + schemaId);

				// We've encountered an unknown annotation. If IGNORE_UNKNOWN_ANNOTATIONS flag was set,
				// then simply skip over this annotation and continue with the deserialization.
				// Otherwise throw an exception
				if (processingElementState == ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT
						&& options.contains(DESERIALIZER_OPTIONS.IGNORE_UNKNOWN_ANNOT)) {
					// source stays null
				}
				else
				{
					throw new SAXException(new InvalidDataException(IoMsg.DESERIALIZATION_FAILED_TO_LOAD_schema_EXCEPTION, schemaId));
				}
			}

			return source;
		}

		/**
		 * Constructor.
		 */
		public DeserializeHandler() {
			super();
		}

		/**
		 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
		 */
		@Override
		public void startDocument() {
			LOGGER.log(Level.FINE, " Starting to deserialize the document.");
		}

		/**
		 * @see org.xml.sax.helpers.DefaultHandler#startElement(String, String, String, Attributes)
		 */
		@Override
		public void startElement(final String uri, final String localName,
				final String qName, final Attributes attributes)
						throws SAXException {

			LOGGER.log(Level.FINE, "Started deserializing element with qName "
					+ qName);
			try {
				charBuffer = new StringBuilder();
				lastParsedElement = qName;
				if (!skipElementProcessing) {
					if (!filterElement(qName)) {

						ELEMENT_TYPE elementType = getElementType(qName,
								attributes);

						// processing the root element imx:IMX
						if (elementType == ELEMENT_TYPE.IMX_ELEMENT) {

							parseIMXElement(uri, qName, attributes);

						}
						// processing other elements
						else {

							if (crcPresent) {
								// First add qName for the current element
								crc.update(qName.getBytes());
							}

							if (elementType == ELEMENT_TYPE.REFERRABLE_OBJECT_ELEMENT) {
								parseReferrableObjectElement(qName,
										attributes);

							} else if (elementType == ELEMENT_TYPE.NON_REFERRABLE_OBJECT_ELEMENT) {
								parseNonReferrableObjectElement(qName,
										attributes);
							} else if (elementType == ELEMENT_TYPE.REFERRING_OBJECT_ELEMENT) {
								parseReferringObjectElement(qName, attributes);

							} else if (elementType == ELEMENT_TYPE.PROXY_OBJECT_ELEMENT) {
								parseProxyObjectElement(qName, attributes);

							} else if (elementType == ELEMENT_TYPE.PROPERTY_ELEMENT) {

								assert (attributes.getLength() == 0);

								parsePropertyElement(qName);

							} else if (elementType == ELEMENT_TYPE.BLOB_OBJECT_ELEMENT) {

								parseBlobObjectElement(qName, attributes);

							} else if (elementType == ELEMENT_TYPE.CRC_ELEMENT) {

								// <imx:crc> is only validated when CRC validation is enabled,
								// otherwise it is ignored
								if (crcPresent) {

									crcElementPresent = true;

									parseCrcElement(qName, attributes);
								}

							} else if (elementType == ELEMENT_TYPE.UNRECOGNIZED_ELEMENT) {
								throw new InvalidDataException(IoMsg.DESERIALIZATION_UNKNOWN_xmlelement_FOUND_EXCEPTION, qName);
							}
						}
					} else {
						// If the current element is being filtered, we still need to process it to make sure we do the CRC
						LOGGER.log(Level.FINE, "StartElement: Skipping element with URI " + uri
								+ " and qName "+ qName);

						if (crcPresent) {
							crc.update(qName.getBytes());

							// Need to update CRC with values of attributes of
							// the current element
							calculateCrcForAttributesAndValues(attributes);
						}
					}
				} else {
					LOGGER.log(Level.FINE, "Skipping element with URI " + uri + " and qName " + qName);

					if (crcPresent) {
						// First add qName for the current element
						crc.update(qName.getBytes());

						// Need to update CRC with values of attributes of the current element
						calculateCrcForAttributesAndValues(attributes);
					}
				}
			} catch (SeedException ex) {
				throw new SAXException(ex);
			} catch (InvalidDataException e) {
				throw new SAXException(e);
			} catch (AnnotationAlreadyPresentException e) {
				throw new SAXException(e);
			} catch (CrcException e) {
				throw new SAXException(e);
			}
		}

		/**
		 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
		 */
		@Override
		public void characters(final char[] ch, final int start,
				final int length) {
			charBuffer.append(ch, start, length);
		}

		/**
		 * @see org.xml.sax.helpers.DefaultHandler#endElement(String, String, String)
		 */
		@Override
		public void endElement(final String uri, final String localName,
				final String qName) throws SAXException {

			LOGGER.log(Level.FINE, "End deserializing element with qName "
					+ qName);
			try {
				if (skipElementProcessing) {
					if (skipElementRoot.equals(qName)) {
						skipElementProcessing = false;
					}

					// Now update the CRC with the qName of the current end
					// element.
					if (crcPresent) {
						// An element with no character data whose end tag directly follows its
						// start tag adds nothing at its end. This keeps an empty element like <a/>
						// or <a></a> from contributing its name twice.
						if (!(lastParsedElement.equals(qName)
								&& charBuffer.length() <= 0)) {
							crc.update(qName.getBytes());
						}
					}
					return;
				}

				if (!filterElement(qName)) {

					if (!deserializedObjectStack.empty()) {
						Object top = deserializedObjectStack.pop();

						// Properties: check if the property is a primitive and needs to have the value set to
						// the char data
						if (top instanceof IProperty) {
							IProperty prop = (IProperty) top;
							if (prop.isPrimitive() && charBuffer.length() > 0) {

								assert deserializedObjectStack.peek() instanceof IObjectInfo;
								IObjectInfo parent = null;

								// Handle IBlob datatype in a special manner
								if (prop.getType() != ICoreDatatypes.I_BLOB) {

									if (prop.isAnnotationPresent(IcoreIPackage.I_INSTANCE.getXMLPropertyIClass())) {
										parent = ((IObjectInfo) deserializedObjectStack.peek());
										setProperty(parent, prop, charBuffer.toString());

										// If we set the value of a Property, then its endElement should be taken into the CRC calculation
										if (crcPresent == true) {
											// First add qName for the current endElement to CRC calculation
											crc.update(qName.getBytes());

											// Extract the value and add this this CRC data
											String value = charBuffer.toString();

											// Remove the quotes
											value = value.substring(1, value.length() - 1);
											crc.update(value.getBytes());
										}
									}
								} else {
									// For a blob, the stack holds parent, property pairs that
									// parseBlobObjectElement pushed for every reference to this
									// blob id. The first property has already been popped as top,
									// and this pops its parent.
									parent = (IObjectInfo) deserializedObjectStack.pop();

									setBlobDataProperty(parent, prop, charBuffer
											.toString());

									// For IBlobs we need to add the value and qName to the CRC
									// calculation.
									if (crcPresent == true) {
										// Extract the value and add this this CRC
										// data
										String value = charBuffer.toString();

										// Remove the quotes
										value = value.substring(1, value.length() - 1);

										crc.update(value.getBytes());

										crc.update(qName.getBytes());
									}

									// resolve all forward references to the IBlob for the property parent.
									// add the blob data to the appropriate parent
									while (--blobRefCount > 0) {
										prop = (IProperty) deserializedObjectStack.pop();
										parent = (IObjectInfo) deserializedObjectStack.pop();
										setBlobDataProperty(parent, prop, charBuffer.toString());
									}
								}

								// The buffer is cleared so later end tags do not see this text.
								// startElement also replaces the buffer for each new element.
								charBuffer.delete(0, charBuffer.length());
							} else if (crcPresent == true) {
								// IProperty is not a primitive, or it is a primitive with no character data
								if (!(lastParsedElement.equals(qName)
										&& charBuffer.length() <= 0)) {
									crc.update(qName.getBytes());
								}
							}
						} else if (crcPresent == true) // For all other cases
						{
							if (!(lastParsedElement.equals(qName)
									&& charBuffer.length() <= 0)) {
								crc.update(qName.getBytes());
							}
						}

						// An object is reported to the caller only when it was the outermost
						// object on the stack, is identifiable and is not a proxy. Nested and
						// value objects are reached through their parents.
						if (deserializedObjectStack.empty()
								&& top instanceof IObjectInfo
								&& ((IObjectInfo) top).getIClass()
								.isIdentifiableClass()
								&& !((IObjectInfo) top).isProxy()) {
							// This is a top level object, add it to the list of
							// objects
							LOGGER.log(Level.FINE, "Object with id "
									+ ((IObjectInfo) top).getIdentityString()
									+ " has been deserialized");
							deserializedObjectsList.add(((IObjectInfo) top)
									.getAssociatedObject());
						}
					} // end if
					else if (crcPresent == true) // For all other cases
					{

						if (!(lastParsedElement.equals(qName)
								&& charBuffer.length() <= 0)) {
							crc.update(qName.getBytes());
						}
					}
				} else {
					// If the current element is being filtered, we still need to process it for CRC purpose
					if (crcPresent == true) {
						if (!(lastParsedElement.equals(qName)
								&& charBuffer.length() <= 0)) {
							crc.update(qName.getBytes());
						}
					}
					LOGGER.log(Level.FINE, "EndELement: Skipping element with URI " + uri + " and qName " + qName);
					return;
				}
			} catch (InvalidDataException e) {
				throw new SAXException(e);
			}
			// Reset last-parsed element
			lastParsedElement = "";
		}

		/**
		 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
		 */
		@Override
		public void endDocument() throws SAXException {
			try {
				if (!unresolvedBlobReferences.isEmpty()) {
					LOGGER.log(Level.SEVERE,
							"Failed to resolve all blob data references");

					for (String szBlobID : unresolvedBlobReferences.keySet()) {
						LOGGER.log(Level.SEVERE,
								"Failed to resolve blob data with ID = "
										+ szBlobID);
					}

					throw new InvalidDataException(
							IoMsg.DESERIALIZATION_FAILED_TO_RESOLVE_ALL_BLOBREFERENCES_EXCEPTION);
				}

				// Throw CrcException if CRC element is not present but is needed.
				final int bitOptions = deserialiserBitOptions;

				// Bit 4 forces CRC validation, so a document without an imx:crc element fails here
				// even if every other check passed.
				if ((bitOptions & 4)
						!= 0
						&& !crcElementPresent) {
					throw new CrcException(
							IoMsg.DESERIALIZATION_FAILED_CRC_ELEMENT_NOT_FOUND);
				}

				// resolve all forward references to an object
				LOGGER.log(Level.FINE, "Started resolving references");
				// Forward references are resolved only after the whole document is read, because
				// every imx:id is known by then. The references are stored on a stack, so they are
				// resolved in reverse order of discovery.
				while (!unresolvedReferences.isEmpty()) {
					UnresolvedReference unresolvedRefs = unresolvedReferences
							.pop();
					String objID = unresolvedRefs.getIdString();
					Object obj = null;

					// check in the id2objectInfoMap
					IObjectInfo objInfo = id2objectInfoMap.get(objID);
					// An id not defined in this document may still name a seeded object. Only seed
					// identities are looked up; any other identity gives null and fails below.
					if (objInfo == null) {
						IIdentity objIdentity = IMFRuntime.getInstance()
								.identityFromString(objID);
						obj = this.getSeededObject(objIdentity);
					}

					else {
						// For a proxy, use the object registered under the proxy's identity
						// if it has been deserialized
						if (objInfo.isProxy()) {
							String proxyObjectIdentity = IMFRuntime
									.getInstance().identityToString(
											objInfo.getIdentity());
							IObjectInfo resolvedObjInfo = id2objectInfoMap
									.get(proxyObjectIdentity);

							// A proxy whose real object was not found in this document falls back
							// to the proxy object itself, unless FAIL_ON_UNRESOLVED_REF (bit 2) is
							// set.
							if (resolvedObjInfo == null) {
								obj = objInfo.getAssociatedObject();
								if (options.contains(
										DESERIALIZER_OPTIONS.FAIL_ON_UNRESOLVED_REF)) {
									LOGGER.log(Level.SEVERE,
											"Failed to resolve reference for object with id " + 
													proxyObjectIdentity);
									throw new InvalidDataException(
											IoMsg.DESERIALIZATION_FAILED_TO_RESOLVE_objectid_EXCEPTION_FOR_property,
											proxyObjectIdentity, unresolvedRefs
											.getProp().getName());
								}
							} else {
								obj = resolvedObjInfo.getAssociatedObject();
							}
						} else {
							// this is a non-proxy object that we came across while
							// deserializing
							obj = objInfo.getAssociatedObject();
						}
					}

					if (obj == null) {
						LOGGER.log(Level.SEVERE,
								"Failed to find an element with id " + objID
								+ " in the XML stream");
						throw new InvalidDataException(
								IoMsg.DESERIALIZATION_FAILED_TO_RESOLVE_objectid_EXCEPTION_FOR_property,
								objID, unresolvedRefs.getProp().getName()); //$NON-NLS-1$
					}

					// A collection reference is inserted at the size the collection had when the
					// reference was found, which keeps the document order for items resolved
					// later. Resolution runs in reverse, so later indexes are inserted first and
					// each stays within the list bounds.
					if (unresolvedRefs.getProp().isCollection()) {
						Collection collObject = (Collection) unresolvedRefs
								.getParent().get(unresolvedRefs.getProp());
						assert (collObject instanceof List);
						if (unresolvedRefs.getIndex() == 0) {
							((List<Object>) collObject).add(0, obj);
						} else {
							((List<Object>) collObject).add(unresolvedRefs.getIndex(), obj);
						}
					} else {
						// Validate this object. Exception if we have to set the value multiple times
						validate(unresolvedRefs.getParent(), unresolvedRefs.getProp(), null);
						unresolvedRefs.getParent().set(unresolvedRefs.getProp(),
								obj);
					}
				}

				LOGGER.log(Level.FINE, " Ending deserialization of the document. ");
			} catch (IdentityException e) {
				throw new SAXException(e);
			} catch (InvalidDataException e) {
				throw new SAXException(e);
			} catch (SeedException e) {
				throw new SAXException(e);
			} catch (CrcException e) {
				throw new SAXException(e);
			}
			finally {
				// The schema streams opened in resolveEntity are closed here whether resolution
				// succeeded or failed. The first close failure replaces any exception already
				// being thrown.
				try {
					for (InputStream in : inputStreams) {
						in.close();
					}
				} catch (java.io.IOException e) {
					throw new SAXException(e);
				}
			}
		}

		/**
		 * Get's an object based on its identity
		 * @param seedId the identity of the object
		 * @return the seed object.
		 * @throws SeedException
		 */
		private Object getSeededObject(IIdentity seedId) throws SeedException {
			Object obj = null;
			// Only seed identities are looked up in the seed registry
			if (seedId instanceof SeedIdentityImpl) {
				String sId = seedId.getIdentityExternalizer().toString(seedId);
				obj = IMFRuntime.getInstance().getSeedRegistry().getObjectById(
						sId);
			}
			return obj;

		}

		/**
		 * Parse out the IMX element of the XML document
		 * @param uri The namespace URI
		 * @param qName The qualified name
		 * @param attrs The attributes
		 * @throws InvalidDataException
		 */
		private void parseIMXElement(final String uri, final String qName,
				final Attributes attrs)
						throws InvalidDataException {
			LOGGER.log(Level.FINE, "Deserializing Root element [currently IMX element]");
			String serializationSpecVersion = ""; //$NON-NLS-1$
			Map<String, String> nsPrefix2versionMap = new HashMap<String, String>();

			String crcEnabledValue = attrs.getValue("crcEnabled");
			final int bitOptions = deserialiserBitOptions;

			// && binds tighter than ||, so CRC is on when bit 4 forces it, or when the document
			// says crcEnabled="1" and bit 8 does not disable it. deserialize(int) rejects 4 and 8
			// set together.
			if ((bitOptions & 4)
					!= 0
					|| "1".equals(crcEnabledValue) &&
					(bitOptions & 8) == 0) {
				// CRC validation is on if it is forced, or if the document has
				// crcEnabled="1" and it is not explicitly disabled
				crcPresent = true;
				crc = new CRC32();
				// The checksum starts with the root element name and then its attributes, the same
				// way every other element is fed.
				crc.update(qName.getBytes());
			}

			// Parse the attributes
			for (int attrsCount = 0; attrsCount < attrs.getLength(); attrsCount++) {
				String attrName = attrs.getQName(attrsCount);

				if (crcPresent) {
					crc.update(attrName.getBytes());
					crc.update(attrs.getValue(attrsCount).getBytes());
				}

				// Handle namespace definitions
				if (attrName.equals("xmlns:")) //$NON-NLS-1$
				{
					throw new InvalidDataException(IoMsg.DESERIALIZATION_DEFAULT_NAMESPACE_NOT_SUPPORTED_EXCEPTION);
				}

				if (attrName.startsWith("xmlns:")) //$NON-NLS-1$
				{
					// Extract the namespace prefix
					String nsPrefix = attrName.substring("xmlns:" //$NON-NLS-1$
							.length());
					String uriValue = attrs.getValue(attrsCount);
					nsPrefix2uriMap.put(nsPrefix, uriValue);
				}

				// Handle package versions
				else if (attrName.startsWith("version")) { //$NON-NLS-1$
					// Extract the package name
					String packageName = attrName.substring("version" //$NON-NLS-1$
							.length());
					// Extract the package version
					String version = attrs.getValue(attrsCount);

					// map from package name to version
					nsPrefix2versionMap.put(packageName, version);
				}

				// Handle serialization spec version
				else if (attrName.startsWith("serializationSpecVersion")) //$NON-NLS-1$
				{
					serializationSpecVersion = attrs.getValue(attrsCount);
				}
			}// end for

			// Versions are keyed by package URI, which requires the matching xmlns:prefix
			// declaration on the same root element. With no such declaration the key is null, and
			// checkForVersionMismatch then fails for that package.
			for (String nsPrefix : nsPrefix2versionMap.keySet()) {
				String packageUri = nsPrefix2uriMap.get(nsPrefix);
				// map from package uri to version
				packageUri2versionMap.put(packageUri, nsPrefix2versionMap
						.get(nsPrefix));
			}

			if (serializationSpecVersion.length() == 0) {
				throw new InvalidDataException(
						IoMsg.DESERIALIZATION_SERIALIZATION_SPEC_VERSION_NOT_FOUND_EXCEPTION);
			}

			// Only spec version "5.0" is accepted unless bit 0x10 is set. A missing or empty
			// version is always rejected above.
			if (!serializationSpecVersion.equals("5.0")
					&& (bitOptions & 0x10)
					== 0) {
				throw new InvalidDataException(
						IoMsg.DESERIALIZATION_SERIALIZATION_SPEC_xmlversion_version_MISMATCH_EXCEPTION,
						serializationSpecVersion, "5.0");
			}

		}

		/**
		 * Parse out a property element of the XML document
		 * @param elementName The element definition to be parsed
		 * @throws InvalidDataException
		 */
		private void parsePropertyElement(final String elementName) throws InvalidDataException {

			assert (!deserializedObjectStack.empty());
			Object parent = deserializedObjectStack.peek();
			assert parent instanceof IObjectInfo;
			IProperty property = ((IObjectInfo) parent).getIClass().getProperty(
					elementName);
			LOGGER.log(Level.FINE, "Deserialiazing property "
					+ property.getName());
			// Passing null checks for a duplicate of this property before its element is
			// processed. The property is pushed so that the character data and child elements that
			// follow attach to it.
			validate((IObjectInfo) parent, property, null);
			deserializedObjectStack.push(property);

		}

		private void parseNonReferrableObjectElement(final String elementName,
				final Attributes attributes) throws InvalidDataException,
				AnnotationAlreadyPresentException {
			LOGGER.log(Level.FINE, "Deserializing Non Referrable element: "
					+ elementName);

			// Detect annotations
			if (processingElementState == ELEMENT_TYPE.IMX_GENERIC_ANNOTATION_ELEMENT) {
				handleGenericAnnotation(elementName, attributes);
				return;
			}

			// Get the type of the object
			String xmlType = getObjectType(elementName, attributes);
			assert (xmlType != null);
			LOGGER.log(Level.FINE, "Element " + elementName
					+ " corresponds to type " + xmlType);
			// Create an object, and store it in the stack
			IObjectInfo objInfo = null;
			try {
				objInfo = createObject(xmlType, elementName);
			}
			catch (InvalidDataException e) {
				// imx:annotations contents parsing: encountered an unknown annotation class...
				// if IGNORE_UNKNOWN_ANNOTATIONS flag was set, then simply skip over this annotation
				// and continue with the deserialization. Otherwise throw an exception
				if (processingElementState == ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT
						&& options.contains(DESERIALIZER_OPTIONS.IGNORE_UNKNOWN_ANNOT)) {
					LOGGER
							.log(
									Level.FINE,
									"Could not find definition for annotation class ["
											+ elementName
											+ "], ignoring as IGNORE_UNKNOWN_ANNOTATIONS is set.");
					if (crcPresent == true) {
						calculateCrcForAttributesAndValues(attributes);
					}
					skipElementProcessing = true;
					skipElementRoot = elementName;
					return;
				} else {
					LOGGER.log(Level.SEVERE,
							"Failed to create object of type: " + xmlType);
					throw e;
				}
			}

			setPropertiesFromAttributeList(objInfo, attributes);
			setParentReference(objInfo, elementName);

			deserializedObjectStack.push(objInfo);

		}

		private void parseReferrableObjectElement(final String elementName,
				final Attributes attributes) throws InvalidDataException,
				AnnotationAlreadyPresentException { // Referrable
			// object
			// element
			String objectId = attributes.getValue("imx:id");

			// If the objectId contains an escape sequence,
			// decode the string
			if (!isUUIDIdentity(objectId)) {
				objectId = decodeEscapeSequences(attributes
						.getValue("imx:id"));
			}

			LOGGER.log(Level.FINE, "Deserializing element: " + elementName
					+ " with id = " + objectId);

			// An object may already exist when it was created for a forward reference or a proxy.
			// In that case only the CRC and parent link are updated, and its attributes are not
			// reapplied as properties.
			IObjectInfo objInfo = id2objectInfoMap.get(objectId);

			// If the object was not deserialized yet, create
			// the object

			if (objInfo == null) {
				// Get the type of the object
				String xmlType = getObjectType(elementName,
						attributes);
				assert (xmlType != null);
				LOGGER.log(Level.FINE, "Object with id " + objectId
						+ " corresponds to type " + xmlType);
				objInfo = createObject(xmlType, elementName);

				if (objInfo == null) {

					LOGGER.log(Level.SEVERE,
							"Failed to create object of type: " + xmlType);
					throw new InvalidDataException(
							IoMsg.DESERIALIZATION_FAILED_TO_CREATE_objectType_EXCEPTION,
							xmlType);
				}

				// Set the identity of the created object
				if (objInfo.getIClass().isIdentifiableClass()) {
					// Only ids containing ':' are parsed into identities. Any other id is used
					// only as a key within this document.
					if (objectId.indexOf(':') != -1) {
						IIdentity objId = IMFRuntime.getInstance()
								.identityFromString(objectId);
						objInfo.setIdentity(objId);
					}
				}
				setParentReference(objInfo, elementName);
				// The parent link is set before the attributes are applied here. The order is
				// reversed in parseNonReferrableObjectElement.
				setPropertiesFromAttributeList(objInfo, attributes);

				// Store the objInfo in the objmap
				id2objectInfoMap.put(objectId, objInfo);
			} else {
				// Need to calculate CRC for this start element with the start
				// element tag.
				if (crcPresent) {
					calculateCrcForAttributesAndValues(attributes);
				}
				setParentReference(objInfo, elementName);
			}

			deserializedObjectStack.push(objInfo);

		}

		private void parseProxyObjectElement(final String elementName,
				final Attributes attributes) throws InvalidDataException,
				SeedException {
			String internalId = attributes.getValue("imx:id");
			String objectId = attributes.getValue("objectId");

			if (crcPresent) {
				calculateCrcForAttributesAndValues(attributes);
			}

			// If the objectId contains an escape sequence,
			// decode the string
			if (!isUUIDIdentity(objectId)) {
				objectId = decodeEscapeSequences(attributes
						.getValue("objectId"));
			}

			LOGGER.log(Level.FINE,
					"Deserializing proxy element with objectId = " + objectId
					+ " and id = " + internalId);

			// A proxy resolves, in order of preference, to an object already defined in this
			// document, then to a seeded object, and only otherwise to a newly created proxy. In
			// the first two cases the element's subtree is skipped and nothing is pushed, so
			// endElement pops the enclosing entry.
			IObjectInfo objInfo = id2objectInfoMap.get(objectId);

			// If the object was not deserialized, check whether it is seeded.
			// A proxy object is created only if neither is the case.
			if (objInfo == null) {
				IIdentity objIdentity = IMFRuntime.getInstance()
						.identityFromString(objectId);
				Object seededObj = getSeededObject(objIdentity);

				if (seededObj != null) {
					objInfo = IMFRuntime.getInstance().getIObjectInfo(
							seededObj);
					id2objectInfoMap.put(objectId, objInfo);
				}

			}

			if (objInfo != null) {
				LOGGER
						.log(
								Level.FINE,
								"Object created for the proxy element with id "
								+ internalId
								+ " has been resolved to an object, skipping processing of any annotation element");
				skipElementProcessing = true;
				skipElementRoot = elementName;
			} else {
				// Get the type of the object
				String xmlType = attributes.getValue("type");
				assert (xmlType != null);
				LOGGER.log(Level.FINE, "Object with identity " + objectId
						+ " corresponds to type " + xmlType);
				IIdentity objId = IMFRuntime.getInstance().identityFromString(
						objectId);

				objInfo = createProxyObject(xmlType, objId);

				if (objInfo == null) {
					LOGGER.log(Level.FINE,
							"Failed to create proxy object of type: " + xmlType);
					throw new InvalidDataException(
							IoMsg.DESERIALIZATION_FAILED_TO_CREATE_objectType_EXCEPTION,
							xmlType);
				}

				deserializedObjectStack.push(objInfo);
			}

			// Store the objInfo in the objmap
			id2objectInfoMap.put(internalId, objInfo);
		}

		private void parseBlobObjectElement(final String elementName,
				final Attributes attributes) {
			String objectId = attributes.getValue("imx:id");
			LOGGER.log(Level.FINE,
					"Deserializing Blob element with id = " + objectId);

			if (crcPresent) {
				calculateCrcForAttributesAndValues(attributes);
			}

			// A blob element must follow every property that refers to it. Each parent, property
			// pair is pushed here, and endElement pops them when the blob text ends.
			assert unresolvedBlobReferences.containsKey(objectId);
			assert blobRefCount == 0;
			List<UnresolvedReference> unresolvedRefs = unresolvedBlobReferences
					.get(objectId);
			while (!unresolvedRefs.isEmpty()) {
				UnresolvedReference unresolvedRef = unresolvedRefs.remove(0);
				// Add parent and property onto the stack. Use them later when setting the blob data
				deserializedObjectStack.push(unresolvedRef.getParent());
				deserializedObjectStack.push(unresolvedRef.getProp());
				++blobRefCount;
			}
			unresolvedBlobReferences.remove(objectId);
		}

		private void parseReferringObjectElement(final String elementName,
				final Attributes attributes) throws InvalidDataException {
			String decodedIdentityString = attributes
					.getValue("imx:idref");

			// Calculate the Crc for this element
			if (crcPresent) {
				calculateCrcForAttributesAndValues(attributes);
			}

			// If the objectId contains an escape sequence,
			// decode the string
			if (!isUUIDIdentity(decodedIdentityString)) {
				decodedIdentityString = decodeEscapeSequences(attributes
						.getValue("imx:idref"));
			}

			IProperty referringObjectProperty = null;
			IObjectInfo parentObjInfo = null;

			LOGGER.log(Level.FINE, "Resolving element: " + elementName
					+ "with idref = " + decodedIdentityString);

			assert !deserializedObjectStack.isEmpty();

			// Get the corresponding refering property.
			Object top = deserializedObjectStack.peek();
			if (top instanceof IProperty) {
				referringObjectProperty = (IProperty) top;

				// Now, get to the parent ObjInfo
				deserializedObjectStack.pop();
				assert deserializedObjectStack.peek() instanceof IObjectInfo;
				parentObjInfo = (IObjectInfo) deserializedObjectStack.peek();
				deserializedObjectStack.push(top);
			} else {
				assert (top instanceof IObjectInfo);
				parentObjInfo = (IObjectInfo) top;
				referringObjectProperty = parentObjInfo.getIClass().getProperty(
						elementName);
			}

			// check in the id2objectInfoMap
			IObjectInfo objInfo = id2objectInfoMap
					.get(decodedIdentityString);

			if (objInfo == null) {
				// The object with that identity has not been deserialized yet. Add the
				// parent and property into the stack of unresolved references to
				// resolve at the end
				int propIndex = getNumberOfObjectsSetForProperty(parentObjInfo,
						referringObjectProperty);
				UnresolvedReference ref = new UnresolvedReference(
						parentObjInfo, referringObjectProperty.getName(),
						decodedIdentityString, propIndex);
				unresolvedReferences.push(ref);
			} else {
				// The object has already been deserialized, set it as the
				// property for the parent
				setParentProperty(parentObjInfo, objInfo,
						referringObjectProperty);
			}
			// A reference element has no children that need processing. Its subtree is skipped
			// until the matching end tag.
			skipElementProcessing = true;
			skipElementRoot = elementName;

		}

		/**
		 * Checks the running CRC against the value attribute of imx:crc. Every element, attribute
		 * and value seen before this element must already have been fed to the CRC in document
		 * order. A missing or non-numeric value attribute is compared as 0.
		 */
		private void parseCrcElement(final String elementName,
				final Attributes attributes) throws CrcException {
			String value = attributes.getValue("value");

			long serialisedCrcValue = 0;
			try {
				if (value != null) {
					serialisedCrcValue = Long.parseLong(value);
				}
			} catch (NumberFormatException e) {
				// Do nothing. serialisedCrcValue will be 0 as we initialised it
			}

			// Last of all, add the imx:IMX and value to the CRC calculation
			crc.update("imx:IMX".getBytes());
			crc.update("value".getBytes());

			// Get the CRC value and compare
			long deserialisedCrcValue = crc.getValue();

			// Finally compare values and throw exception if not equal
			if (serialisedCrcValue != deserialisedCrcValue) {
				throw new CrcException(
						IoMsg.DESERIALIZATION_FAILED_CRC_VALIDATION_FAILED);
			}

		}

		/**
		 * Feeds each attribute's qualified name and then its value, in the order the parser
		 * reports them. The serializer computes the checksum in the same name, value order, so
		 * swapping the two updates breaks every CRC check.
		 */
		private void calculateCrcForAttributesAndValues(
				final Attributes attributes) {
			// Need to update CRC with values of the attributes of the current
			// element. Do not change this order.
			for (int attrsCount = 0; attrsCount < attributes.getLength(); attrsCount++) {
				crc.update(attributes.getQName(attrsCount).getBytes());
				crc.update(attributes.getValue(attrsCount).getBytes());
			}
		}

		private void handleGenericAnnotation(final String namespace, final Attributes attributes)
				throws InvalidDataException {
			assert (!deserializedObjectStack.isEmpty());
			Object top = deserializedObjectStack.peek();
			assert (top instanceof IObjectInfo);

			LOGGER.log(Level.FINE, "Deserializing annotations belonging to '" + namespace + "' namespace.");

			IObjectInfo parent = (IObjectInfo) top;
			// Iterate over the attribute list and set annotation(s) for the top
			// most object in the stack
			int runningNumberForKeyValuePair = 1;
			String keyElementPrefix = "key";
			String valueElementPrefix = "value";

			// Attributes are read as pairs key1/value1, key2/value2 and so on. With an odd
			// attribute count the last one is ignored, and a missing pair yields null and fails.
			while (runningNumberForKeyValuePair <= attributes.getLength() / 2) {
				String annotKey = attributes.getValue(keyElementPrefix + runningNumberForKeyValuePair);
				String annotValue = attributes.getValue(valueElementPrefix + runningNumberForKeyValuePair);

				if (crcPresent) {
					crc.update((keyElementPrefix + runningNumberForKeyValuePair).getBytes());
					crc.update(annotKey.getBytes());

					crc.update((valueElementPrefix + runningNumberForKeyValuePair).getBytes());
					crc.update(annotValue.getBytes());
				}

				runningNumberForKeyValuePair = runningNumberForKeyValuePair + 1; // move on to the next key/value pair
				parent.setAnnotation(namespace, this.decodeEscapeSequences(annotKey), 
						this.decodeEscapeSequences(annotValue));
			}
			// Skip the rest of the generic annotation element
			skipElementProcessing = true;
			// The element name is used both as the annotation namespace and as the end tag that
			// stops skipping.
			skipElementRoot = namespace;
		}

		private int getNumberOfObjectsSetForProperty(IObjectInfo objInfo,
				IProperty prop) {
			int numberOfObjects = 0;
			if (prop.isCollection()) {
				Collection container = ((Collection) objInfo.get(prop));
				numberOfObjects = container.size();
			}
			return numberOfObjects;

		}

		private String getObjectType(final String elementName,
				final Attributes attributes) {
			String xmlType = null;
			// The first object element has no parent, so its element name must be its type.
			// Otherwise xsi:type wins, and then a name without a prefix is typed from the
			// enclosing object's property.
			if (deserializedObjectStack.empty()) {
				xmlType = elementName;
			} else if (attributes.getIndex("xsi:type") != -1) {
				// if xsi:type is defined, use that to find the type of the objInfo
				xmlType = attributes.getValue("xsi:type");
			} else if (elementName.indexOf(':') == -1 && elementName.indexOf('.') == -1)
			{
				// The element name has no namespace prefix,
				// get the type from the parent object
				xmlType = this.getTypeFromParent(elementName);
			} else {
				// It is the element name itself
				xmlType = elementName;
			}
			return xmlType;
		}

		private void setParentReference(IObjectInfo objInfo,
				String xmlElementName) throws InvalidDataException {
			IObjectInfo parent = null;
			IProperty referringProperty = null;
			if (!deserializedObjectStack.empty()) {
				// Get the current parent object and the property it points to
				// and store it in parent and property
				Object top = deserializedObjectStack.peek();
				assert (top != null);
				if (top instanceof IObjectInfo) {
					// current object is a contained object, set the current
					// element as the property for the parent object
					parent = (IObjectInfo) top;

					// A modeled annotation class may not be contained directly by an object. It
					// must appear inside imx:annotations.
					if (objInfo.getIClass().isAnnotationClass()) {
						throw new InvalidDataException(
								IoMsg.DESERIALIZATION_FAILED_MODELED_ANNOTATION_class_EXCEPTION,
								objInfo.getIClass().getQualifiedName());

					}
					referringProperty = parent.getIClass()
					.getProperty(xmlElementName);
					setParentProperty(parent, objInfo, referringProperty);
				} else if (top instanceof IProperty) {
					referringProperty = (IProperty) top;

					// Pop the IProperty and get the ObjInfo of the parent
					// containing this IProperty.
					deserializedObjectStack.pop();

					assert !deserializedObjectStack.empty()
					&& deserializedObjectStack.peek() instanceof IObjectInfo;
					parent = (IObjectInfo) deserializedObjectStack.peek();
					deserializedObjectStack.push(referringProperty);

					setParentProperty(parent, objInfo, referringProperty);

				}
			}
		}

		private void setParentProperty(IObjectInfo parent, IObjectInfo objInfo,
				IProperty containedProperty) {
			// Set the current object as the property value for the parent
			LOGGER.log(Level.FINE, "Setting the reference to the property "
					+ containedProperty.getName() + " for the current object");

			if (containedProperty.isCollection()) {
				Collection container = (Collection) parent
				.get(containedProperty);
				// A null collection makes the child unreachable from its parent, and no error is
				// raised.
				if (container != null) {
					container.add(objInfo.getAssociatedObject());
				}
			} else {
				parent.set(containedProperty, objInfo.getAssociatedObject());
			}
		}

		private void setPropertiesFromAttributeList(IObjectInfo objInfo,
				Attributes attrs) throws InvalidDataException {
			// set all the property values if any
			for (int i = 0; i < attrs.getLength(); i++) {
				if (crcPresent) {
					crc.update(attrs.getQName(i).getBytes());
					crc.update(attrs.getValue(i).getBytes());
				}

				// Check whether property is the id, locator or xsi:type.
				// If yes, then ignore it.
				if ((attrs.getQName(i) == "imx:id")
						|| (attrs.getQName(i) == "xsi:type")) {
					// Ignore the imx:id and xsi:type attribute
					continue;
				 } else if (attrs.getQName(i) == "imx:locator") { //$NON-NLS-1$
					// Ignore locator attribute
					continue;
				} else if (attrs.getQName(i) == "imx:iid") {
					String value = attrs.getValue(i);
					if (value != null && value.length() > 0) {
						long iid = Long.parseLong(attrs.getValue(i));
						objInfo.setInternalId(iid);
					}
				} else {
					// A '.' in an attribute name maps to '$' in the property name.
					String propertyName = attrs.getQName(i).replace('.', '$');
					IProperty prop = objInfo.getIClass().getProperty(propertyName);

					assert prop != null;

					validate(objInfo, prop, attrs.getValue(i));

					// Filter final properties
					if (!prop.isFinal()) {
						setProperty(objInfo, prop, attrs.getValue(i));
					}
				}
			}

		}

		private void setProperty(IObjectInfo parent, IProperty prop, String val)
		throws InvalidDataException {

			LOGGER.log(Level.FINE, "Setting value " + val
					+ " for the property " + prop.getName());

			if (parent == null) {
				return;
			}

			assert prop != null;
			if (prop.isCollection()) {
				setMultiValuedProperty(parent, prop, val);
			} else {
				setSingleValuedProperty(parent, prop, val);
			}
		}

		private void setBlobDataProperty(IObjectInfo parent, IProperty prop,
				String val) {
			// Extra room in the log message buffer for the fixed text
			final int MESSAGE_LENGTH = 50;
			if (LOGGER.isLoggable(Level.FINE)) {
				StringBuilder builder = new StringBuilder(val.length()
						+ prop.getName().length() + MESSAGE_LENGTH);
				builder.append("Setting value ").append(val).append(
				" for the blob type property ").append(prop.getName());
				LOGGER.log(Level.FINE, builder.toString());
			}
			Object blobValue = getPrimitiveObjectFromString(
					(IDatatype) prop.getType(), val);
			parent.set(prop, blobValue);
		}

		private void setMultiValuedProperty(IObjectInfo parent, IProperty prop,
				String val) throws InvalidDataException {
			if (prop.getType().isPrimitive()) {
				setMultiValuedPrimitiveProperty(parent, prop, val);
			} else if (prop.getType().isEnum()) {
				Object value = null;
				Collection container = (Collection) parent.get(prop);
				assert (container != null);

				// Enum lists are space separated, so an empty string gives one empty token.
				String valList[] = val.split(" ");
				for (String currentValue : valList) {
					value = getEnumValue(prop, currentValue);
					container.add(value);
				}
			} else if (prop.getType().isClass()) {
				setMultiValuedReferenceProperty(parent, prop, val);
			}

		}

		// Helper functions to set the multi-valued properties

		private void setMultiValuedPrimitiveProperty(IObjectInfo parent,
				IProperty prop, String val) throws InvalidDataException {

			Object value = null;
			Collection container = (Collection) parent.get(prop);
			assert (container != null);

			XMLProperty xmlPropertyAnnotation = null;
			xmlPropertyAnnotation = (XMLProperty) prop.getAnnotation(IcoreIPackage.I_INSTANCE.getXMLPropertyIClass());

			// Case that the values were serialized as individual elements rather than
			// a concatenation of values in one element separated by space
			if (xmlPropertyAnnotation != null && xmlPropertyAnnotation.isAsElement()) {
				LOGGER.log(Level.FINE, "Property " + prop.getName() + 
						" is annotated with asElement XMLProperty annotation");
				assert (prop.getType() instanceof IDatatype);

				if (prop.getType() == ICoreDatatypes.I_STRING
						|| prop.getType() == ICoreDatatypes.I_CHARACTER) {
					val = decodeEscapeSequences(val);
				}

				value = getPrimitiveObjectFromString((IDatatype) prop.getType(), val);
				container.add(value);
			}
			// Default case
			else {
				String valList[] = val.split(" ");
				for (String currentValue : valList) {

					assert (prop.getType() instanceof IDatatype);
					if (prop.getType() == ICoreDatatypes.I_STRING
							|| prop.getType() == ICoreDatatypes.I_CHARACTER) {
						currentValue = decodeEscapeSequences(currentValue);
					}

					value = getPrimitiveObjectFromString(
							(IDatatype) prop.getType(), currentValue);

					container.add(value);
				}
			}
		}

		private void setMultiValuedReferenceProperty(IObjectInfo parent,
				IProperty prop, String val) throws InvalidDataException {

			Collection container = (Collection) parent.get(prop);
			assert (container != null);

			String idList[] = val.split(" ");
			for (String currentID : idList) {

				String decodedIdentityString = currentID;
				// If the objectId contains an escape sequence,
				// decode the string
				if (!isUUIDIdentity(currentID)) {
					decodedIdentityString = decodeEscapeSequences(currentID);
				}

				IObjectInfo objInfo = id2objectInfoMap
				.get(decodedIdentityString);

				if (objInfo == null) {
					LOGGER.log(Level.FINE,
							"Adding object with id " + decodedIdentityString
							+ " to the list of unresolved references for "
							+ "resolving it at the end");
					// The object with that identity has not been deserialized yet.
					// Add the
					// parent and property into the stack of unresolved
					// references to resolve at the end
					int propIndex = getNumberOfObjectsSetForProperty(parent,
							prop);
					UnresolvedReference ref = new UnresolvedReference(parent,
							prop.getName(), decodedIdentityString, propIndex);
					unresolvedReferences.push(ref);
				} else {
					// The object has already been deserialized, set it as the
					// property for the parent
					container.add(objInfo.getAssociatedObject());
				}

			}
		}

		private void setSingleValuedProperty(IObjectInfo parent,
				IProperty prop, String val) throws InvalidDataException { 

			if (prop.getType().isPrimitive()) {

				assert (prop.getType() instanceof IDatatype);
				if (prop.getType() == ICoreDatatypes.I_STRING
						|| prop.getType() == ICoreDatatypes.I_CHARACTER) {
					val = decodeEscapeSequences(val);
				}

				// For a single-valued IBlob type property, the actual data is mentioned within
				// the endElement definition
				if (prop.getType() == ICoreDatatypes.I_BLOB) {
					UnresolvedReference ref = new UnresolvedReference(parent,
							prop.getName(), val);
					if (unresolvedBlobReferences.containsKey(val)) {
						unresolvedBlobReferences.get(val).add(ref);
					} else {
						// List with initial capacity of 1
						List<UnresolvedReference> listRef = new ArrayList<UnresolvedReference>(
						1);
						listRef.add(ref);
						unresolvedBlobReferences.put(val, listRef);
					}

					// The list grows one reference at a time, keep its capacity tight
					((ArrayList<UnresolvedReference>) unresolvedBlobReferences.get(val)).trimToSize();
				} else {
					Object value = getPrimitiveObjectFromString(
							(IDatatype) prop.getType(), val);
					parent.set(prop, value, true);
				}
			}

			else if (prop.getType().isEnum()) {
				Object value = getEnumValue(prop, val);
				parent.set(prop, value);
			} else if (prop.getType().isClass()) {
				String decodedIdentityString = val;

				// If the objectId contains an escape sequence,
				// decode the string
				if (!isUUIDIdentity(val)) {
					decodedIdentityString = decodeEscapeSequences(val);
				}

				IObjectInfo obj = id2objectInfoMap.get(decodedIdentityString);

				if (obj == null) {
					LOGGER.log(Level.FINE,
							"Adding object with id " + decodedIdentityString
							+ " to the list of unresolved references for "
							+ "resolving it at the end");
					// The object with that identity has not been deserialized yet.
					// Add the
					// parent and property into the stack of unresolved
					// references to resolve at the end
					UnresolvedReference ref = new UnresolvedReference(parent,
							prop.getName(), decodedIdentityString);
					unresolvedReferences.push(ref);
				} else {
					// A container property keeps the first object assigned to it. Later
					// assignments are silently dropped.
					if (prop.isContainer() && parent.get(prop) != null) {
						// Only the first one can be set
						return;
					}
					parent.set(prop, obj.getAssociatedObject());
				}
			}
		}

		private Object getEnumValue(IProperty prop, String val) {
			return prop.getType().getPackage().getFactory().datatypeFromString(
					(IEnumeration) prop.getType(), val);
		}

		/**
		 * Helper function to get the class name from the XML tag
		 * @param typeName The xml namespace
		 * @return The simple class name without namespace prefix
		 */
		private String getClassNameFromXMLType(String typeName) {
			// Extract the tag name from the xmlType
			int idx = typeName.lastIndexOf(':');
			// A type ending in ':' or without one falls back to the last '.'. For example "p:Cls"
			// gives Cls and "a.b.Cls" gives Cls. A trailing separator or no separator gives null,
			// and createObject then fails on its length check.
			if (idx < 0 || idx == typeName.length() - 1) {
				idx = typeName.lastIndexOf('.');
				if ((idx == -1) || (idx == typeName.length() - 1)) {
					return null;
				}
			}
			String className = typeName.substring(idx + 1);
			return className;
		}

		private IObjectInfo createProxyObject(String xmlType, IIdentity identity)
		throws InvalidDataException {
			String className = getClassNameFromXMLType(xmlType);
			IPackage packageObj = getIPackageFromXMLType(xmlType);

			if (className.length() > 0 && packageObj != null) {
				LOGGER.log(Level.FINE, "creating object of type class "
						+ className + " from package " + packageObj.getName());
				IClass iClass = (IClass) packageObj.getType(className);
				// Check for version mismatch
				checkForVersionMismatch(packageObj);
				IObjectInfo classObjInfo = null;
				Object classObj = packageObj.getFactory().createProxy(iClass,
						identity);
				classObjInfo = IMFRuntime.getInstance().getIObjectInfo(classObj);
				return classObjInfo;
			} else {
				throw new InvalidDataException(
						IoMsg.DESERIALIZATION_FAILED_RETRIEVE_PACKAGE_xmltype_EXCEPTION,
						xmlType);
			}
		}

		private IObjectInfo createObject(String xmlType, String elementName)
		throws InvalidDataException {
			// get class name and package from xmlType
			String className = getClassNameFromXMLType(xmlType);

			assert (className.length() > 0);
			IPackage packageObj = getIPackageFromXMLType(xmlType);

			if (packageObj != null) {
				// Check for version mismatch
				checkForVersionMismatch(packageObj);

				LOGGER.log(Level.FINE, "creating object of type class "
						+ className + " from package " + packageObj.getName());

				IClass iClass = (IClass) packageObj.getType(className);

				if (iClass == null) {
					throw new InvalidDataException(
							IoMsg.DESERIALIZATION_FAILED_RETRIEVE_CLASS_xmltype_EXCEPTION,
							xmlType);
				}

				Object classObj = packageObj.getFactory().create(iClass);
				IObjectInfo classObjInfo = IMFRuntime.getInstance().getIObjectInfo(
						classObj);
				return classObjInfo;

			} else {
				throw new InvalidDataException(
						IoMsg.DESERIALIZATION_FAILED_RETRIEVE_PACKAGE_xmltype_EXCEPTION,
						xmlType);
			}

		}

		private void checkForVersionMismatch(IPackage packageObj)
		throws InvalidDataException {
			// Compare the major version of the package with the one recorded in
			// the XML
			if (packageUri2versionMap.containsKey(SerializationUtils
					.getURI(packageObj))) {
				String serializedPackageVersion = packageUri2versionMap
				.get(SerializationUtils.getURI(packageObj));

				// Get major version number of serialized package
				String serializedPackageMajorVersion = SerializationUtils
				.getPackageMajorVersion(serializedPackageVersion);

				// Get package version number of package in lookup
				String packageVersion = packageObj.getVersion();

				// Get package major version number of package in lookup
				String packageMajorVersion = SerializationUtils
				.getPackageMajorVersion(packageVersion);

				// Compare package Major version numbers
				if (!serializedPackageMajorVersion.equalsIgnoreCase(packageMajorVersion)) {
					throw new InvalidDataException(
							IoMsg.VERSION_MISMATCH_package_XML_version_currentversion_ERROR,
							packageObj.getQualifiedName(),
							serializedPackageVersion, packageVersion);
				}
			} else {
				throw new InvalidDataException(
						IoMsg.XML_VERSION_package_NOT_FOUND_ERROR,
						packageObj.getName());
			}
		}

		private IPackage getIPackageFromXMLType(String szXMLType)
		throws InvalidDataException {
			{
				// Extract the namespace name
				//
				int idx = szXMLType.lastIndexOf(':');
				if (idx < 0) {
					// If no namespace prefix, try dot
					idx = szXMLType.lastIndexOf('.');
					if ((idx == -1) || (idx == szXMLType.length() - 1)) {
						return null;
					}
				}
				// The prefix is everything before the last separator, so "a.b.Cls" looks up the
				// prefix "a.b".
				String nsPrefixName = szXMLType.substring(0, idx);

				// Get the URI corresponding to the namespace name and convert it to the package name
				String uriName = nsPrefix2uriMap.get(nsPrefixName);
				if ((uriName == null) || (uriName.length() == 0)) {
					throw new InvalidDataException(
							IoMsg.DESERIALIZATION_FAILED_NO_URI_FOUND_FOR_nsPrefix_EXCEPTION,
							nsPrefixName);
				}
				String qualifiedPackageName = this
				.getQualifiedPackageNameFromURI(uriName);

				// Get the package given the name
				IPackage packageObj = IMFRuntime.getInstance().getIPackageForName(
						qualifiedPackageName);
				return packageObj;
			}
		}

		/**
		 * Derives a qualified package name given a URI
		 * @param uri The package URI
		 * @return the qualified package name
		 * @throws com.valmeto.core.exception.IllegalArgumentException
		 */
		private String getQualifiedPackageNameFromURI(String uri) {
			if (uri == null) {
				throw com.valmeto.core.exception.IllegalArgumentException
				.createNullArgumentException("packageURI"); //$NON-NLS-1$
			}

			// The URI must start with http://; the package name is the
			// substring between http:// and the last '/'.
			if (!uri.startsWith("http://")) {
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.INVALID_PACKAGE_URI_SPECIFIED_message,
						new Object[] {"It must start with 'http://'"});
			}

			// Remove the pre- and post-fixes around the URI and just
			// get the qualified package name
			String uriWithoutPreAndPostfix = uri
			.substring("http://".length(), uri.lastIndexOf('/'));
			return uriWithoutPreAndPostfix;
		}

		private void validate(IObjectInfo parent, IProperty prop, String val)
		throws InvalidDataException {

			assert (parent != null);

			// Rejects properties that are defined more than once
			if (prop.isCollection()) { // Collections of reference type (class) properties
				// and properties with an XMLProperty annotation are not checked.
				if (!prop.getType().isClass()
						&& !prop.isAnnotationPresent(IcoreIPackage.I_INSTANCE.getXMLPropertyIClass())) {
					if (((Collection) parent.get(prop)).size() != 0) {
						throw new InvalidDataException(
								IoMsg.SERIALIZATION_DUPLICATE_property_ERRROR,
								prop.getName());
					}
				}
			} else if (prop.isPrimitive()) {
				IDatatype dataType = (IDatatype) prop.getType();
				if (dataType == ICoreDatatypes.I_DOUBLE
						|| dataType == ICoreDatatypes.I_FLOAT) {
					// Floating point values are not checked
				} else if (dataType == ICoreDatatypes.I_BLOB) {
					if (parent.get(prop) != null) {
						throw new InvalidDataException(
								IoMsg.SERIALIZATION_DUPLICATE_property_ERRROR,
								prop.getName());
					}

				} else if (dataType == ICoreDatatypes.I_DATE) {

					if (parent.get(prop) != null
							&& prop.getDefaultValue() != null
							&& !ICoreDatatypes.primitiveToString(dataType,
									parent.get(prop)).equals(
											ICoreDatatypes.primitiveToString(dataType, prop.getDefaultValue()))) {
						throw new InvalidDataException(
								IoMsg.SERIALIZATION_DUPLICATE_property_ERRROR,
								prop.getName());
					}
				} else {

					if (parent.get(prop) != null && prop.getDefaultValue() != null
							&& !ICoreDatatypes.primitiveToString(dataType,
									parent.get(prop)).equals(
											ICoreDatatypes.primitiveToString(dataType, prop.getDefaultValue()))) {
						throw new InvalidDataException(
								IoMsg.SERIALIZATION_DUPLICATE_property_ERRROR,
								prop.getName());
					}
				}
			} else if (prop.isEnum()) {
				// A value equal to the default value is not treated as a duplicate
				if (parent.get(prop) != null && prop.getDefaultValue() != null
						&& !prop.getType().getPackage().getFactory()
						.datatypeToString((IDatatype) prop.getType(),
								parent.get(prop)).equals(
										prop
										.getType()
										.getPackage()
										.getFactory()
										.datatypeToString(
												(IDatatype) prop
												.getType(),
												prop.getDefaultValue()))) {
					throw new InvalidDataException(
							IoMsg.SERIALIZATION_DUPLICATE_property_ERRROR, prop
							.getName());
				}
			} // Reference types are not checked
		}


		/**
		 * Checks whether the currently element has the same name as any property with an XMLPropertyAnnotation
		 * If yes, then we need to handle the element differently.
		 *
		 * @param elementName
		 *            : Name of the current element being parsed
		 * @return true: if element is also XMLAnnotated property name false: otherwise
		 */
		private boolean isElementNameXMLAnnotatedProperty(String elementName) {
			// if the stack is empty, that means that we have not yet handled the imx:IMX element
			if (deserializedObjectStack.isEmpty()) {
				return false;
			}

			Object parent = deserializedObjectStack.peek();

			if (parent instanceof IProperty) {
				return false;
			} else if (parent instanceof IObjectInfo) {
				List<IProperty> propList = ((IObjectInfo) parent).getIClass()
				.getAllProperties(true);

				for (IProperty prop : propList) {
					XMLProperty xmlPropertyAnnotation = null;
					xmlPropertyAnnotation = (XMLProperty) prop
					.getAnnotation(IcoreIPackage.I_INSTANCE.getXMLPropertyIClass());

					if (xmlPropertyAnnotation != null) {
						if (xmlPropertyAnnotation.isAsElement()) {
							if (xmlPropertyAnnotation.getElementName()
									.equals(elementName)) {
								LOGGER.log(Level.FINE, "Found property "
										+ prop.getName()
										+ " with elementName " + elementName);
								return true;
							}
						}
					}
				}
			}
			return false;
		}

		private boolean isNonReferrableClass(final String elementName,
				final Attributes attributes) {
			// Non-referrable objects are value classes.
			// Inside imx:annotations and imx:IGenericAnnotations every element
			// is treated as non-referrable.
			if (processingElementState != ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT
					&& processingElementState != ELEMENT_TYPE.IMX_GENERIC_ANNOTATION_ELEMENT) {
				String xmlType = getObjectType(elementName, attributes);

				if (xmlType == null) {
					return false;
				}

				String className = getClassNameFromXMLType(xmlType);
				if (className == null) {
					return false;
				}
				try {
					IPackage packageObj = getIPackageFromXMLType(xmlType);
					if (packageObj == null) {
						return false;
					}

					IClass iClass = (IClass) packageObj.getType(className);
					if (iClass == null) {
						return false;
					}

					if (iClass.isValueClass()) {
						return true;
					}
					else {
						return false;
					}
				} catch (Exception e) {
					return false;
				}
			}
			return true;
		}

		private String getTypeFromParent(String elementName) {
			// Get the type of the child property from its parent
			Object parent = deserializedObjectStack.peek();
			if (parent instanceof IObjectInfo) {
				IProperty prop = ((IObjectInfo) parent).getIClass().getProperty(
						elementName);
				if (prop != null) {
					return prop.getType().getQualifiedName();
				}
			}
			return null;
		}

		/**
		 * These wrapper elements are never turned into objects. imx:annotations and
		 * imx:IGenericAnnotations switch the state on both their start and end tags, so each must
		 * be properly nested and seen exactly twice.
		 */
		private boolean filterElement(String qName) {
			// Filters out the imx:IBlobs, imx:proxies, imx:annotations,
			// imx:IGenericAnnotations, and XMLAnnotated property references.

			if (qName.equals("imx:proxies")) {
				return true;
			} else if (qName.equals("imx:IBlobs")) {
				return true;
			} else if (qName.equals("imx:annotations")) {
				if (processingElementState == ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT) {
						processingElementState = ELEMENT_TYPE.UNSET;
				} else {
					processingElementState = ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT;
				}
				return true;
			} else if (qName.equals("imx:IGenericAnnotations")) {
				// Toggles between processing generic annotations and the
				// enclosing imx:annotations
				if (processingElementState == ELEMENT_TYPE.IMX_GENERIC_ANNOTATION_ELEMENT) {
					processingElementState = ELEMENT_TYPE.IMX_ANNOTATION_ELEMENT;
				} else {
					processingElementState = ELEMENT_TYPE.IMX_GENERIC_ANNOTATION_ELEMENT;
				}
				return true;
			} else if (isElementNameXMLAnnotatedProperty(qName)) {
				return true;
			}

			return false;
		}

		private ELEMENT_TYPE getElementType(String qName, Attributes attributes) {
			if (qName.equals("imx:IMX")) {
				return ELEMENT_TYPE.IMX_ELEMENT;
			}
			else if (qName.equals("imx:crc")) {
				return ELEMENT_TYPE.CRC_ELEMENT;
			}
			// Check for an xsi:type
			else if ((attributes.getValue("xsi:type")) != null) {
				String xsiType = attributes.getValue("xsi:type");

				if (xsiType.equals("imx:proxy")) {
					return ELEMENT_TYPE.PROXY_OBJECT_ELEMENT;
				} else if (xsiType.equals("imx:IBlob")) {
					return ELEMENT_TYPE.BLOB_OBJECT_ELEMENT;
				}
			}

			// The checks run in order: imx:id first, then non-referrable, then imx:idref, then a
			// property of the enclosing object. An element with both id and idref is therefore
			// treated as referrable.
			if (attributes.getValue("imx:id") != null) {
				return ELEMENT_TYPE.REFERRABLE_OBJECT_ELEMENT;
			} else if (isNonReferrableClass(qName, attributes)) {
				return ELEMENT_TYPE.NON_REFERRABLE_OBJECT_ELEMENT;
			} else if (attributes.getValue("imx:idref") != null) {
				return ELEMENT_TYPE.REFERRING_OBJECT_ELEMENT;
			} else if (!deserializedObjectStack.isEmpty()
					&& deserializedObjectStack.peek() instanceof IObjectInfo
					&& ((IObjectInfo) deserializedObjectStack.peek())
					.getIClass().getProperty(qName) != null) {
				return ELEMENT_TYPE.PROPERTY_ELEMENT;
			}
			return ELEMENT_TYPE.UNRECOGNIZED_ELEMENT;
		}

		/**
		 * @see DefaultHandler#warning(SAXParseException)
		 */
		@Override
		public void warning(SAXParseException e) throws SAXException {
			LOGGER.log(Level.WARNING, e.getMessage());
			// Warnings are escalated and abort the parse, the same as errors.
			throw e;
		}

		/**
		 * @see DefaultHandler#error(SAXParseException)
		 */
		@Override
		public void error(SAXParseException e) throws SAXException {
			LOGGER.log(Level.SEVERE, e.getMessage());
			throw e;
		}

		/**
		 * @see DefaultHandler#fatalError(SAXParseException)
		 */
		@Override
		public void fatalError(SAXParseException e) throws SAXException {
			LOGGER.log(Level.SEVERE, e.getMessage());
			throw e;
		}

		private Object getPrimitiveObjectFromString(IDatatype dataType,
				String stringValue) {
			Object instanceValue = null;
			if ((stringValue == null) || (dataType == null)) {
				return null;
			}

			if (!dataType.isPrimitive()) {
				return null;
			}

			instanceValue = ICoreDatatypes.primitiveFromString(dataType,
					stringValue);

			return instanceValue;
		}



		/**
		 * Helper function to detect if the string is a UUID identity
		 *
		 * @param identity identity string
		 * @return true: if string is a UUID identity false otherwise
		 */
		private boolean isUUIDIdentity(String identity) {

			if (identity.startsWith(UUIDExternalizerImpl.getInstance().getExternalizerId())) {
				return true;
			}
			return false;
		}

		private String decodeEscapeSequences(final String oldString)
		throws InvalidDataException {

			String newString = null;

			newString = decode(oldString);
			return newString;
		}

		/**
		 * decode a percent-encoded string to the correct string
		 *
		 * @param stringToDecode
		 *            the string to decode
		 * @return the decoded string
		 */
		private String decode(String stringToDecode) throws InvalidDataException{

			int decodingCharIdx = 0;
			int numChars = stringToDecode.length();
			byte[] bytes = new byte[numChars];
			int byteCount = 0;

			while (decodingCharIdx < numChars) {
				// get the first character that need to be decoded
				char charToDecode = stringToDecode.charAt(decodingCharIdx);
				switch (charToDecode) {
				// The decoder drops '*', turns '+' into a space, and reads %XX as one byte. The
				// bytes are then decoded as UTF-8. For example "a%C3%A9+b" gives "aé b".
				case '*':
					// '*' characters are dropped
					decodingCharIdx++;
					break;

				case '+':
					// convert back to space character
					bytes[byteCount++] = ' ';
					decodingCharIdx++;
					break;

				case '%':
					// A '%' needs two more characters after it. When the string ends too soon, the
					// input is rejected.
					if ((decodingCharIdx + 2) < numChars) {
						bytes[byteCount++] = (byte) Integer.parseInt(stringToDecode.substring(decodingCharIdx + 1,
								decodingCharIdx + 3), 16);
						decodingCharIdx += 3;
					} else {
						throw new InvalidDataException(IoMsg.DESERIALIZATION_FAILED_DECODE_string, stringToDecode);
					}
					break;

				default:
					// A plain character keeps only its low 8 bits, so undecoded non-ASCII
					// characters do not come through intact.
					bytes[byteCount++] = (byte)(charToDecode & 0x000000FF);
					decodingCharIdx++;
					break;
				}
			}

			String decodedString = null;
			String enc = "UTF-8";
			try {
				decodedString =  new String(bytes, 0, byteCount, enc);
			} catch (UnsupportedEncodingException e) {
				throw new InvalidDataException(IoMsg.DESERIALIZATION_FAILED_DECODE_string_UNSUPPORTED_encoding, stringToDecode, enc);
			}

			return decodedString;
		}

	}

	/**
	 * Private class to store information about unresolved references
	 */
	private static class UnresolvedReference {
		/**
		 * Identity of the referenced object
		 */
		private String idString;

		/**
		 * The property of the parent holding the reference
		 */
		private IProperty prop;

		/**
		 * The obj info for the parent
		 */
		private IObjectInfo parent;

		/**
		 * Index
		 */
		private int index;

		public UnresolvedReference(IObjectInfo parentIn, String propName,
				String IdIn) {
			assert (parentIn != null);

			this.setIdString(IdIn);
			this.setParent(parentIn);
			this.setProp(parent.getIClass().getProperty(propName));
			this.setIndex(0);
		}

		public UnresolvedReference(IObjectInfo parentIn, String propName,
				String IdIn, int index) {
			assert (parentIn != null);

			this.setIdString(IdIn);
			this.setParent(parentIn);
			this.setProp(parent.getIClass().getProperty(propName));
			this.setIndex(index);
		}

		/**
		 * @param iIdentityStr The identity string to associate with this reference
		 */
		private void setIdString(String iIdentityStr) {
			this.idString = iIdentityStr;
		}

		/**
		 * @return The identity strng associated with this reference
		 */
		public String getIdString() {
			return this.idString;
		}

		private void setProp(IProperty propIn) {
			this.prop = propIn;
		}

		private IProperty getProp() {
			return this.prop;
		}

		private void setParent(IObjectInfo parentIn) {
			this.parent = parentIn;
		}

		private IObjectInfo getParent() {
			return this.parent;
		}

		/**
		 * @return The position in the collection property
		 */
		public int getIndex() {
			return this.index;
		}

		private void setIndex(int iindex) {
			this.index = iindex;
		}
	}

	/**
	 * Variable to store a list of objects that have been deserialized successfully
	 */
	private final List<Object> deserializedObjectsList = new ArrayList<Object>();

	/**
	 * Map to store the IObjectInfo corresponding to every IObject deserialized
	 * based on the id of the object assigned in the XML file
	 */
	private final Map<String, IObjectInfo> id2objectInfoMap = new HashMap<String, IObjectInfo>();

	/**
	 * Map to store the namespace prefix to package URI used for the deserialization.
	 */
	private final Map<String, String> nsPrefix2uriMap = new HashMap<String, String>();

	/**
	 * Map to store the package URI to the package version used for the deserialization.
	 */
	private final Map<String, String> packageUri2versionMap = new HashMap<String, String>();

	/**
	 * Map to store the blob object references that have not been resolved yet.
	 * The references are stored in the map based on the idref string in
	 * the XML document.
	 */
	private final Map<String, List<UnresolvedReference>> unresolvedBlobReferences
	= new HashMap<String, List<UnresolvedReference>>();

	/**
	 * Stack to store the references that are yet to be resolved
	 */
	private final Stack<UnresolvedReference> unresolvedReferences = new Stack<UnresolvedReference>();

	/**
	 * Input stream to be read from
	 */
	private InputStream inStream;

	private SAXParser parser;

	private boolean bEnableValidation = true;

	private ELEMENT_TYPE processingElementState = ELEMENT_TYPE.UNSET;

	// Bit options of the current deserialization
	int deserialiserBitOptions;

	private final List<DESERIALIZER_OPTIONS> options = new ArrayList<DESERIALIZER_OPTIONS>();

	/**
	 * Constructor
	 *
	 * @param stream InputStream to read from
	 * @throws IOException
	 */
	public XMLDeserializerImpl(InputStream stream) throws IOException {
		if (stream == null) {
			throw com.valmeto.core.exception.IllegalArgumentException
			.createNullArgumentException("stream");
		}
		this.inStream = stream;

		final String disableValidation = System
		.getProperty("imf.xmlDeserializer.disableValidation");
		if ("true".equalsIgnoreCase(disableValidation)) {
			bEnableValidation = false;
			LOGGER.log(Level.WARNING, "*** Disabling XML Schema validation");
		}

		final SAXParserFactory spf;
		// The Xerces factory is requested by class name, so Xerces must be reachable from the
		// context class loader.
		spf = SAXParserFactory.newInstance("org.apache.xerces.jaxp.SAXParserFactoryImpl"
						, Thread.currentThread().getContextClassLoader());
		LOGGER.log(Level.FINE, "*** Using XML Parser factory : " + spf.getClass().getName());
		try {
			// If we need to use the validate option with this parser
			// to ensure valid input, make the following calls
			if (bEnableValidation) {
				spf.setValidating(true);
			}

			// Make the parser namespace aware
			spf.setNamespaceAware(true);
			// Enable the option to have the namespace prefixes reported
			spf.setFeature(XMLDeserializerConstants.HTTP_NSPREFIX, true);
			// Do not expand external entities
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			this.parser = spf.newSAXParser();

		} catch (ParserConfigurationException e) {
			throw new IOException(
					IoMsg.DESERIALIZATION_CONFIGURATION_EXCEPTION_message, e
					.getMessage());
		} catch (SAXException e) {
			throw new IOException(
					IoMsg.DESERIALIZATION_CONFIGURATION_EXCEPTION_message, e
					.getMessage());
		}
	}

	private void setPreferences(final int bitOptions) {
		if ((bitOptions & 1)
				!= 0) {
			options.add(DESERIALIZER_OPTIONS.IGNORE_UNKNOWN_ANNOT);
		}

		if ((bitOptions & 2)
				!= 0) {
			options.add(DESERIALIZER_OPTIONS.FAIL_ON_UNRESOLVED_REF);
		}
	}

	/**
	 * Initialize the stacks/maps before each deserialization
	 */
	private void initialize(final int bitOptions) throws SAXException {
		this.deserializedObjectsList.clear();
		this.nsPrefix2uriMap.clear();
		this.packageUri2versionMap.clear();
		this.id2objectInfoMap.clear();
		this.unresolvedReferences.clear();
		this.unresolvedBlobReferences.clear();
		options.clear();
		setPreferences(bitOptions);

		if (bEnableValidation) {
			this.parser.setProperty(XMLDeserializerConstants.HTTP_JAVA_SUN_SCHEMALANGUAGE,
					XMLDeserializerConstants.HTTP_WWW_ORG_XML_SCHEMA);
		}
		LOGGER.log(Level.FINE, "*** Using XML Parser : " + parser.getClass().getName());
	}

	/**
	 * @see XMLDeserializer#deserialize()
	 */

	@Override
	public List<Object> deserialize() throws IOException {

		try {
			assert (inStream != null);

			// No options are set, so CRC runs only if the document asks for it, and the spec
			// version must be exactly 5.0.
			initialize(0);

			this.deserialiserBitOptions = 0;
			deserializeObjects(inStream);
		} catch (SAXException e) {
			// CRC failures are rethrown directly
			if (e.getException() instanceof CrcException) {
				throw ((CrcException) e.getException());
			}
			throw new InvalidDataException(
					IoMsg.DESERIALIZATION_XMLPROCESSING_ERROR_message, e
					.getMessage());
		}
		return this.deserializedObjectsList;
	}

	@Override
	public List<Object> deserialize(final int bitOptions)
			throws IOException {

		// Integrity check
		if ((bitOptions &
				4)
				!= 0 &&
				(bitOptions &
						8)
						!= 0) {
			// Cannot disable AND enable CRC
			throw new com.valmeto.core.exception.IllegalArgumentException(
					IoMsg.DESERIALIZATION_FAILED_ILLEGAL_CRC_BIT_FLAG_OPTIONS, new Object[0]);
		}

		try {
			assert (inStream != null);

			initialize(bitOptions);

			this.deserialiserBitOptions = bitOptions;
			deserializeObjects(inStream);
		} catch (SAXException e) {
			// CRC failures are rethrown directly
			if (e.getException() instanceof CrcException) {
				throw ((CrcException) e.getException());
			}
			throw new InvalidDataException(
					IoMsg.DESERIALIZATION_XMLPROCESSING_ERROR_message, e
					.getMessage());
		}

		return this.deserializedObjectsList;
	}

	private void deserializeObjects(InputStream inputStream)
			throws SAXException, IOException {
		// Invoke the parser. It will then invoke the corresponding handlers
		String deserializationOptions = "";
		if (options.contains(DESERIALIZER_OPTIONS.IGNORE_UNKNOWN_ANNOT)) {
			deserializationOptions += "IGNORE_UNKNOWN_ANNOTATIONS ";
		}
		if (options.contains(DESERIALIZER_OPTIONS.FAIL_ON_UNRESOLVED_REF)) {
			deserializationOptions += "FAIL_ON_UNRESOLVED_REFERENCES ";
		}
		if (deserializationOptions.length() > 0) {
			LOGGER.log(Level.FINE, " ----- Deserializing the XML Stream with options: "
					+ deserializationOptions + " ----- ");
		} else {
			LOGGER.log(Level.FINE, " ----- Deserializing the XML Stream with default options ----- ");
		}
		try {
			// A new handler is created for each parse, but the maps and the annotation state live
			// on this instance. initialize clears the maps but not processingElementState.
			this.parser.parse(inputStream, new DeserializeHandler());
		} catch (java.io.IOException e) {
			throw new IOException(
					IoMsg.DESERIALIZATION_CONFIGURATION_EXCEPTION_message, e
					.getMessage());
		}
		LOGGER.log(Level.FINE, " ---- Completed Deserializing the XML Stream ---- ");
	}
}
