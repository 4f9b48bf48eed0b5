package com.valmeto.pcsf.servicesframework.service.impl.serializer;

/**
 * This class defines a list of types for a generic object that 
 * are used when passing arguments without explicit type information. 
 * The basic types defined here include a subset of Java primitive types, Strings, 
 * Modeled objects, and object lists and its boxed versions. 
 * <p>
 * Modeled objects are written fully, followed by their type name.
 */
public class IMFBinarySerializerTypes {

	/**
	 * Type for NULL.
	 */
	public static final byte TYPE_NULL = 0;
	/** 
	 * Type for modeled objects. The object is written fully, 
	 * followed by its type name.
	 */
	public static final byte TYPE_MODELED_OBJECT = 1;
	/**
	 * Type for java.lang.String.
	 */
	public static final byte TYPE_STRING = 2;
	/**
	 * Type for primitive int.
	 */
	public static final byte TYPE_INT = 3;
	/**
	 * Type for primitive short.
	 */
	public static final byte TYPE_SHORT = 4;
	/**
	 * Type for primitive long.
	 */
	public static final byte TYPE_LONG = 5;
	/**
	 * Type for primitive float.
	 */
	public static final byte TYPE_FLOAT = 6;
	/**
	 * Type for primitive double.
	 */
	public static final byte TYPE_DOUBLE = 7;
	/**
	 * Type for primitive char.
	 */
	public static final byte TYPE_CHAR = 8;
	/**
	 * Type for primitive byte.
	 */
	public static final byte TYPE_BYTE = 9;
	/**
	 * Type for primitive byte[].
	 */
	public static final byte TYPE_BLOB = 10;
	/**
	 * Type for primitive boolean.
	 */
	public static final byte TYPE_BOOLEAN = 11;
	/**
	 * Type for java.util.Date.
	 */
	public static final byte TYPE_DATE = 12;
	/**
	 * Type for java.util.List.
	 */
	public static final byte TYPE_OBJECT_LIST = 13;
	/**
	 * Type for empty java.util.List.
	 */
	public static final byte TYPE_OBJECT_EMPTY_LIST = 14;
	/**
	 * Type for java.lang.Integer.
	 */
	public static final byte TYPE_BOXED_INT = 15;
	/**
	 * Type for java.lang.Short.
	 */
	public static final byte TYPE_BOXED_SHORT = 16;
	/**
	 * Type for java.lang.Long.
	 */
	public static final byte TYPE_BOXED_LONG = 17;
	/**
	 * Type for java.lang.Float.
	 */
	public static final byte TYPE_BOXED_FLOAT = 18;
	/**
	 * Type for java.lang.Double.
	 */
	public static final byte TYPE_BOXED_DOUBLE = 19;
	/**
	 * Type for java.lang.Character.
	 */
	public static final byte TYPE_BOXED_CHAR = 20;
	/**
	 * Type for java.lang.Byte.
	 */
	public static final byte TYPE_BOXED_BYTE = 21;
	/**
	 * Type for java.lang.Boolean.
	 */
	public static final byte TYPE_BOXED_BOOLEAN = 22;

}
