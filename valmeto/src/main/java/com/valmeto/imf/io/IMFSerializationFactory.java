/*
 * Hands out serialization streams that wrap a caller-supplied byte stream. Every creation path
 * yields the binary implementation, and the overloads that take a type reject XML with
 * UnsupportedOperationException.
 */
package com.valmeto.imf.io;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Factory class to create IMFOutputStream and IMFInputStream.
 */
public class IMFSerializationFactory {
	
	public enum SerializationType{
		XML,
		BINARY
	}
	
	public static IMFSerializationFactory newInstance()
	{
		return new IMFSerializationFactory();
	}
	
	/**
	 * Always returns a binary stream. A null stream is rejected by the IMFBinaryOutputStream
	 * constructor.
	 */
	public IMFOutputStream createIMFOutputStream(OutputStream os)
	{
        return new IMFBinaryOutputStream(os);
	}
	
	public IMFInputStream createIMFInputStream(InputStream is)
	{
        return new IMFBinaryInputStream(is);
	}
	
	public IMFOutputStream createIMFOutputStream(OutputStream os,
			SerializationType type)
	{
		// Compares ordinals, so a null type throws NullPointerException before any stream is
		// built.
		if (type.ordinal() == SerializationType.BINARY.ordinal())
		{
			return new IMFBinaryOutputStream(os);
		}
		throw new UnsupportedOperationException("Creation of XML Output Stream is not supported as of now.");
	}
	
	public IMFInputStream createIMFInputStream(InputStream is,
			SerializationType type)
	{
		if (type.ordinal() == SerializationType.BINARY.ordinal())
		{
	        return new IMFBinaryInputStream(is);
		}
		throw new UnsupportedOperationException("Creation of XML Input Stream is not supported as of now.");
	}
}
