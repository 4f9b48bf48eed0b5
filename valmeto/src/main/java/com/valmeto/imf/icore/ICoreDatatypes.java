/*
 * Builds the twelve built-in primitive datatypes of the core package and converts their values to
 * and from strings. initializeInternal creates one datatype per ICorePrimitive constant, registers
 * it in the package, stores it on the constant and in a shared list, then copies each into the
 * public I_* fields. Until it runs, those fields are null and the list is absent. Conversion picks
 * its branch from the primitive's type id or stored type, with one date pattern used in both
 * directions.
 */
package com.valmeto.imf.icore;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.impl.IDatatypeImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.utils.Base64;
import com.valmeto.imf.io.impl.SerializationDateUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ICoreDatatypes {
	/**
	 * Evaluated first during class initialization; reading IcoreIPackage.I_INSTANCE initializes
	 * IcoreIPackage if it is not already.
	 */
	private static boolean initialized = init();
	/**
	 * Has no initializer, so it stays null until initializeInternal creates it.
	 */
	private static List<IDatatype> datatypes;
	public static IDatatype I_BLOB,I_BOOLEAN,I_BYTE,I_CHARACTER,I_DATE,I_DOUBLE,I_FLOAT,I_IDENTITY,I_INTEGER,I_LONG,I_SHORT,I_STRING;
	static {
		I_BLOB = ICorePrimitive.BLOB.getType();
		I_BOOLEAN = ICorePrimitive.BOOLEAN.getType();
		I_BYTE = ICorePrimitive.BYTE.getType();
		I_CHARACTER = ICorePrimitive.CHARACTER.getType();
		I_DATE = ICorePrimitive.DATE.getType();
		I_DOUBLE = ICorePrimitive.DOUBLE.getType();
		I_FLOAT = ICorePrimitive.FLOAT.getType();
		I_IDENTITY = ICorePrimitive.IDENTITY.getType();
		I_INTEGER = ICorePrimitive.INTEGER.getType();
		I_LONG = ICorePrimitive.LONG.getType();
		I_SHORT = ICorePrimitive.SHORT.getType();
		I_STRING = ICorePrimitive.STRING.getType();
	}
	
	public static void initializeInternal(IcoreIPackage theIcorePackage) {
	    // Skipped for a null package and whenever initialized is already true, which init() sets
	    // when I_INSTANCE was non-null, so the body runs at most once.
	    if (theIcorePackage == null || initialized) return;
	    initialized = true;
		if(datatypes==null){
		  datatypes = new ArrayList<>();
		}
		// Each constant gets a fresh datatype named and numbered from it, e.g. INTEGER becomes
		// "IInteger" with type id 1007, owned by the given package; the type is stored on the
		// constant before initExposedStaticTypeVariables reads it back.
		for(ICorePrimitive primitive: ICorePrimitive.values()){
			IDatatypeInternal primitiveType = new IDatatypeImpl();
			primitiveType.setName(primitive.getName());
			primitiveType.setTypeId(primitive.getId());
			primitiveType.setPackage(theIcorePackage);
			primitiveType.iSetIClass(theIcorePackage.getIDataTypeIClass());
			primitiveType.setPrimitive();

			theIcorePackage.getTypes().add(primitiveType);
			primitive.setIType(primitiveType);
			datatypes.add(primitiveType);
			
		}
		
		// Initialize the exposed static type variables
		initExposedStaticTypeVariables();
	}
	
	/**
	 * Matches on type id, so each case must line up with the constructor arguments below; for
	 * example IDENTITY carries 1011 and fills I_IDENTITY.
	 */
	private static void initExposedStaticTypeVariables() {
	    for (ICorePrimitive primitive : ICorePrimitive.values()) {
            switch (primitive.getId()) {
            case 1000:
                I_BYTE = primitive.getType();
                break;
            case 1001:
                I_BLOB = primitive.getType();
                break;
            case 1002:
                I_BOOLEAN = primitive.getType();
                break;
            case 1003:
                I_CHARACTER = primitive.getType();
                break;
            case 1004:
                I_DATE = primitive.getType();
                break;
            case 1005:
                I_DOUBLE = primitive.getType();
                break;
            case 1006:
                I_FLOAT = primitive.getType();
                break;
            case 1007:
                I_INTEGER = primitive.getType();
                break;
            case 1008:
                I_LONG = primitive.getType();
                break;
            case 1009:
                I_SHORT = primitive.getType();
                break;
            case 1010:
                I_STRING = primitive.getType();
                break;
            case 1011:
                I_IDENTITY = primitive.getType();
                break;
            }
        }
	}
	
	private static boolean init() {
	    IcoreIPackage pack = IcoreIPackage.I_INSTANCE;
	    return pack != null;
	}
	
	private ICoreDatatypes() {
	}
	
	/**
	 * Fixes each primitive's name, type id and default value, and holds the datatype that
	 * initializeInternal builds for it.
	 */
	private enum ICorePrimitive{
		BYTE			("IByte", 1000, (byte)0),
		BLOB			("IBlob", 1001, null),
		BOOLEAN			("IBoolean", 1002, false),
		CHARACTER		("ICharacter", 1003, (char)0),
		DATE			("IDate", 1004, new Date(0)),
		DOUBLE			("IDouble", 1005, 0d),
		FLOAT			("IFloat", 1006, 0f),
		INTEGER			("IInteger", 1007, (int)0),
		LONG			("ILong", 1008, (long)0),
		SHORT			("IShort", 1009, 0),
		STRING			("IString", 1010, ""),
		IDENTITY		("IIdentity", 1011, null);
		
		private IDatatypeInternal iType;
		private String name;
		private int id;
		private Object defaultValue;
		
		static {
		    IcoreIPackage pack = IcoreIPackage.I_INSTANCE;
		}
		
		private ICorePrimitive(String name,int typeId, Object defaultValue){
			this.name = name;
			this.id = typeId;
			this.defaultValue = defaultValue;
		}
		private String getName(){
			return this.name;
		}
		private int getId(){
			return this.id;
		}
		public static ICorePrimitive getByTypeId(int id) {
		    for (ICorePrimitive p : ICorePrimitive.values()) {
		        if (id == p.getId()) {
		            return p;
		        }
		    }
		    
		    return null;
		}
		private Object getDefaultValue(){
			return this.defaultValue;
		}
		private void setIType(IDatatypeInternal iType){
			this.iType = iType;
		}
		private IDatatypeInternal getType(){
			return iType;
		}
	}
	
	/**
	 * Returns a read-only view of the shared list; while initializeInternal has not run the list
	 * is null and this throws NullPointerException.
	 */
	public static List<IDatatype> getAllPrimitiveDatatypes(){
		return Collections.unmodifiableList(datatypes);
	}
	
	@SuppressWarnings("deprecation")
    public static Object primitiveFromString(IDatatype dataType,String stringValue){
		if(stringValue == null || dataType == null) return null;
		if(!dataType.isPrimitive()) return null;
        // With assertions off, an id that matches no constant leaves primitive null, and the
        // switch then throws NullPointerException.
        ICorePrimitive primitive = ICorePrimitive.getByTypeId(((IDatatypeInternal)dataType).getTypeId());
        assert (primitive != null) : "Primitive datatype not found";
        
		Object instanceValue = null;
		NumberFormat nf = null;
		switch (primitive) {
		// Unlike the other whole-number cases, a NumberFormatException from Byte.valueOf, as for
		// "300", is not wrapped.
		case BYTE		:instanceValue = Byte.valueOf(stringValue);break;
		case BLOB		:instanceValue = Base64.decode(stringValue);break;
		case BOOLEAN	:instanceValue = Boolean.valueOf(stringValue);break;
		case CHARACTER	:
		    // Exactly one character is accepted: "" and "ab" both throw.
		    if (stringValue.length() == 0 || stringValue.length() > 1) {
		        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.STRING_VALUE_FOR_CHARACTER_CAN_ONLY_SPECIFY_ONE_CHARACTER, new Object[0]);
		    }
			instanceValue = stringValue.charAt(0);
			break;
		case DATE		:instanceValue = SerializationDateUtils.stringToDate(stringValue, "MM/dd/yyyy:HH:mm:ss.SSS");break;
		case DOUBLE		:
			// Locale.ENGLISH fixes '.' as the decimal point; parse accepts grouping commas, so
			// "1,234.5" gives 1234.5, and reads only a leading number, so "2.5x" gives 2.5.
			nf = NumberFormat.getInstance(Locale.ENGLISH);
			try {
			    Number number = nf.parse(stringValue);
                instanceValue = number.doubleValue();
            } catch (ParseException e) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype, new Object[]{stringValue,"Double"});
            }
			break;
		case FLOAT		:
			nf = NumberFormat.getInstance(Locale.ENGLISH);
		    try {
		        Number number = nf.parse(stringValue);
		        instanceValue = number.floatValue();
		    } catch (ParseException e) {
		        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype, new Object[]{stringValue,"Float"});
		    }
		    break;
		case INTEGER	:
		    try {
		        // Integer.valueOf rejects "1,000" and "1.0"; the failure is rethrown with the raw
		        // text and type name.
		        instanceValue = Integer.valueOf(stringValue);
		    } catch (NumberFormatException nfe) {
		        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype, new Object[]{stringValue,"Integer"});
		    }
		    break;
		case LONG		:
		    try {
                instanceValue = Long.valueOf(stringValue);
            } catch (NumberFormatException nfe) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype, new Object[]{stringValue,"Long"});
            }
		    break;
		case SHORT		:
		    try {
                instanceValue = Short.valueOf(stringValue);
            } catch (NumberFormatException nfe) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.FAILED_TO_PARSE_VALUE_stringvalue_OF_TYPE_datatype, new Object[]{stringValue,"Short"});
            }
		    break;
		case STRING		:instanceValue = stringValue.toString();break;
		// Delegates to the runtime singleton, the inverse of the identityToString call in
		// primitiveToString.
		case IDENTITY	:instanceValue = IMFRuntime.getInstance().identityFromString(stringValue);break;
		}
		return instanceValue;
	}
	
	public static String primitiveToString(IDatatype dataType,Object value){
		if(value == null || dataType == null) return null;
		if(!dataType.isPrimitive()) return null;
		
		// Types are matched by reference against those stored on the constants, so only the
		// instances built by initializeInternal take these branches.
		if(dataType == ICorePrimitive.DATE.getType()){
			return SerializationDateUtils.dateToString(((Date)value), "MM/dd/yyyy:HH:mm:ss.SSS");
		}
		if(dataType == ICorePrimitive.IDENTITY.getType()){
			return IMFRuntime.getInstance().identityToString((IIdentity)value);
		}
		if(dataType == ICorePrimitive.BLOB.getType()){
			return Base64.encode((byte[]) value);
		}
		if(dataType == ICorePrimitive.INTEGER.getType() || dataType == ICorePrimitive.LONG.getType() || dataType == ICorePrimitive.SHORT.getType()){
			// Whole numbers use Locale.ENGLISH; with grouping off, 1234567 prints as "1234567"
			// and not "1,234,567".
			NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
			nf.setGroupingUsed(false);
			nf.setMaximumFractionDigits(340);
			return nf.format(value);
		}
		// With grouping off and up to 340 fraction digits, values never print in exponent form:
		// 1.0E-5 prints as "0.00001".
		if(dataType == ICorePrimitive.DOUBLE.getType() || dataType == ICorePrimitive.FLOAT.getType()){
			NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
			nf.setGroupingUsed(false);
			nf.setMaximumFractionDigits(340);
			return nf.format(value);
		}
		// BYTE, BOOLEAN, CHARACTER and STRING values end here, as does any primitive type not
		// matched by reference above.
		return value.toString();
	}
	
}
