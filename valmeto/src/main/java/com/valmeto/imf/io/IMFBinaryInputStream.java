package com.valmeto.imf.io;

import com.valmeto.imf.icore.exception.IClassNotFoundException;
import com.valmeto.imf.io.binary.impl.ObjectHandler;
import com.valmeto.imf.io.binary.impl.SerializationUtils;
import com.valmeto.imf.io.binary.impl.StreamReader;
import com.valmeto.imf.io.impl.InvalidDataException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Stream from which to read a stream of Object using the IMF binary format. 
 * </p>
 */
public final class IMFBinaryInputStream extends IMFInputStream
{ 
	/**
	  <h3>Streams Support</h3>
		<p>
		A stream can contain one or more objects serialized into it. The format used for a single object
		and for multiple objects is different.
		</p>
		 
		<p>Following is the description of handling of stream:</p>
	  	<ol>
	   		<li>
		   		<p>
		   		If stream is written using <code>writeObject(object)</code> method then stream can only be deserialized using the 
		   		<code>readObject()</code> method. Trying to deserialize it using 
		   		<code>readObjects()</code> will throw <code>IOException</code> exception.
		   		</p>
		   	</li>
		   	<li>
		   		<p>
		   		If stream is written using the <code>writeObjects()</code> method, then stream can only be deserialized 
		   		using the <code>readObjects()</code> method. Trying to deserialize it using 
		   		<code>readObject()</code> will throw <code>IOException</code> exception.
		   		</p>
		   	</li>
	 	</ol>
	  <p><B>Cautionary Note:</B> This class is not Thread Safe. Developers should take care of it by providing it using Synchronized block or method.
	 */
	private InputStream						inputStream = null;
	StreamReader							reader = null;
	ObjectHandler							objectHandler = null;
	Logger									LOGGER = Logger.getLogger(IMFBinaryInputStream.class.getName());
	/**
	 * False until initStream() has validated the header. Every public read and peek checks this
	 * flag first.
	 */
	boolean									streamInited = false;
	/**
	 * Once set, this stays true. It is set either by a peek that finds marker 52 or by a read that
	 * hits it.
	 */
	boolean									isEndMarkerRead = false;
	boolean									isObjectTypeRead = false;
	/**
	 * Holds the raw marker consumed by a peek. It is meaningful only while isObjectTypeRead is
	 * true, and finalise() clears it.
	 */
	byte 									nextObjectTypeMarker = 0;
	ObjectType								nextObjectType = ObjectType.NONE;
	/**
	 * <p>
	 * Creates an instance of the current class and attaches it to the specified input stream. The input stream
	 * is  a readable stream from which this class reads data. Once created, an InputStream cannot be re-attached 
	 * to another other stream. 
	 * </p>
	 * @param inputStream the inputStream to read from.
	 *	@throws IllegalArgumentException if a null input stream is passed to the constructor.
	 */
	public IMFBinaryInputStream(InputStream inputStream) {
		// A null stream is rejected up front, so later code never has to check inputStream for
		// null before close().
		if(inputStream == null) {
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The input stream passed for deserialization is null.");
			throw new com.valmeto.core.exception.IllegalArgumentException(IoMsg.BINARY_DESERIALIZATION_NULL_STREAM_EXCEPTION);
		}
		this.inputStream = inputStream;
		// The reader and the object handler share one StreamReader, so bytes consumed by either
		// advance the same position.
		reader = new StreamReader(inputStream);
		objectHandler = new ObjectHandler(reader);
	
	}

	/**
	 * <p>
	 * Deserializes a single object from the input stream and returns it. The type of the object is determined
	 * automatically; however, upon retrieval the object should be typecast to the Object type.
	 * </p>
	 * @return Object, which can be the object in the stream and typecasted to the object type or <code>null</code>if the stream contains a null object not a data issue.
	 * @throws IOException If an IO exception occurs while deserializing the object, or if the stream does not 
	 * contain an unreferenced object. 
	 * @throws IClassNotFoundException 
	 * @see #hasNextObject()
	 */
	@Override
	public Object readObject() throws IOException,IClassNotFoundException {
		// Zero means no bit options; the value is passed only to modeled-object reads.
		return readObject(0);
	
	}
	
	/**
	 * <p>
	 * Deserializes a single object from the input stream using the specified bit options and returns it. The type of the object is determined
	 * automatically; however, upon retrieval the object should be typecast to the Object type.
	 * </p>
	 * @return Object the object in the stream.
	 * @throws IOException If an IO exception occurs while deserializing the object or if the stream does not 
	 * contain an unreferenced object.
	 * @throws IClassNotFoundException
	 * @see #readObject()
	 */
	@Override
	public Object readObject(int bitOptions) throws IOException, IClassNotFoundException {
		
		LOGGER.log(Level.FINE, "Starting deserialization.");
		Object								object = null;
		byte								marker = 0;
		
		if(!streamInited){
			initStream();
		}
		marker = getNextMarker();
		// Marker 28 is the list-of-objects marker. A stream written by writeObjects() is rejected
		// here with a specific message, before it could fall through to the generic invalid-marker
		// error.
		if(marker == 28) {
			LOGGER.log(Level.SEVERE, "Failed to deserialize. readObject() method cannot deserialize stream written using writeObjects(java.util.List) method. Use readObjects() method to deserialize this stream.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_CANNOT_DESERIALIZED_STREAM_WRITTEN_BY_WRITEOBJECTS_EXCEPTION);
		}
		// handleEndMarker() always throws, so marker 52 never reaches the switch below.
		if(marker == 52){
			handleEndMarker();
		}
		
		switch (marker) {
			case 3:
				// Modeled objects and references are handed to objectHandler, which reads from the
				// same reader. The bitOptions value is passed only to full object reads, not to
				// references.
				object = objectHandler.readModeledObject(bitOptions);
				finalise();
				break;
			case 17:
				object = objectHandler.readModeledObjectReference();
				finalise();
				break;
			case 16:
				// A null object is a valid result here, so a null return does not mean end of
				// stream; the end is signalled by an IOException.
				LOGGER.log(Level.FINE, "Read null object from the stream.");
				object = null;
				finalise();
				break;
			case 45:
				object = reader.readBoolean();
				finalise();
				break;
			case 44:
				object = reader.readByte();
				finalise();
				break;
			case 51:
				object = reader.readChar();
				finalise();
				break;
			case 50:
				object = reader.readDouble();
				finalise();
				break;
			case 49:
				object = reader.readFloat();
				finalise();
				break;
			case 47:
				object = reader.readInt();
				finalise();
				break;
			case 48:
				object = reader.readLong();
				finalise();
				break;
			case 46:
				object = reader.readShort();
				finalise();
				break;
			case 13:
				object = reader.readString();
				finalise();
				break;
			case 14:
				object = reader.readBytes();
				finalise();
				break;
			case 15:
				object = reader.readDate();
				finalise();
				break;
			default:
				//Internal error while deserializing the stream. Found an invalid marker
				LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream. Expected one of the following markers: [ TC_NULL TC_OBJ_REFERENCE TC_OBJECT TC_BOXED_BYTE TC_BOXED_BOOLEAN TC_BOXED_SHORT TC_BOXED_INTEGER TC_BOXED_LONG TC_BOXED_FLOAT TC_BOXED_DOUBLE TC_BOXED_CHAR TC_STRING TC_BLOB TC_DATE], but found: [ " + marker + " ].");
				// The expected-marker list given to the exception mirrors the cases above. It must
				// be kept in step when a case is added or removed.
				throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual, SerializationUtils.getMarkerString((byte) 16, (byte) 17, (byte) 3, (byte) 44, (byte) 45, (byte) 46, (byte) 47, (byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 13, (byte) 14, (byte) 15), marker);
		}
		
		return object;
	}

	/**
	 * <p>
	 * Deserializes a list of objects from the input stream and returns the list. The type of the objects is determined
	 * automatically. While fetching the objects from the list the object must be typecast to expected type e.g. Integer.
	 * </p>
	 * @return List&lt;Object&gt; list of objects from stream.
	 * @throws IOException If an IO exception occurs while deserializing the list of objects 
	 * or if stream does not contain a list of object.
	 * @throws IClassNotFoundException 
	 */
	@Override
	public List<Object> readObjects() throws IOException,
													IClassNotFoundException {
		// Zero means no bit options, as in readObject().
		return readObjects(0);
	}
	
	/**
	 * <p>
	 * Deserializes a list of objects from the input stream using the specified bit options and returns the list. The type of the objects is determined
	 * automatically. While fetching the objects from the list, the object must be typecast to the expected type e.g. Integer.
	 * </p>
	 * @return List&lt;Object&gt; list of objects from stream.
	 * @throws IOException If an IO exception occurs while deserializing the list of objects 
	 * or if stream does not contain a list of object.
	 * @throws IClassNotFoundException 
	 * @see #readObjects()
	 */
	@Override
	public List<Object> readObjects(int bitOptions) throws IOException,
															IClassNotFoundException 
	{
		LOGGER.log(Level.FINE, "Starting deserialization.");
		byte							marker = 0;
		List<Object> 					listToReturn = null;
		
		if(!streamInited){
			initStream();
		}
		
		
		// Single-object markers are rejected first, so a stream written by writeObject() gets a
		// message telling the caller to use readObject() instead of the generic invalid-marker
		// error.
		marker = getNextMarker();
		//Markers of a single object written with writeObject(Object)
		if((marker == 3) || 
				(marker == 17) || 
				(marker == 16) || 
				(marker == 44) || 
				(marker == 47) || 
				(marker == 46) || 
				(marker == 48) || 
				(marker == 13) || 
				(marker == 49) || 
				(marker == 50) || 
				(marker == 51) || 
				(marker == 45) || 
				(marker == 14) || 
				(marker == 15)) {
			LOGGER.log(Level.SEVERE, "Failed to deserialize. readObjects() method cannot deserialize stream written using writeObject(Object) method. Use readObject() method to deserialize this stream.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_CANNOT_DESERIALIZED_STREAM_WRITTEN_BY_WRITEOBJECT_EXCEPTION);
		}
		if(marker == 52){
			handleEndMarker();
		}
		//Markers of the supported list types
		if((marker == 28) || 
				(marker == 37) || 
				(marker == 35) || 
				(marker == 34) || 
				(marker == 39) || 
				(marker == 40) || 
				(marker == 41) || 
				(marker == 42) || 
				(marker == 36) || 
				(marker == 43) || 
				(marker == 38)){
			listToReturn = readList(bitOptions);
		} else {
			//Internal error while deserializing the stream. Found an invalid marker
			LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream. Expected one of the following markers: [ TC_LIST_OF_OBJECTS TC_INTEGER_LIST TC_BOOLEAN_LIST TC_BYTE_LIST TC_SHORT_LIST TC_LONG_LIST TC_FLOAT_LIST TC_DOUBLE_LIST TC_CHAR_LIST TC_STRING_LIST TC_DATE_LIST ], but found: [ " + marker + " ].");
			throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual, SerializationUtils.getMarkerString((byte) 28, (byte) 37, (byte) 35, (byte) 34, (byte) 36, (byte) 38, (byte) 39, (byte) 40, (byte) 41, (byte) 42, (byte) 43), marker);
		}
		
		// Runs only after the whole list has been read. A failure partway through leaves the
		// marker state unchanged for the next call.
		finalise();
		
		
		return listToReturn;
	}
	/**
	 * Enumerated type representing type of object in stream.
	 */
	public enum ObjectType{
		/**
		 * Unboxed (BYTE, INTEGER) and boxed (BOXED_BYTE, BOXED_INTEGER) variants are separate
		 * values because they come from different markers and are read by different methods. NONE
		 * is returned only at the end of the stream.
		 */
		MODELED_OBJECT, LIST_MODELED_OBJECT, LIST_INTEGER, LIST_SHORT, LIST_LONG, LIST_FLOAT, LIST_DOUBLE, LIST_BOOLEAN, LIST_CHAR, LIST_BYTE, LIST_STRING, LIST_DATE,  BOXED_BYTE, BOXED_SHORT, BOXED_INTEGER, BOXED_LONG, BOXED_FLOAT, BOXED_DOUBLE, BOXED_BOOLEAN, BOXED_CHAR, BYTE,BOOLEAN,SHORT,INTEGER,LONG,FLOAT,DOUBLE,CHAR,STRING,BLOB,DATE,NONE
	}
	
	/**
	 * Method returns the type of the next object in the stream.
	 * @return ObjectType - Type of object.
	 * @throws IOException
	 */
	public ObjectType getNextObjectType() throws IOException
	{
		ObjectType						objectTypeToReturn = ObjectType.NONE; //If stream is empty, then NONE will be returned
		byte							marker = 0;
		
		LOGGER.log(Level.FINE, "Getting the type for the next object on the stream.");
		if(!streamInited){
			initStream();
		}
		// A second peek must not read again, or one marker would be skipped.
		if(isObjectTypeRead) {
			return nextObjectType;
		}
		LOGGER.log(Level.FINE, "Reading the type marker for the next object.");
		marker = readMarker();
		nextObjectTypeMarker = marker;
		LOGGER.log(Level.FINE, "Next object type marker: " + marker + ". Changing the stream state to indicate that the next object type has been read.");
		// Set before the switch, so even when an invalid marker throws below, the marker stays
		// cached and the next read reports the same marker.
		isObjectTypeRead = true;
		
		switch (marker) {
			// Markers 16 and 17 also report MODELED_OBJECT, so a peek cannot tell a null or an
			// object reference from a fresh modeled object. readObject() resolves which one it is.
			case 16:
			case 17:
			case 3:
				objectTypeToReturn = ObjectType.MODELED_OBJECT;
				break;
			case 45:
				objectTypeToReturn = ObjectType.BOXED_BOOLEAN;
				break;
			case 44:
				objectTypeToReturn = ObjectType.BOXED_BYTE;
				break;
			case 51:
				objectTypeToReturn = ObjectType.BOXED_CHAR;
				break;
			case 50:
				objectTypeToReturn = ObjectType.BOXED_DOUBLE;
				break;
			case 49:
				objectTypeToReturn = ObjectType.BOXED_FLOAT;
				break;
			case 47:
				objectTypeToReturn = ObjectType.BOXED_INTEGER;
				break;
			case 48:
				objectTypeToReturn = ObjectType.BOXED_LONG;
				break;
			case 46:
				objectTypeToReturn = ObjectType.BOXED_SHORT;
				break;
			case 13:
				objectTypeToReturn = ObjectType.STRING;
				break;
			case 14:
				objectTypeToReturn = ObjectType.BLOB;
				break;
			case 15:
				objectTypeToReturn = ObjectType.DATE;
				break;
			// Markers 5 to 12 are the unboxed forms that only the typed readers such as readInt()
			// accept. readObject() accepts only the boxed markers 44 to 51.
			case 8:
				objectTypeToReturn = ObjectType.INTEGER;
				break;
			case 7:
				objectTypeToReturn = ObjectType.SHORT;
				break;
			case 9:
				objectTypeToReturn = ObjectType.LONG;
				break;
			case 10:
				objectTypeToReturn = ObjectType.FLOAT;
				break;
			case 11:
				objectTypeToReturn = ObjectType.DOUBLE;
				break;
			case 5:
				objectTypeToReturn = ObjectType.BYTE;
				break;
			case 6:
				objectTypeToReturn = ObjectType.BOOLEAN;
				break;
			case 12:
				objectTypeToReturn = ObjectType.CHAR;
				break;
			case 28:
				objectTypeToReturn = ObjectType.LIST_MODELED_OBJECT;
				break;
			case 37:
				objectTypeToReturn = ObjectType.LIST_INTEGER;
				break;
			case 36:
				objectTypeToReturn = ObjectType.LIST_SHORT;
				break;
			case 38:
				objectTypeToReturn = ObjectType.LIST_LONG;
				break;
			case 39:
				objectTypeToReturn = ObjectType.LIST_FLOAT;
				break;
			case 40:
				objectTypeToReturn = ObjectType.LIST_DOUBLE;
				break;
			case 35:
				objectTypeToReturn = ObjectType.LIST_BOOLEAN;
				break;
			case 41:
				objectTypeToReturn = ObjectType.LIST_CHAR;
				break;
			case 34:
				objectTypeToReturn = ObjectType.LIST_BYTE;
				break;
			case 42:
				objectTypeToReturn = ObjectType.LIST_STRING;
				break;
			case 43:
				objectTypeToReturn = ObjectType.LIST_DATE;
				break;	
			// nextObjectType stays NONE here, which is what hasNextObject() relies on to report
			// the end of the stream.
			case 52:
				//Stream Terminate here.
				isEndMarkerRead=true;
				break;
			default:
				//Internal error while deserializing the stream. Found an invalid marker
				LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream. Expected one of the following markers: [ TC_LIST_OF_OBJECTS TC_INTEGER_LIST TC_BOOLEAN_LIST TC_BYTE_LIST TC_SHORT_LIST TC_LONG_LIST TC_FLOAT_LIST TC_DOUBLE_LIST TC_CHAR_LIST TC_STRING_LIST TC_DATE_LIST TC_NULL TC_OBJ_REFERENCE TC_OBJECT TC_BOXED_BYTE TC_BOXED_BOOLEAN TC_BOXED_SHORT TC_BOXED_INTEGER TC_BOXED_LONG TC_BOXED_FLOAT TC_BOXED_DOUBLE TC_BOXED_CHAR TC_STRING TC_BLOB TC_DATE TC_INTEGER TC_SHORT TC_LONG TC_LONG TC_DOUBLE TC_BYTE TC_BOOLEAN TC_CHAR], but found: [ " + marker + " ].");
				throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual, SerializationUtils.getMarkerString((byte) 28, (byte) 37, (byte) 35, (byte) 34, (byte) 36, (byte) 38, (byte) 39, (byte) 40, (byte) 41, (byte) 42, (byte) 43, (byte) 16, (byte) 17, (byte) 3, (byte) 44, (byte) 45, (byte) 46, (byte) 47, (byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 13, (byte) 14, (byte) 15, (byte) 8, (byte) 7, (byte) 9, (byte) 10, (byte) 11, (byte) 5, (byte) 6, (byte) 12), marker);
		}
		nextObjectType = objectTypeToReturn;
		return objectTypeToReturn;
	}
	/**
	 * Returns false once the end marker has been seen, without touching the stream again.
	 * Otherwise it peeks, which consumes and caches one marker, so the following read must be one
	 * of this class's methods that goes through getNextMarker().
	 */
	public boolean hasNextObject() throws IOException
	{
		if(isEndMarkerRead) return false;
		if(getNextObjectType() == ObjectType.NONE){
			return false;
		}
		return true;
	}
	/**
	 * Returns the <code>int</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>int</code> data.
	 * @return Returns the <code>int</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as int data.
	 */
	public int readInt() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		int									data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading int data from the stream.");
		data = readIntData();
		// Runs only if readIntData() returned, so a type mismatch leaves the peeked marker cached
		// for a retry with the right method.
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>short</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>short</code> data.
	 * @return Returns the <code>short</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as short data.
	 */
	public short readShort() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		short								data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading short data from the stream.");
		data = readShortData();
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>long</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>long</code> data.
	 * @return Returns the <code>long</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as long data.
	 */
	public long readLong() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		long								data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading long data from the stream.");
		data = readLongData();
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>float</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>float</code> data.
	 * @return Returns the <code>float</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as float data.
	 */
	public float readFloat() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		float									data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading float data from the stream.");
		data = readFloatData();
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>double</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>double</code> data.
	 * @return Returns the <code>double</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as double data.
	 */
	public double readDouble() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		double								data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading double data from the stream.");
		data = readDoubleData();
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>char</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>char</code> data.
	 * @return Returns the <code>char</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as char data.
	 */
	public char readChar() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		char									data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading char data from the stream.");
		data = readCharData();
		finalise();
		return data;
		
	}

	/**
	 * Returns the <code>byte</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>byte</code> data.
	 * @return Returns the <code>byte</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as byte data.
	 */
	public byte readByte() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		byte										data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading byte data from the stream.");
		data = readByteData();
		finalise();
		return data;
		
	}

	/**
	 * Returns the byte array data present at the current position in the stream. Throws an exception if the type of the data is different from the byte array data.
	 * @return Returns the byte array data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as byte array data.
	 */
	public byte[] readBlob() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		byte[]										data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading blob data from the stream.");
		// May return null when the stream holds a null blob.
		data = readBlobData();
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>boolean</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>boolean</code> data.
	 * @return Returns the <code>boolean</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as boolean data.
	 */
	public boolean readBoolean() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		boolean								data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading boolean data from the stream.");
		data = readBooleanData();
		finalise();
		return data;
		
	}

	/**
	 * Returns the <code>Date</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>Date</code> data.
	 * @return Returns the <code>Date</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as Date data.
	 */
	public Date readDate() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		Date									data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading date data from the stream.");
		// May return null when the stream holds a null Date.
		data = readDateData();
		finalise();
		return data;
		
	}
	
	/**
	 * Returns the <code>String</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>String</code> data.
	 * @return Returns the <code>String</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as String data.
	 */
	public String readString() throws IOException {
		LOGGER.log(Level.FINE, "Starting deserialization.");
		String									data;
		
		if(!streamInited){
			initStream();
		}
		LOGGER.log(Level.FINE, "Reading string data from the stream.");
		data = readStringData();
		finalise();
		return data;
		
	}

	/**
	 * <p>Closes the stream, reader and releases other resources currently held by the object.
	 * <p>
	 * @throws IOException
	 */
	@Override
	public void close() throws java.io.IOException {
		
		if(LOGGER == null){
			//This method has been called twice. Return without doing anything
			return;
		}
		//Release all the currently held resources
		releaseResources();
		inputStream.close();
		inputStream = null;
		//Setting LOGGER to null here denotes that the close method has been called
		LOGGER.log(Level.FINE, "Stream closed successfully.");
		LOGGER = null;
	}
	
	/**
	 * Verifies the stream for the serialization start marker and the format version.
	 * @throws IOException
	 */
	private void initStream() throws IOException {
		String							streamFormatVersion = null;
		byte								marker = 0;
		
		LOGGER.log(Level.FINE, "Initializing stream. Reading the serialization start marker and the stream format version.");
		//Read serialization start marker
		marker = readMarker();
		if(marker != 1){
			LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream. Expected one of the following markers: [ TC_SERIALIZATION_START ], but found: [ " + marker + " ].");
			throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual, (byte) 1, marker);
		}
		//Read the stream format version, and verify that it is correct
		streamFormatVersion = reader.readString();
		// The version must match the exact text "2.0.0"; any other value, including a newer one,
		// is rejected.
		if(!streamFormatVersion.equals("2.0.0")){
			LOGGER.log(Level.SEVERE, "Internal error occured. Invalid stream format version. Expected : [ 2.0.0 ], but found : [ " + streamFormatVersion + " ].");
			throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_STREAM_FORMAT_VERSION_expectedVersion_actualVersion_EXCEPTION, "2.0.0", streamFormatVersion);
		}
		// This is set only after both header checks pass, so every public read and peek method
		// must keep its "if(!streamInited) initStream()" guard ahead of its first marker read.
		streamInited = true;
		LOGGER.log(Level.FINE, "Successfully initialized the stream.");
	}
	
	/**
	 * Resets the stream state to be able to perform the next transaction.
	 * @throws IOException
	 */
	private void finalise() throws IOException {
		
		LOGGER.log(Level.FINE, "Resetting the stream state.");
		if(isObjectTypeRead) {
			isObjectTypeRead = false;
			nextObjectType = ObjectType.NONE;
			nextObjectTypeMarker = 0;
		}
		LOGGER.log(Level.FINE, "Deserialization complete.");
		// The text dump is buffered per transaction and is written out only here, once a whole
		// top-level value has been read.
		if(reader.isTextLoggingEnabled()){
			//This is the end of the transaction, flush the buffer.
			reader.getTextDumpHandler().writeTextDump();
		}
	}
	
	/**
	 * Releases the reader and the object handler held by this stream.
	 */
	private void releaseResources() {
		reader = null;
		objectHandler = null;
	}
	
	private byte readMarker() throws IOException {
		
		if(reader.isTextLoggingEnabled()){
			return SerializationUtils.readMarkerWithTextDump(reader);
		}
		return SerializationUtils.readMarkerWithoutTextDump(reader);
	}
	
	/**
	 * Gets the next marker from the stream. If the marker is already read, then returns it without reading, else reads it.
	 * @return the next marker
	 * @throws IOException
	 */
	private byte getNextMarker() throws IOException {
		byte										markerToReturn = 0;
		
		// When the type was peeked, the marker bytes are already gone from the stream, and only
		// the cached nextObjectTypeMarker still holds them.
		if(isObjectTypeRead) {
			//Object type already read.
			markerToReturn = nextObjectTypeMarker;
		} else {
			markerToReturn = readMarker();
		}
		return markerToReturn;
	}
	
	/**
	* Records that the end marker has been read and throws an exception.
	* @exception IOException always, as the stream has no more objects to be read
	*/
	
	private void handleEndMarker() throws IOException {
		// After a peek, isObjectTypeRead is already true and nextObjectTypeMarker already holds
		// 52, so nothing needs recording.
		if(!isObjectTypeRead){
			isObjectTypeRead = true;
			isEndMarkerRead = true;
			nextObjectTypeMarker = 52;
			nextObjectType = ObjectType.NONE;
		}
		LOGGER.log(Level.SEVERE, "Failed to deserialize. The end marker has been read. Stream does not contain anymore objects to be read.");
		throw new IOException(IoMsg.BINARY_DESERIALIZATION_END_MARKER_REACHED_EXCEPTION);
	}
	
	/**
	 * Returns the <code>int</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>int</code> data.
	 * @return Returns the <code>int</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as int data.
	 */
	private int readIntData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		// Checked before the type test so the end of the stream throws the end-marker error, not
		// the wrong-type error.
		if(marker == 52){
			handleEndMarker();
		}
		// Only the unboxed int marker 8 is accepted. A boxed Integer written with marker 47 cannot
		// be read through this method and must go through readObject().
		if(marker != 8){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readInt();
	}
	
	/**
	 * Returns the <code>short</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>short</code> data.
	 * @return Returns the <code>short</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as short data.
	 */
	private short readShortData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 7){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readShort();
	}
	
	/**
	 * Returns the <code>long</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>long</code> data.
	 * @return Returns the <code>long</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as long data.
	 */
	private long readLongData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 9){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readLong();
	}
	
	/**
	 * Returns the <code>float</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>float</code> data.
	 * @return Returns the <code>float</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as float data.
	 */
	private float readFloatData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 10){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readFloat();
	}
	
	/**
	 * Returns the <code>double</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>double</code> data.
	 * @return Returns the <code>double</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as double data.
	 */
	private double readDoubleData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 11){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readDouble();
	}
	
	/**
	 * Returns the <code>char</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>char</code> data.
	 * @return Returns the <code>char</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as char data.
	 */
	private char readCharData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 12){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readChar();
	}
	
	/**
	 * Returns the <code>byte</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>byte</code> data.
	 * @return Returns the <code>byte</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as byte data.
	 */
	private byte readByteData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 5){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readByte();
	}
	
	/**
	 * Returns the byte array data present at the current position in the stream. Throws an exception if the type of the data is different from the byte array data.
	 * @return Returns the byte array data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as byte array data.
	 */
	private byte[] readBlobData() throws IOException {
		// Unlike the number readers, the blob and date readers accept marker 16 and return null. A
		// null returned here is therefore a stored null value, not the end of the stream.
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		// Checked after the end marker, so 52 still throws instead of yielding null.
		if(marker == 16){
			return null;
		}
		if(marker != 14){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readBytes();
	}
	
	/**
	 * Returns the <code>boolean</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>boolean</code> data.
	 * @return Returns the <code>boolean</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as boolean data.
	 */
	private boolean readBooleanData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 6){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readBoolean();
	}
	
	/**
	 * Returns the <code>String</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>String</code> data.
	 * @return Returns the <code>String</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as String data.
	 */
	private String readStringData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		if(marker != 13){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readString();
	}

	/**
	 * Returns the <code>Date</code> data present at the current position in the stream. Throws an exception if the type of the data is different from the <code>Date</code> data.
	 * @return Returns the <code>Date</code> data present at the current position in the stream.
	 * @throws IOException If an I/O error occurs while reading from this stream or 
	 * the data in the current position in the stream cannot be deserialized as Date data.
	 */
	private Date readDateData() throws IOException {
		byte									marker;
		
		marker = getNextMarker();
		if(marker == 52){
			handleEndMarker();
		}
		// As with blobs, marker 16 is a stored null Date. finalise() still runs afterwards, so the
		// null is consumed like any other value.
		if(marker == 16){
			return null;
		}
		if(marker != 15){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. The data in the stream cannot be read using this method.");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		return reader.readDate();
	}

	
	/**
	 * Deserializes a list of objects from the stream.
	 * @param bitOptions
	 * @return the list of deserialized objects
	 * @throws IOException
	 * @throws IClassNotFoundException
	 */
	private List<Object> readList(int bitOptions) throws IOException, IClassNotFoundException 
	{
		int										numberOfObjects = 0;
		List<Object> 							listOfObjects = null;
		byte									marker = 0;
		Object									object = null;
		
		// A count of zero yields an empty list. A negative count is rejected, because the loop
		// would otherwise silently return an empty list for corrupt data.
		numberOfObjects = reader.readInt();
		if(numberOfObjects < 0){
			LOGGER.log(Level.SEVERE, "Failed to deserialize. Invalid object count found in the stream: [ " + numberOfObjects + " ].");
			throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_METHOD_CANNOT_READ_THE_DATA_IN_STREAM_EXCEPTION);
		}
		LOGGER.log(Level.FINE, "Beginning to reading a list of objects from the stream. Object count: " + numberOfObjects + ".");
		//The list grows as objects are actually read from the stream
		listOfObjects = new ArrayList<Object>();
		for(int index=0; index < numberOfObjects; index ++){
			// Each element is prefixed by its own marker and read directly with readMarker(), not
			// getNextMarker(), because a cached peek applies only to the top-level value.
			marker = readMarker();
			switch(marker) {
				// Inside a list, elements use the unboxed markers 5 to 15, and the values are
				// autoboxed when added.
				case 5:
					Byte temp = reader.readByte();
					listOfObjects.add(temp);
					break;
				case 6:
					Boolean temp1 = reader.readBoolean();
					listOfObjects.add(temp1);
					break;
				case 12:
					Character temp2 = reader.readChar();
					listOfObjects.add(temp2);
					break;
				case 11:
					Double temp3 = reader.readDouble();
					listOfObjects.add(temp3);
					break;
				case 10:
					Float temp4 = reader.readFloat();
					listOfObjects.add(temp4);
					break;
				case 8:
					Integer temp5 = reader.readInt();
					listOfObjects.add(temp5);
					break;
				case 9:
					Long temp6 = reader.readLong();
					listOfObjects.add(temp6);
					break;
				case 7:
					Short temp7 = reader.readShort();
					listOfObjects.add(temp7);
					break;
				case 13:
					String temp8 = reader.readString();
					listOfObjects.add(temp8);
					break;
				case 15:
					Date temp10 = reader.readDate();
					listOfObjects.add(temp10);
					break;
				case 14:
					byte[] temp11 = reader.readBytes();
					listOfObjects.add(temp11);
					break;
			// Modeled objects within the list share objectHandler, so references (marker 17) can
			// point to objects read earlier in the same stream.
			case 3:
				object = objectHandler.readModeledObject(bitOptions);
				listOfObjects.add(object);
				break;
			case 17:
				object = objectHandler.readModeledObjectReference();
				listOfObjects.add(object);
				break;
			case 16:
				LOGGER.log(Level.FINE, "Read null object from the stream.");
				listOfObjects.add(null);
				break;
			default:
				//Internal error while deserializing the stream. Found an invalid marker
				LOGGER.log(Level.SEVERE, "Internal error occured. Invalid marker found in the stream. Expected one of the following markers: [ TC_NULL TC_OBJ_REFERENCE TC_OBJECT TC_BOXED_BYTE TC_BOXED_BOOLEAN TC_BOXED_SHORT TC_BOXED_INTEGER TC_BOXED_LONG TC_BOXED_FLOAT TC_BOXED_DOUBLE TC_BOXED_CHAR TC_STRING TC_BLOB TC_DATE ], but found: [ " + marker + " ].");
				// The expected-marker list given to the exception is the same list readObject()
				// reports, not the set of markers this switch accepts.
				throw new InvalidDataException(IoMsg.BINARY_DESERIALIZATION_INVALID_MARKER_FOUND_IN_STREAM_EXCEPTION_expected_actual, SerializationUtils.getMarkerString((byte) 16, (byte) 17, (byte) 3, (byte) 44, (byte) 45, (byte) 46, (byte) 47, (byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 13, (byte) 14, (byte) 15), marker);
			}
		}
		
		return listOfObjects;
	}
	
}
