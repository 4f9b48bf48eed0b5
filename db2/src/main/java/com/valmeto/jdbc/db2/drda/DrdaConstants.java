/*
 * Shared constants: two fixed byte sequences and string values for isolation, schema, package and
 * block settings. Apart from the two arrays, the fields are public and not final, so any code can
 * reassign them.
 */
package com.valmeto.jdbc.db2.drda;

public class DrdaConstants
{
	static String footprint = "$Revision:   3.45.1.3  $";

	/**
	 * Negative entries are signed Java bytes: -48 is the unsigned byte 0xD0 and -28 is 0xE4.
	 */
	public static final byte[] handshakeBytes = { 0x76, -48 };

	public static final byte[] protocolHeaderBytes = { 0x06, 0x71, -28, -48, 0x00, 0x01 };


	public static String trueValue = "true";
	public static String falseValue = "false";

	public static String publicGroup = "PUBLIC";
	public static String dotSeparator = ".";
	public static String sqlVersionLevel  = "31";
	public static String quoteChar =  "'";

	public static String cursorStability = "CS";
	public static String isolationCode = "ISO";
	public static String isolationLevel ="ISO";

	public static String systemDefaultSchema = "SYSD";
	public static String neCode = "NE";

	public static String nullPackageId = "NULLID";
	public static String driverName = "DDTEK";

	public static String defaultSectionNumber = "01";
	public static String defaultBlockSize = "200";
}
