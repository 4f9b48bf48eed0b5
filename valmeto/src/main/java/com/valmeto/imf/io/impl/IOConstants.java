/*
 * Package-private holder of string constants for reading and writing the IMX XML format: namespace
 * URI and schema name, qualified element and attribute names, the serialization spec version, CRC
 * attribute names and values, and a date pattern.
 */
package com.valmeto.imf.io.impl;

final class IOConstants {

	//constants for imx file
	public static final String IMX_URI ="http://com.valmeto.imx";
	public static final String IMX_XSD ="IMX.xsd";
	/**
	 * SerializationUtils.getURI puts this before a package's qualified name, then adds a slash and
	 * the major version.
	 */
	public static final String URI_PREFIX = "http://";
	/**
	 * SimpleDateFormat pattern of month, day and four-digit year, then 24-hour time to the second,
	 * with no time zone part.
	 */
	public static final String dateFormat = "MM/dd/yyyy HH:mm:ss";
	public static final String IMX_ANNOTATIONS = "imx:annotations";
	public static final String XMLNS ="xmlns:";
	public static final String VERSION ="version";
	public static final String IMX_IMX = "imx:IMX";
	public static final String XSI_TYPE ="xsi:type";
	public static final String XMI_TYPE ="xmi:type";
	public static final String IMX_TYPE ="imx:type";
	public static final String XMI_IDREF = "xmi:idref";
	public static final String IMX_ID = "imx:id";
	public static final String OBJECT_ID = "objectId";
	public static final String IMX_IID = "imx:iid";
	public static final String TYPE ="type";
	public static final String IMX_IDREF ="imx:idref";
	public static final String IMX_IBLOB = "imx:IBlob";
	public static final String IMX_IBLOBS = "imx:IBlobs";
	public static final String IMX_IBLOB2 = "IBlob";
	public static final String SERIALIZATION_SPEC_VERSION_ATTRIBUTE = "serializationSpecVersion";
	public static final String SERIALIZATION_SPEC_VERSION_VALUE ="5.0";
	public static final String IMX_PROXY = "imx:proxy";
	public static final String IMX_PROXY2 = "proxy";
	public static final String IMX_PROXIES = "imx:proxies";
	public static final String IMX_LOCATOR = "imx:locator";
	public static final String IMX_GENERIC_ANNOTATIONS = "imx:IGenericAnnotations";
	public static final String IMX_CRC = "imx:crc";
	public static final String CRC_VALUE = "value";
	public static final String CRC_ENABLED = "crcEnabled";
	/**
	 * The CRC enabled state is written as the text 1 or 0, not as true or false.
	 */
	public static final String CRC_TRUE = "1";
	public static final String CRC_FALSE = "0";
	public static final String IMX = "imx";
	public static final String XSD = "xsd";
	public static final String XSI = "xsi";

}
