package com.valmeto.imf.io.impl;

import com.valmeto.imf.ImfMsg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
* Provides helper functions which have functionality to support the imf date format with/without the time zone. 
* 
*/
public class SerializationDateUtils {
	
    /**
     * Formats to 29 characters, for example 01/02/2020:10:11:12.123.+0000; containsTimeZone relies
     * on that length.
     */
    public static final String dateFormatStrWithTimeZone = "MM/dd/yyyy:HH:mm:ss.SSS.Z";
    public static final String GMT = "GMT";
	/**
	 * Formats to 23 characters, the length asserted in containsTimeZone.
	 */
	public static final String dateFormatStrWithoutTimeZone = "MM/dd/yyyy:HH:mm:ss.SSS";

	public SerializationDateUtils() {
		super();
	}
	/**
	 * Tests if the date string contains the time zone information.
	 * While parsing a date string, we need to know whether the date string contains the time zone.
	 * 
	 * @param dateStr The date string.
	 * @return true if the date string contains the time zone information. false, otherwise.
	 */
	public static final boolean containsTimeZone(String dateStr) {
		
		// Detection relies only on length 29 plus a sign character; a null string throws
		// NullPointerException.
		if (dateStr.length() == 29 && 
		    (dateStr.contains("+") || dateStr.contains("-"))) {
			return true;
		}
		// Any other length that lacks a zone trips this only when assertions are enabled;
		// otherwise false is returned.
		assert (dateStr.length() == 23);
		return false;
	}
	
	/**
	 * Convert date into a String representation in GMT time zone with/without the time zone offset.
	 * 
	 * @param date The date.
	 * @param dateFormatStr The format of the string without/with the time zone.
	 * @return Date string. 
	 */
	public static String dateToString(Date date, String dateFormatStr) {
		
	   	// A new formatter on every call, since SimpleDateFormat is not thread-safe.
	   	SimpleDateFormat dateFormatWithTimeZone = new SimpleDateFormat(dateFormatStr);
		// A GMT calendar makes the output independent of the JVM default time zone, so both
		// formats give the same wall-clock text on every machine.
		dateFormatWithTimeZone.setCalendar(GregorianCalendar.getInstance(TimeZone.getTimeZone(GMT)));
	
    	String dateString = dateFormatWithTimeZone.format(date);	
		return dateString;
	}
	
	/**
	 * Convert a date string into a Date object.
	 * 
	 * @param dateStr The date string representation.
	 * @param dateFormatStr The format of the date string.
	 * @return The Date object.
	 */
	public static Date stringToDate(String dateStr, String dateFormatStr)  {
		
		try {
			
		   	SimpleDateFormat dateFormatWithTimeZone = new SimpleDateFormat(dateFormatStr);
		   	dateFormatWithTimeZone.setCalendar(GregorianCalendar.getInstance(TimeZone.getTimeZone(GMT)));

			// get a date object by parsing the String
			return dateFormatWithTimeZone.parse(dateStr);
								
		} catch (ParseException e) {
			// The checked ParseException is rethrown as an unchecked exception that carries the
			// input string and the parser message.
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.FAILED_TO_CONVERT_DATE_datevalue_errormessage, new Object[] {dateStr, e.getMessage()});
		}
	}

}
