/*
 * Maps each hierarchy validation message to a bundle code and a fallback key, and turns a message
 * into text for a locale. Text lookup goes through a per-locale cache of the ResourceBundle and
 * finds the pattern by the code. The pattern is run through MessageFormat only when arguments are
 * given. When the bundle or the code is missing, the key stands in as the text, followed by the
 * arguments if there are any. The instance methods hand off to static overloads that take the
 * constant, and InfaMessage objects are built from the constant with its arguments.
 */
package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * the <tt>HierarchyMsg</tt> enumerates the localizable hierarchy validation messages.
 *
 */
public enum HierarchyMsg implements InfaMessageEnum {

	// Enum constants for message IDs begin here
	// **********************************************************

	
	GROUP_MISSING_XPATH_MESSAGE( "Hierarchy_10001", "GROUP_MISSING_XPATH_MESSAGE" ),
	GROUP_MISSING_SCHEMA_MESSAGE( "Hierarchy_10002", "GROUP_MISSING_SCHEMA_MESSAGE" ),
	PORT_MISSING_XPATH_MESSAGE( "Hierarchy_10003", "PORT_MISSING_XPATH_MESSAGE" ),
	PORT_MISSING_SCHEMA_MESSAGE( "Hierarchy_10004", "PORT_MISSING_SCHEMA_MESSAGE" ),
	INVALID_XPATH_HIERARCHY_MESSAGE( "Hierarchy_10005", "INVALID_XPATH_HIERARCHY_MESSAGE" ),
	INVALID_KEY_LOCATION_MESSAGE( "Hierarchy_10006", "INVALID_KEY_LOCATION_MESSAGE" ),
	PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE( "Hierarchy_10007", "PIVOT_VALUE_GREATER_THAN_OCCUR_MAXIMUM_VALUE" ),
	HCOMPONENT_MISSING_GROUP( "Hierarchy_10008", "HCOMPONENT_MISSING_GROUP" ),
	DUPLICATE_GROUP_XPATH( "Hierarchy_10009", "DUPLICATE_GROUP_XPATH" ),
	HCOMPONENT_MISSING_SCHEMA( "Hierarchy_10010", "HCOMPONENT_MISSING_SCHEMA" ),
	SCHEMA_MISSING_NAMESPACE( "Hierarchy_10011", "SCHEMA_MISSING_NAMESPACE" ),
	NAMESPACE_MISSING_XSDCONTENT( "Hierarchy_10012", "NAMESPACE_MISSING_XSDCONTENT" ),
	GROUP_MISSING_FIELD( "Hierarchy_10013", "GROUP_MISSING_FIELD" ),
	DUPLICATE_FIELD_XPATH( "Hierarchy_10014", "DUPLICATE_FIELD_XPATH" ),
	/**
	 * Codes serve only as bundle keys and are looked up by value, so the sequence may skip
	 * numbers, as it does just before this one.
	 */
	RHCOMPONENT_MISSING_GROUP_MESSAGE( "Hierarchy_10016", "RHCOMPONENT_MISSING_GROUP_MESSAGE" ),
	RHCOMPONENT_MISSING_SCHEMA_MESSAGE( "Hierarchy_10017", "RHCOMPONENT_MISSING_SCHEMA_MESSAGE" ),
	NO_ROOT_INJECTION_POINT_MESSAGE( "Hierarchy_10018", "NO_ROOT_INJECTION_POINT_MESSAGE" ),
	RHGROUP_MISSING_FIELD_MESSAGE( "Hierarchy_10019", "RHGROUP_MISSING_FIELD_MESSAGE" ),
	RHGROUP_MISSING_INJECTION_POINT_MESSAGE( "Hierarchy_10020", "RHGROUP_MISSING_INJECTION_POINT_MESSAGE" ),
	INJECTION_POINT_MISSING_XPATH_MESSAGE( "Hierarchy_10021", "INJECTION_POINT_MISSING_XPATH_MESSAGE" ),
	INJECTION_POINT_INVALID_PK_MESSAGE( "Hierarchy_10022", "INJECTION_POINT_INVALID_PK_MESSAGE" ),
	INJECTION_POINT_INVALID_FK_MESSAGE( "Hierarchy_10023", "INJECTION_POINT_INVALID_FK_MESSAGE" ),
    INVALID_XPATH_CARDINALITY_MESSAGE("Hierarchy_10024", "INVALID_XPATH_CARDINALITY_MESSAGE"),
    XPATH_CORRESPONDS_TO_INJECTION_POINT_MESSAGE("Hierarchy_10025", "XPATH_CORRESPONDS_TO_INJECTION_POINT_MESSAGE"),
    DUPLICATE_INJECTION_POINT_XPATH("Hierarchy_10026", "DUPLICATE_INJECTION_POINT_XPATH"),
    INJECTION_POINT_MISSING_PARENT( "Hierarchy_10027", "INJECTION_POINT_MISSING_PARENT" ),
    TYPE_MISMATCH_MESSAGE ( "Hierarchy_10028", "TYPE_MISMATCH_MESSAGE" ),
    SCHEMA_MISSING_MAINCONTENT( "Hierarchy_10029", "SCHEMA_MISSING_MAINCONTENT" ),
    PORT_MISSING_STRUCTURAL_FEATURE( "Hierarchy_10030", "PORT_MISSING_STRUCTURAL_FEATURE" ),
    INVALID_DT_AS_XML_LOCATION_MESSAGE ( "Hierarchy_10031", "INVALID_DT_AS_XML_LOCATION_MESSAGE" ),
    KEY_TYPE_INVALID( "Hierarchy_10032", "KEY_TYPE_INVALID" ),
    INVALID_PIVOT_IN_KEY_LOCATION( "Hierarchy_10033", "INVALID_PIVOT_IN_KEY_LOCATION" ),
    INJECTION_POINT_NOT_INSTANTIABLE( "Hierarchy_10034", "INJECTION_POINT_NOT_INSTANTIABLE" ),
    NO_INJECTION_POINT_FOR_DERIVEDTYPE( "Hierarchy_10035", "NO_INJECTION_POINT_FOR_DERIVEDTYPE" ),
    INJECTION_POINT_NOT_ELEMENT("Hierarchy_10036", "INJECTION_POINT_NOT_ELEMENT"),
    INJECTION_POINT_MULTIPLE_PARENT("Hierarchy_10037", "INJECTION_POINT_MULTIPLE_PARENT"),
    DERIVED_TYPE_ON_XPATH("Hierarchy_10038", "DERIVED_TYPE_ON_XPATH"),
    INJECTION_POINT_NO_PK_MESSAGE("Hierarchy_10039", "INJECTION_POINT_NO_PK_MESSAGE"),
    INJECTION_POINT_NO_FK_MESSAGE("Hierarchy_10040", "INJECTION_POINT_NO_FK_MESSAGE"),
    INJECTION_POINT_PK_FK_MISMATCH_KEYFIELD("Hierarchy_10041", "INJECTION_POINT_PK_FK_MISMATCH_KEYFIELD"),
    
    R2H_KEY_TYPE_INVALID( "Hierarchy_10042", "R2H_KEY_TYPE_INVALID" ),
    
    INJECTION_POINT_PK_FK_MISMATCH_ON_KEYFIELD_COUNT ("Hierarchy_10043", "INJECTION_POINT_PK_FK_MISMATCH_ON_KEYFIELD_COUNT"),
    INVALID_LOCATION_FOR_ASXML_FUNC ( "Hierarchy_10044", "INVALID_LOCATION_FOR_ASXML_FUNC" );

	
	
	
	
	
	
	
	// Defines the members of the constants
	private final String msgCode;
	/**
	 * Becomes the returned text, in place of the bundle pattern, whenever the lookup in getText
	 * fails.
	 */
	private final String msgKey;

	/**
	 * The bundle is loaded through this class's own class loader, so the bundle files must be
	 * visible to it.
	 */
	private final static String resourceBaseName =
		"com.valmeto.metadata.common.hierarchy.evaluator.HierarchyBundle";


	/**
	 * Holds one bundle per locale for the life of the class; two threads that miss at the same
	 * time may each load the bundle, and the later put simply replaces the earlier entry.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap =
		new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle( Locale.getDefault() );
	}
	
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// getBundle throws MissingResourceException when no bundle matches; it propagates to
			// the callers, whose catch blocks turn it into the fallback text or false.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale,
				HierarchyMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}
	
	// Constructor
	private HierarchyMsg( String msgCode, String msgKey ) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}
	
	@Override public String getMsgCode() { return msgCode; }
	
	@Override public String getMsgKey() { return msgKey; }
	
	
    // Instance APIs that delegate to the static methods below
	@Override public InfaMessage getInfaMessage() { return getInfaMessage( this ); }

	/**
	 * A call with no arguments resolves to the non-varargs override above, so this one runs only
	 * when arguments or an explicit array are passed.
	 */
	public InfaMessage getInfaMessage(Object... args) { return getInfaMessage(this, args );}
	
	public String getText(
		Locale locale,
		Object... args) {
		return getText(this, locale, args);
	}

	// **********************************************************
	// Start of static methods which all enum types must have
	// these method are specific to this enum.


	public static InfaMessage getInfaMessage( HierarchyMsg msgId ) {
		return new InfaMessage( msgId, null );
	}

	public static InfaMessage getInfaMessage( HierarchyMsg msgId, Object... args ) {
		return new InfaMessage( msgId, args );
	}

	public static String getText(HierarchyMsg msgId) {
		// The cast passes null as the whole array, not as one null element, so the raw pattern
		// comes back unformatted; the injection point checks rely on this and run MessageFormat on
		// the result themselves.
		return getText( msgId, Locale.getDefault(), (Object[])null );
	}

	public static String getText(
		HierarchyMsg msgId,
		Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(
		HierarchyMsg msgId,
		Locale locale,
		Object... args) {

		try {
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// Skipping MessageFormat here keeps quotes and braces in the pattern literal; any
			// non-null array, even an empty one, goes through formatting, which consumes single
			// quotes.
			if (args == null) {
				return unformattedMsg;
			}
			// The locale shapes how numbers and dates among the arguments are written; for a
			// pattern such as "Field {0} is missing" and args {"id"} the result is "Field id is
			// missing".
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			// For GROUP_MISSING_FIELD with args {"g1"} this yields "GROUP_MISSING_FIELD [g1]";
			// deepToString also prints nested arrays element by element.
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	public static boolean isAvailable(HierarchyMsg msgId) {
		try {
			// Checks the default locale only; a missing bundle and a missing code both end in
			// false.
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
