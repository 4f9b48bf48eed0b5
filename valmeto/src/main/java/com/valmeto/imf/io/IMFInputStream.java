package com.valmeto.imf.io;

import com.valmeto.imf.icore.exception.IClassNotFoundException;

import java.io.InputStream;
import java.util.List;

/**
 * This class is a common parent of all input streams corresponding to different formats like
 * binary, XML etc. It contains the APIs used by the developer to read an object from these
 * streams in their respective formats.
 */
public abstract class IMFInputStream extends InputStream
{
	/**
	 * Reads an object from the input stream and returns it.
	 * 
	 * @return the object read from the stream
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 * @throws IClassNotFoundException 
	 */
	public abstract Object readObject() throws IOException, IClassNotFoundException;

	/**
	 * Reads an object from the input stream and returns it.
	 * 
	 * @return the object read from the stream
	 * @throws IOException 
	 * @throws IClassNotFoundException 
	 * @throws IllegalArgumentException 
	 */
	public abstract Object readObject(int bitOption) throws IOException, IClassNotFoundException;

	/**
	 * Reads a list of objects from the input stream and returns it.
	 * 
	 * @return the list of objects read
	 * @throws IOException 
	 * @throws IClassNotFoundException 
	 * @throws IllegalArgumentException 
	 */
	public abstract List<Object> readObjects() throws IOException, IClassNotFoundException;

	/**
	 * Reads a list of objects from the input stream and returns it.
	 * 
	 * @return the list of objects read
	 * @throws IOException 
	 * @throws IClassNotFoundException 
	 * @throws IllegalArgumentException 
	 */
	public abstract List<Object> readObjects(int bitOption) throws IOException, IClassNotFoundException;
	
	/**
	 * This method is inherited from java.io.InputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public int read() throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}
	
	/**
	 * This method is inherited from java.io.InputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public int read(byte b[]) throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}

	/**
	 * This method is inherited from java.io.InputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public int read(byte b[], int off, int len) throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}

	/**
	 * This method is inherited from java.io.InputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public long skip(long n) throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}

	/**
	 * This method is inherited from java.io.InputStream. It is deemed unsupported and
	 * an UnsupportedOperationException is thrown when it is invoked.
	 * 
	 * @throws java.io.IOException 
	 */
	public int available() throws java.io.IOException
	{
		throw new UnsupportedOperationException(IoMsg.getText(IoMsg.BINARY_DESERIALIZATION_INHERITED_METHOD_NOT_SUPPORTED));
	}	
	
	/**
	 * Defines options used to deserialize objects into memory.
	 */
	public static class DeserializationOptions
	{
		/**
		 * Skips annotation metadata present in the XML during the deserialization of XML and
		 * does not load it into the runtime metadata during deserialisation.
		 */
		public static final int SKIP_ANNOTATIONS = 0x01;
		
		/**
		 * Holds constants only and cannot be instantiated.
		 */
		private DeserializationOptions()
		{
			
		}
	}
}
