package com.valmeto.imf.io;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.io.binary.impl.ObjectHandler;
import com.valmeto.imf.io.binary.impl.SerializationUtils;
import com.valmeto.imf.io.binary.impl.StreamWriter;

import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class serialises modeled objects into a binary stream. 
 */

public final class IMFBinaryOutputStream extends IMFOutputStream
{
	/**
	 * Set by the first write call, so the start marker and format version precede all data exactly
	 * once per stream instance.
	 */
	private boolean streamInited = false;
	private OutputStream os = null;
	private StreamWriter writer = null;
	private ObjectHandler objectHandler = null;
	/**
	 * Set to null by close(); flush() and close() test it to detect an already closed stream.
	 */
	private Logger LOGGER = Logger.getLogger(IMFBinaryOutputStream.class.getName());
	
	/**
	 * Element type inferred for a whole list; it selects the list type marker and how each element
	 * is written. NULL means no non-null element was seen.
	 */
	private static enum ListElementType
	{
		MODELED_OBJECT,
		BOXED_BYTE,
		BOXED_BOOLEAN,
		BOXED_SHORT,
		BOXED_INTEGER,
		BOXED_LONG,
		BOXED_FLOAT,
		BOXED_DOUBLE,
		BOXED_CHAR,
		STRING,
		DATE,
		NULL;
	};
	
	/**
	 * Rejects a null target before any writer is built; nothing is written to the target until the
	 * first write call.
	 */
	public IMFBinaryOutputStream (OutputStream targetOS)
	{
		if (targetOS == null)
		{
			LOGGER.log(Level.SEVERE, "Failed to serialize. The output streampassed for serialization is null.");
			throw new com.valmeto.core.exception.IllegalArgumentException(
					IoMsg.BINARY_SERIALIZATION_NULL_STREAM_EXCEPTION_message, new Object[0]);
		}
		os = targetOS;
		writer = new StreamWriter(os);
		objectHandler = new ObjectHandler (writer);
	}
	
	/**
	 * Writes a modeled object or a primitive object into the stream.
	 * 
	 * @param os1 the object to be written
	 * @throws IOException 
	 */
	@Override
	public void writeObject(Object os1) throws IOException 
	{
		writeObject(os1, 0);
	}

	/**
	 * Writes a modeled object or a primitive object into the stream.
	 * 
	 * @param os1 the object to be written
	 * @throws IOException 
	 */
	@Override
	public void writeObject(Object os1, int iBitOptions)
			throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		
		LOGGER.log(Level.FINE, "Validating the object to be written.");
		// Null passes this check only if the runtime treats null as modeled or primitive; a null
		// that passes is written as the null marker.
		if (!IMFRuntime.getInstance().isModeledObject(os1) && !IMFRuntime.getInstance().isPrimitive(os1))
		{
			LOGGER.log(Level.SEVERE, "Failed to serialize. The object given for serialization is neither a modeled object nor a primitive type.");
			throw new com.valmeto.core.exception.IllegalArgumentException(
					IoMsg.BINARY_SERIALIZATION_NON_MODELED_OBJECT_EXCEPTION, new Object[0]);
		}	
		
		LOGGER.log(Level.FINE, "Object validated. Beginning to serialize.");

		// Validation runs before the header is written, so a rejected object leaves an
		// uninitialised stream untouched.
		if (!streamInited)
		{
			initStream();
		}
		
		if (os1 == null)
		{
			LOGGER.log(Level.FINE, "Writing null object to the stream.");
			// Marker 16 stands for null here, in lists, and for null blobs and dates.
			writeMarker((byte) 16);
		}
		else if (IMFRuntime.getInstance().isPrimitive(os1))
		{
			LOGGER.log(Level.FINE, "Writing boxed primitive object to the stream.");
			objectHandler.writePrimitiveObject(os1);
		}
		else
		{
			LOGGER.log(Level.FINE, "Writing modeled object to the stream.");
			objectHandler.writeModeledObject(os1, iBitOptions);
		}
		
		// Runs after every top-level write so the text dump, when enabled, follows each call.
		finalise();
	}

	/**
	 * Writes a list of modeled objects into the stream.
	 * 
	 * @param osList the list of modeled objects to be written
	 * @throws IOException 
	 */
	@Override
	public void writeObjects(List<? extends Object> osList) throws IOException
	{
		writeObjects(osList, 0);
	}

	/**
	 * Writes a list of modeled objects into the stream.
	 * 
	 * @param osList the list of modeled objects to be written
	 * @throws IOException 
	 */
	@Override
	public void writeObjects(
			List<? extends Object> osList, int bitOption)
					throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		// Null and empty lists are both rejected; a list is never written with size zero.
		if (osList == null)
		{
			LOGGER.log(Level.SEVERE, "Failed to serialize. Null has been passed for serialization. A non-null non-empty list should be given for serialization.");
			throw new com.valmeto.core.exception.IllegalArgumentException(
					IoMsg.BINARY_SERIALIZATION_NULL_PASSED_TO_COLLECTION_API_FOR_SERIALIZATION_EXCEPTION, new Object[0]);
		}
		else if (osList.size() == 0)
		{
			LOGGER.log(Level.SEVERE, "Failed to serialize. The list passed for serialization is empty.");
			throw new com.valmeto.core.exception.IllegalArgumentException(
					IoMsg.BINARY_SERIALIZATION_EMPTY_LIST_TO_SERIALIZE_EXCEPTION_message, new Object[0]);
		}
		
		LOGGER.log(Level.FINE, "Validating the list of objects to be written.");
		// Validation completes for the whole list before any byte is written, so a mixed or
		// unsupported list produces no partial output.
		ListElementType listElementType = validateAndReturnType(osList);
		
		LOGGER.log(Level.FINE, "Objects validated. Beginning to serialize.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Beginning to write a list of modeled objects to the stream.");
		
		// Layout is list type marker, then the int size, then one entry per element; for a size of
		// 3 that is marker, 3, and three entries.
		writeListTypeMarker(listElementType);
		LOGGER.log(Level.FINE, "Writing size of the list: "+osList.size());
		writer.writeInt(osList.size());
		LOGGER.log(Level.FINE, "Writing elements present in the list.");
		
		// An all-null list still writes one null marker per element so the count matches the size
		// written above.
		if (listElementType == ListElementType.NULL)
		{
			LOGGER.log(Level.FINE, "Writing list containing all null objects to the stream.");
			for (int index = 0; index < osList.size(); index++)
			{
				writeMarker((byte) 16);
			}
		}
		else if (listElementType == ListElementType.MODELED_OBJECT)
		{
			for (int index = 0; index < osList.size(); index++)
			{
				LOGGER.log(Level.FINE, "Writing object at index: "+index);
				Object listObject = osList.get(index);
				// Null elements are allowed inside typed lists and keep their position as a null
				// marker.
				if (listObject == null)
				{
					LOGGER.log(Level.FINE, "Writing null object to the stream.");
					writeMarker((byte) 16);
				}
				else
				{
					objectHandler.writeModeledObject(listObject, bitOption);	
				}
			}
		}
		else if ((listElementType == ListElementType.STRING) 
				|| (listElementType == ListElementType.BOXED_INTEGER) 
				|| (listElementType == ListElementType.BOXED_BOOLEAN)
				|| (listElementType == ListElementType.DATE) 
				|| (listElementType == ListElementType.BOXED_CHAR)
				|| (listElementType == ListElementType.BOXED_LONG)
				|| (listElementType == ListElementType.BOXED_SHORT) 
				|| (listElementType == ListElementType.BOXED_FLOAT) 
				|| (listElementType == ListElementType.BOXED_DOUBLE) 
				|| (listElementType == ListElementType.BOXED_BYTE))
		{
			for (int index = 0; index < osList.size(); index++)
			{
				LOGGER.log(Level.FINE, "Writing object at index: "+index);
				Object listObject = osList.get(index);
				if (listObject == null)
				{
					LOGGER.log(Level.FINE, "Writing null object to the stream.");
					writeMarker((byte) 16);
				}
				else
				{
					// Primitives inside a list go through a different handler method than a single
					// top-level primitive.
					objectHandler.writePrimitiveObjectInPrimitiveList(listObject);
				}
			}
			
		}
		
		finalise();
	}
	
	/**
	 * Writes an integer into the stream.
	 * 
	 * @param os1 the integer to be written
	 * @throws IOException 
	 */
	public void writeInt(int os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing int data to the stream.");
		
		writeIntData(os1);
		
		finalise();
	}

	/**
	 * Writes a short into the stream.
	 * 
	 * @param os1 the short to be written
	 * @throws IOException 
	 */
	public void writeShort(short os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing short data to the stream.");
		
		writeShortData(os1);	
		
		finalise();
	}

	/**
	 * Writes a long into the stream.
	 * 
	 * @param os1 the long to be written
	 * @throws IOException 
	 */
	public void writeLong(long os1) 
			throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing long data to the stream.");
		
		writeLongData(os1);
		
		finalise();		
	}

	/**
	 * Writes a float into the stream.
	 * 
	 * @param os1 the float to be written
	 * @throws IOException 
	 */
	public void writeFloat(float os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing float data to the stream.");
		
		writeFloatData(os1);
		
		finalise();
	}

	/**
	 * Writes a double into the stream.
	 * 
	 * @param os1 the double to be written
	 * @throws IOException 
	 */
	public void writeDouble(double os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing double data to the stream.");
		
		writeDoubleData(os1);
		
		finalise();
	}

	/**
	 * Writes a char into the stream.
	 * 
	 * @param os1 the char to be written
	 * @throws IOException 
	 */
	public void writeChar(char os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing char data to the stream.");
		
		writeCharData(os1);
		
		finalise();
	}

	/**
	 * Writes a byte into the stream.
	 * 
	 * @param os1 the byte to be written
	 * @throws IOException 
	 */
	public void writeByte(byte os1) 
			throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing byte data to the stream.");
		
		writeByteData(os1);
		
		finalise();
	}

	/**
	 * Writes a blob into the stream.
	 * 
	 * @param os1 the blob to be written
	 * @throws IOException 
	 */
	public void writeBlob(byte[] os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		if (os1 == null)
		{
			LOGGER.log(Level.FINE, "Writing null blob to the stream.");
			writeMarker((byte) 16);
		}
		else
		{
			LOGGER.log(Level.FINE, "Writing blob data to the stream.");
			writeBlobData(os1);
		}		
		
		finalise();
	}

	/**
	 * Writes a boolean into the stream.
	 * 
	 * @param os1 the boolean to be written
	 * @throws IOException 
	 */
	public void writeBoolean(boolean os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		LOGGER.log(Level.FINE, "Writing boolean data to the stream.");
		
		writeBooleanData(os1);
		
		finalise();
	}

	/**
	 * Writes a date into the stream.
	 * 
	 * @param os1 the date to be written
	 * @throws IOException 
	 */
	public void writeDate(Date os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		if (os1 == null)
		{
			LOGGER.log(Level.FINE, "Writing null Date to the stream.");
			writeMarker((byte) 16);
		}
		else
		{
			LOGGER.log(Level.FINE, "Writing date data to the stream.");
			writeDateData(os1);
		}
		
		finalise();
	}

	/**
	 * Writes a string into the stream.
	 * 
	 * @param os1 the string to be written
	 * @throws IOException 
	 */
	public void writeString(String os1) throws IOException
	{
		LOGGER.log(Level.FINE, "Starting serialization.");
		if (!streamInited)
		{
			initStream();
		}
		// A null string is written as an empty string rather than the null marker, so a reader
		// cannot tell null from empty here.
		if (os1 == null)
		{
			os1 = "";
		}
		
		LOGGER.log(Level.FINE, "Writing string data to the stream.");
		writeStringData(os1);
		
		finalise();
	}

	/**
	 * Flushes the stream to push all buffered data to the target stream.
	 * 
	 * @throws java.io.IOException 
	 */
	@Override
	public void flush() throws java.io.IOException 
	{	
		// After close() the logger is null, so flush becomes a no-op instead of touching the
		// released stream.
		if (LOGGER == null)
		{
			return;
		}
		LOGGER.log(Level.FINE, "Flushing the stream.");
		os.flush();
	}
	
	/**
	 * This method makes sure that all the buffered data is flushed into the target
	 * stream and closes the stream.
	 * 
	 * @throws java.io.IOException 
	 */
	@Override
	public void close() throws java.io.IOException
	{
		if (LOGGER == null)
		{
			// stream is already closed
			return;
		}
		
		// Order matters: flush before releasing the writer and closing the target, and clear the
		// logger last because it marks the stream closed.
		flush();
		
		releaseResources();
		
		os.close();
		os = null;
		
		LOGGER.log(Level.FINE, "Stream closed successfully.");
		LOGGER = null;
	}
	
	//helper functions
	private void initStream() throws IOException
	{
		LOGGER.log(Level.FINE, "Initializing stream. Writing the serialization start marker and the stream format version.");
		writeMarker((byte) 1);
		writer.writeString("2.0.0");
		streamInited = true;
		LOGGER.log(Level.FINE, "Successfully initialized the stream.");
		return;	
	}
	
	private void releaseResources()
	{
		LOGGER.log(Level.FINE, "Releasing system resources.");
		writer = null;
		objectHandler = null;
		return;
	}
	
	/**
	 * Each scalar helper writes its type marker first and then the value through the writer.
	 */
	private void writeIntData(int os1) throws IOException
	{
		writeMarker((byte) 8);
		writer.writeInt(os1);
	}
	
	private void writeShortData(short os1) throws IOException
	{
		writeMarker((byte) 7);
		writer.writeShort(os1);
	}
	
	private void writeLongData(long os1) throws IOException
	{
		writeMarker((byte) 9);
		writer.writeLong(os1);
	}
	
	private void writeFloatData(float os1) throws IOException
	{
		writeMarker((byte) 10);
		writer.writeFloat(os1);
	}
	
	private void writeDoubleData(double os1) throws IOException
	{
		writeMarker((byte) 11);
		writer.writeDouble(os1);
	}
	
	private void writeByteData(byte os1) throws IOException
	{
		writeMarker((byte) 5);
		writer.writeByte(os1);
	}
	
	private void writeBooleanData(boolean os1) throws IOException
	{
		writeMarker((byte) 6);
		writer.writeBoolean(os1);
	}
	
	private void writeCharData(char os1) throws IOException
	{
		writeMarker((byte) 12);
		writer.writeChar(os1);
	}
	
	private void writeStringData(String os1) throws IOException
	{
		writeMarker((byte) 13);
		writer.writeString(os1);
	}
	
	private void writeBlobData(byte[] os1) throws IOException
	{
		writeMarker((byte) 14);
		writer.writeBytes(os1);
	}
	
	private void writeDateData(Date os1) throws IOException
	{
		writeMarker((byte) 15);
		writer.writeDate(os1);
	}
	
	/**
	 * Emits the accumulated text dump only when the writer has text logging enabled.
	 */
	private void finalise() throws IOException
	{
		LOGGER.log(Level.FINE, "Serialization complete.");
		if (writer.isTextLoggingEnabled())
		{
			writer.getTextDumpHandler().writeTextDump();
		}
	}
	
	/**
	 * All markers go through here so they appear in the text dump when logging is enabled.
	 */
	private void writeMarker(byte marker) throws IOException
	{
		if (writer.isTextLoggingEnabled())
		{
			SerializationUtils.writeMarkerWithTextDump(marker, writer);
		}
		else
		{
			SerializationUtils.writeMarkerWithoutTextDump(marker, writer);
		}
	}
	
	/**
	 * Returns MODELED_OBJECT if any non-null element is modeled, the shared primitive type if all
	 * non-null elements are one primitive kind, and NULL if every element is null. Mixing modeled
	 * and primitive, or two primitive kinds, throws.
	 */
	private ListElementType validateAndReturnType(List<? extends Object> osList)
	{
		ListElementType etype = ListElementType.NULL;
		ListElementType primitiveType = ListElementType.NULL;
		boolean modelObjectFound = false;
		
		for (int i = 0; i < osList.size(); i++)
		{
			Object listObject = osList.get(i);
			if (!IMFRuntime.getInstance().isModeledObject(listObject) && !IMFRuntime.getInstance().isPrimitive(listObject))
			{
				// Reached only for a non-null element, since a null that failed both runtime
				// checks would fail here on getClass.
				String className = listObject.getClass().getName();
				LOGGER.log(Level.SEVERE, "Failed to serialize. The list given for serialization contains an object which is neither modeled nor primitive. Only modeled objects and primitives can be serialized. The Java class of the object is: "+className);
				throw new com.valmeto.core.exception.IllegalArgumentException(
						IoMsg.BINARY_SERIALIZATION_LIST_HAS_NON_MODELED_OBJECT_EXCEPTION, 
						new Object[0]);
			}
			else if (listObject != null)
			{
				if (IMFRuntime.getInstance().isPrimitive(listObject))
				{
					if ((primitiveType != ListElementType.NULL) && (primitiveType != getPrimitiveElementType(listObject)))
					{
						throw new com.valmeto.core.exception.IllegalArgumentException(
								IoMsg.BINARY_SERIALIZATION_LIST_HAS_DIFFERENT_TYPES_OF_PRIMITIVES, 
								new Object[0]);
					}
					else
					{
						primitiveType = getPrimitiveElementType(listObject);
					}
				}
				else
				{
					modelObjectFound = true;
				}
				// Checked after each element, so the mix is rejected whichever of the two kinds
				// appears first.
				if ((primitiveType != ListElementType.NULL) && modelObjectFound)
				{
					throw new com.valmeto.core.exception.IllegalArgumentException(
							IoMsg.BINARY_SERIALIZATION_LIST_HAS_BOTH_MODELED_AND_PRIMITIVE, 
							new Object[0]);
				}
			}
		}
		
		if (modelObjectFound)
		{
			etype = ListElementType.MODELED_OBJECT;
		}
		else if (primitiveType != ListElementType.NULL)
		{
			etype = primitiveType;
		}
		return etype;
	}

	/**
	 * Returns NULL for a primitive not listed here, which the caller then treats as not yet typed.
	 */
	private ListElementType getPrimitiveElementType(Object object)
	{
		ListElementType etype = ListElementType.NULL;
		if (object instanceof String)
		{
			etype = ListElementType.STRING;
		}
		else if (object instanceof Integer)
		{
			etype = ListElementType.BOXED_INTEGER;
		}
		else if (object instanceof Boolean)
		{
			etype = ListElementType.BOXED_BOOLEAN;
		}
		else if (object instanceof Date)
		{
			etype = ListElementType.DATE;
		}
		else if (object instanceof Character)
		{
			etype = ListElementType.BOXED_CHAR;
		}
		else if (object instanceof Long)
		{
			etype = ListElementType.BOXED_LONG;
		}
		else if (object instanceof Short)
		{
			etype = ListElementType.BOXED_SHORT;
		}
		else if (object instanceof Double)
		{
			etype = ListElementType.BOXED_DOUBLE;
		}
		else if (object instanceof Float)
		{
			etype = ListElementType.BOXED_FLOAT;
		}
		else if (object instanceof Byte)
		{
			etype = ListElementType.BOXED_BYTE;
		}
		return etype;
	}
	
	private void writeListTypeMarker(ListElementType listType) throws IOException
	{
		byte marker = 0;
		switch (listType)
		{
		// All-null and modeled lists share marker 28; the elements' own markers tell them apart.
		case NULL:
			marker = (byte) 28;
			writeMarker(marker);
			break;
		
		case MODELED_OBJECT:
			marker = (byte) 28;
			writeMarker(marker);
			break;
		
		case STRING:
			writeMarker((byte) 42);
			break;

		case BOXED_INTEGER:
			writeMarker((byte) 37);
			break;
	
		case BOXED_BOOLEAN:
			writeMarker((byte) 35);
			break;
		
		case DATE:
			writeMarker((byte) 43);
			break;
	
		case BOXED_CHAR:
			writeMarker((byte) 41);
			break;
		
		case BOXED_LONG:
			writeMarker((byte) 38);
			break;
		
		case BOXED_SHORT:
			writeMarker((byte) 36);
			break;
		
		case BOXED_FLOAT:
			writeMarker((byte) 39);
			break;
		
		case BOXED_DOUBLE:
			writeMarker((byte) 40);
			break;
		
		case BOXED_BYTE:
			writeMarker((byte) 34);
			break;
		
		// Only reached if a new element type is added without a marker; asserts are checked only
		// when enabled.
		default:
			assert(false);
		}
		
		return;
	}
	
	/**
	 * This method can be used to mark the end of the stream if it is used in a multiplexed
	 * manner, storing other objects as well along with the binary stream.
	 * 
	 * @throws IOException 
	 */
	public void markEnd() throws IOException
	{
		writeMarker((byte) 52);
	}
}
