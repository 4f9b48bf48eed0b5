package com.valmeto.imf.io;

import java.io.OutputStream;
import java.util.List;

/**
 * This class is a common parent of all output streams corresponding to different formats like
 * binary, XML etc. It contains the APIs used by the developer to write an object to these
 * streams in their respective formats.
 */
public abstract class IMFOutputStream extends OutputStream
{
	/**
	 * Writes a modeled object into the stream.
	 * 
	 * @param os1 the object to be written
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 */
	public abstract void writeObject(Object os1) throws IOException;
	
	/**
	 * Writes a modeled object into the stream.
	 * 
	 * @param os1 the object to be written
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 */
	public abstract void writeObject(Object os1, int bitOption) throws IOException;
	
	/**
	 * Writes a list of modeled objects into the stream.
	 * 
	 * @param osList the list of modeled objects to be written
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 */
	public abstract void writeObjects(List<? extends Object> osList) throws IOException;
	
	/**
	 * Writes a list of modeled objects into the stream.
	 * 
	 * @param osList the list of modeled objects to be written
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 */
	public abstract void writeObjects(List<? extends Object> osList, int bitOption) throws IOException;
	
	/**
	 * This method is inherited from java.io.OutputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public void write(int os1) throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_SERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}

	/**
	 * This method is inherited from java.io.OutputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public void write(byte[] os1) throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_SERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}

	/**
	 * This method is inherited from java.io.OutputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public void write(byte[] os1, int off, int len) throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_SERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}
	
	/**
	 * Bit flags to combine with bitwise OR and pass as the int option to writeObject and
	 * writeObjects.
	 */
	public static class SerializationOptions
	{
		/**
		 * Skips annotations during serialization.
		 */
		public static final int SKIP_ANNOTATIONS = 0x01;
		/**
		 * Resolves the proxyobject during serialization
		 */
		public static final int RESOLVE_PROXY_OBJECTS = 0x02;
		
		private SerializationOptions()
		{
			
		}
	}
}
