/*
 * One-byte tags that mark the kind of item that follows in the serialized stream.
 * SerializationUtils writes and reads them as single bytes, and getMarkerString prints them in
 * decimal, so TC_OBJECT shows as "3" and TC_NULL as "16". The 54 values run without gaps from 0x01
 * to 0x36, each distinct and positive, and no tag uses 0.
 */
package com.valmeto.imf.io.binary.impl;

/**
 * This class defines constants to identify the objects in serialized stream.
 */
public class TerminalConstants {

    /**
     * The only constructor is private, so the class is not instantiated and only holds constants.
     */
    private TerminalConstants() {

    }

    public static final byte TC_SERIALIZATION_START = 0x01;
    public static final byte TC_CLASSDESC_REFERENCE = 0x02;
    public static final byte TC_OBJECT = 0x03;
    public static final byte TC_CLASSDESC = 0x04;
    /**
     * The primitive tags from 0x05 to 0x0c run in the order byte, boolean, short, integer, long,
     * float, double, char. The list tags from 0x22 and the boxed tags from 0x2c repeat that order.
     */
    public static final byte TC_BYTE = 0x05;
    public static final byte TC_BOOLEAN = 0x06;
    public static final byte TC_SHORT = 0x07;
    public static final byte TC_INTEGER = 0x08;
    public static final byte TC_LONG = 0x09;
    public static final byte TC_FLOAT = 0x0a;
    public static final byte TC_DOUBLE = 0x0b;
    public static final byte TC_CHAR = 0x0c;
    public static final byte TC_STRING = 0x0d;
    public static final byte TC_BLOB = 0x0e;
    public static final byte TC_DATE = 0x0f;
    public static final byte TC_NULL = 0x10;
    public static final byte TC_OBJ_REFERENCE = 0x11;
    public static final byte TC_NOT_SPECIFIED = 0x12;
    public static final byte TC_UDC = 0x13;
    public static final byte TC_ENUM = 0x14;
    public static final byte TC_PROXY = 0x15;
    public static final byte TC_PROXY_LOCATOR = 0x16;
    public static final byte TC_SEEDED = 0x17;
    public static final byte TC_PRIM_COLLECTION = 0x18;
    public static final byte TC_ENUM_COLLECTION = 0x19;
    public static final byte TC_UDC_COLLECTION = 0x1a;
    public static final byte TC_NEED_NOT_SERIALIZE = 0x1b;
    public static final byte TC_LIST_OF_OBJECTS = 0x1c;
    public static final byte TC_IDENTITY = 0x1d;
    public static final byte TC_ANNOTATIONS = 0x1e;
    public static final byte TC_GENERIC_ANNOTATIONS = 0x1f;
    public static final byte TC_NAMESPACE = 0x20;
    public static final byte TC_ANNOTATIONS_SKIPPED = 0x21;
    /**
     * Each primitive list tag, and TC_STRING_LIST, is its single-value tag plus 0x1d, so
     * TC_INTEGER 0x08 gives TC_INTEGER_LIST 0x25. TC_DATE_LIST is 0x2b rather than 0x0f + 0x1d =
     * 0x2c, since no list tag exists for TC_BLOB.
     */
    public static final byte TC_BYTE_LIST = 0x22;
    public static final byte TC_BOOLEAN_LIST = 0x23;
    public static final byte TC_SHORT_LIST = 0x24;
    public static final byte TC_INTEGER_LIST = 0x25;
    public static final byte TC_LONG_LIST = 0x26;
    public static final byte TC_FLOAT_LIST = 0x27;
    public static final byte TC_DOUBLE_LIST = 0x28;
    public static final byte TC_CHAR_LIST = 0x29;
    public static final byte TC_STRING_LIST = 0x2a;
    public static final byte TC_DATE_LIST = 0x2b;
    /**
     * Each boxed tag is its primitive tag plus 0x27, so TC_LONG 0x09 gives TC_BOXED_LONG 0x30.
     */
    public static final byte TC_BOXED_BYTE = 0x2c;
    public static final byte TC_BOXED_BOOLEAN = 0x2d;
    public static final byte TC_BOXED_SHORT = 0x2e;
    public static final byte TC_BOXED_INTEGER = 0x2f;
    public static final byte TC_BOXED_LONG = 0x30;
    public static final byte TC_BOXED_FLOAT = 0x31;
    public static final byte TC_BOXED_DOUBLE = 0x32;
    public static final byte TC_BOXED_CHAR = 0x33;
    public static final byte TC_SERIALIZATION_END = 0x34;
    public static final byte TC_HANDLE = 0x35;
    public static final byte TC_INTERNAL_IDENTITY = 0x36;
}
