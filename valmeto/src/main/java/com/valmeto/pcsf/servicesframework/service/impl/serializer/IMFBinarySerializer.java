/*
 * Encodes remote method calls and single message objects onto an IMF binary stream and decodes
 * them back. Each value is written as a one-byte tag from IMFBinarySerializerTypes followed by its
 * payload. Each argument, the request context and the single message object go through writeObj,
 * and the matching deserialize methods read them back through readObj, so both sides must agree
 * entry by entry on tag, payload and, for null, list and modeled entries, a trailing type name.
 * Callback handlers and piped streams travel as id objects and are rebuilt on read as
 * DummyCallbackHandler and ClientPipedStream objects carrying the same id. Throwables and
 * InfaMessages travel Java-serialized inside a SerializerObjectContainer.
 */
package com.valmeto.pcsf.servicesframework.service.impl.serializer;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.IClassNotFoundException;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.imf.io.IOException;
import com.valmeto.messages.InfaMessage;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.client.impl.ClientPipedStream;
import com.valmeto.pcsf.servicesframework.client.impl.DummyCallbackHandler;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.serializer.CallbackHandlerId;
import com.valmeto.pcsf.servicesframework.service.serializer.PipedStreamId;
import com.valmeto.pcsf.servicesframework.service.serializer.PipedStreamMode;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIFactory;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerObjectContainer;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.CallbackHandlerIdImpl;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.PipedStreamIdImpl;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.SerializerObjectContainerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IMFBinarySerializer extends ServiceFrameworkSerializer {

	@Override
	public void methodInvokeSerialize(OutputStream outStream, MethodInvokeParam param)
			throws DataTransportException {
		// The caller must pass an IMFBinaryOutputStream; any other OutputStream fails here with
		// ClassCastException before anything is written.
		IMFBinaryOutputStream imfOutStream = (IMFBinaryOutputStream) outStream;
		try {
			
			// Wire order is interface name, method name, argument count, one writeObj entry per
			// argument, then exactly one entry for the request context; methodInvokeDeserialize
			// reads in this same order.
			imfOutStream.writeString(param.getInterfaceName());
			
			imfOutStream.writeString(param.getMethodName());

			String[] argTypes = param.getArgumentTypes();
			Object[] argValues = param.getArgumentValues();

			// The count comes from the type array, so argValues must be at least as long as
			// argTypes; each type name is paired with the value at the same index.
			int numArgs = argTypes.length;

			imfOutStream.writeInt(numArgs);

			for (int i = 0; i < numArgs; i++)
				writeObj(imfOutStream, argTypes[i], argValues[i]);
			
			Object reqContext = param.getRequestContext();

			// The context's declared type is its runtime class name. A missing context still
			// writes a TYPE_NULL entry with an empty type name, so the reader always finds one
			// context entry after the arguments.
			if (reqContext != null) {
				String objType = reqContext.getClass().getName();
				writeObj(imfOutStream, objType, reqContext);
			} else {
				writeObj(imfOutStream, "", null);
			}

		} catch (IOException e) {
			// Only the IMF stream's own IOException is caught here; a DataTransportException
			// thrown by writeObj passes through unchanged.
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}

	/**
	 * Picks the branch by the first test that matches, in this order: null, runtime-primitive,
	 * modeled object, List, CallbackHandler, PipedStream, then Throwable or InfaMessage; anything
	 * else throws DataTransportException. Because modeled objects are tested before lists and
	 * handlers, a modeled object that is also a List or handler is written as a plain modeled
	 * object.
	 */
	private void writeObj(IMFBinaryOutputStream imfOutStream, String objType,
			Object obj) throws IOException,
			DataTransportException {

		// A null value carries only its declared type name, which readObj returns as that entry's
		// type.
		if (obj == null) {
			imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_NULL);
			imfOutStream.writeString(objType);
		}

		// write a IMFBoxedObject
		else if (IMFRuntime.getInstance().isPrimitive(obj)) {
			// For runtime-primitive values the declared type name, not the value's class, selects
			// the tag. An Integer 5 declared as "int" is written as TYPE_INT then the int 5, but
			// declared as "java.lang.Integer" it is written as TYPE_BOXED_INT then the same int.
			// No type name follows these payloads; readObj rebuilds it from the tag. Each cast
			// needs the value to match its declared type, so an Integer declared as "long" fails
			// with ClassCastException.
			if (objType.equals(java.lang.String.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_STRING);
				imfOutStream.writeString((String) obj);
			} else if (objType.equals(int.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_INT);
				imfOutStream.writeInt(((Integer) obj).intValue());
			} else if (objType.equals(short.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_SHORT);
				imfOutStream.writeShort(((Short) obj).shortValue());
			} else if (objType.equals(long.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_LONG);
				imfOutStream.writeLong(((Long) obj).longValue());
			} else if (objType.equals(float.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_FLOAT);
				imfOutStream.writeFloat(((Float) obj).floatValue());
			} else if (objType.equals(double.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_DOUBLE);
				imfOutStream.writeDouble(((Double) obj).doubleValue());
			} else if (objType.equals(char.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_CHAR);
				imfOutStream.writeChar(((Character) obj).charValue());
			} else if (objType.equals(byte.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BYTE);
				imfOutStream.writeByte(((Byte) obj).byteValue());
			} else if (objType.equals(byte[].class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BLOB);
				imfOutStream.writeBlob((byte[]) obj);
			} else if (objType.equals(boolean.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOOLEAN);
				imfOutStream.writeBoolean(((Boolean) obj).booleanValue());
			} else if (objType.equals(java.util.Date.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_DATE);
				imfOutStream.writeDate((java.util.Date) obj);
			} else if (objType.equals(java.lang.Integer.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_INT);
				imfOutStream.writeInt(((Integer) obj).intValue());
			} else if (objType.equals(java.lang.Short.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_SHORT);
				imfOutStream.writeShort(((Short) obj).shortValue());
			} else if (objType.equals(java.lang.Long.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_LONG);
				imfOutStream.writeLong(((Long) obj).longValue());
			} else if (objType.equals(java.lang.Float.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_FLOAT);
				imfOutStream.writeFloat(((Float) obj).floatValue());
			} else if (objType.equals(java.lang.Double.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_DOUBLE);
				imfOutStream.writeDouble(((Double) obj).doubleValue());
			} else if (objType.equals(java.lang.Character.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_CHAR);
				imfOutStream.writeChar(((Character) obj).charValue());
			} else if (objType.equals(java.lang.Byte.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_BYTE);
				imfOutStream.writeByte(((Byte) obj).byteValue());
			} else if (objType.equals(java.lang.Boolean.class.getName())) {
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_BOXED_BOOLEAN);
				imfOutStream.writeBoolean(((Boolean) obj).booleanValue());
			} else {
				// A runtime-primitive value whose declared type matches none of the names above is
				// rejected instead of written.
				throw new DataTransportException(JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[0]);
			}
		}

		// write a modeled object
		else if (IMFRuntime.getInstance().isModeledObject(obj)) {
			// The object goes out whole through the IMF stream, followed by the declared type name
			// that readObj reads after it.
			imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_MODELED_OBJECT);
			imfOutStream.writeObject(obj);
			imfOutStream.writeString(objType);
		}

		// write a list
		else if (obj instanceof List) {

			// check for empty list
			if (((List<?>) obj).isEmpty()) {
				// An empty list gets its own tag and no element data, so a reader of
				// TYPE_OBJECT_LIST can rely on the list having a first element.
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_OBJECT_EMPTY_LIST);
				imfOutStream.writeString(objType);
			}

			// when pipes are in the list
			else if (((List<?>) obj).get(0) instanceof PipedStream) {

				// Only the first element decides this branch: once it is a PipedStream every
				// element is cast to one, so a list mixing pipes with other values fails with
				// ClassCastException.
				List<?> inputList = (List<?>) obj;
				List<PipedStreamId> pipeIdList = new ArrayList<PipedStreamId>();

				// create the PipedStreamId for each pipe in the list
				for (Object input : inputList) {
					PipedStream<?> inputPipe = (PipedStream<?>) input;
					PipedStreamId pipeId = new PipedStreamIdImpl();
					pipeId.setPipeId(inputPipe.getPipeID());
					// READ maps to READ_MODE and any other mode to WRITE_MODE; readObj reverses
					// this, treating anything other than WRITE_MODE as READ.
					if (inputPipe.getPipeMode() == PipedStream.PipeMode.READ) {
						pipeId.setPipeMode(PipedStreamMode.READ_MODE);
					} else {
						pipeId.setPipeMode(PipedStreamMode.WRITE_MODE);
					}
					pipeIdList.add(pipeId);
				}

				// write using the custom list type.
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_OBJECT_LIST);
				imfOutStream.writeObjects(pipeIdList);
				imfOutStream.writeString(objType);
			}

			else {
				// for all other kind of lists.
				imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_OBJECT_LIST);
				// Other lists are handed to the IMF stream as they are, so their elements must be
				// objects that stream can write.
				imfOutStream.writeObjects((List<?>)obj);
				imfOutStream.writeString(objType);
			}
		}

		// special cases
		// write a CallbackHandler if passed
		else if (obj instanceof CallbackHandler) {

			// Only the handler's id crosses the wire, wrapped in a CallbackHandlerId under the
			// modeled-object tag; readObj recognises the id and builds a DummyCallbackHandler
			// carrying it.
			CallbackHandler handler = (CallbackHandler) obj;
			CallbackHandlerId handlerId = new CallbackHandlerIdImpl();
			handlerId.setHandlerId(handler.getCallbackHandlerID());

			imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_MODELED_OBJECT);
			imfOutStream.writeObject(handlerId);
			imfOutStream.writeString(objType);
		}

		// write a PipedStream if passed
		else if (obj instanceof PipedStream) {

			// A single pipe is sent like pipes in a list, as a PipedStreamId under the
			// modeled-object tag, and readObj turns it into a ClientPipedStream with the same id
			// and mode.
			PipedStreamId pipeId = new PipedStreamIdImpl();
			PipedStream<?> pipeArg = (PipedStream<?>) obj;
			pipeId.setPipeId(pipeArg.getPipeID());
			if (pipeArg.getPipeMode() == PipedStream.PipeMode.READ) {
				pipeId.setPipeMode(PipedStreamMode.READ_MODE);
			} else {
				pipeId.setPipeMode(PipedStreamMode.WRITE_MODE);
			}

			imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_MODELED_OBJECT);
			imfOutStream.writeObject(pipeId);
			imfOutStream.writeString(objType);
		}
		
		//Anything else must be a Throwable or an InfaMessage; it is java-serialized
		//into a SerializerObjectContainer and written as a modeled object.
		else if (obj instanceof Throwable || obj instanceof InfaMessage) {
			
			writeObjectInSerializerContainer(imfOutStream, objType, obj);
			
		} else {
			throw new DataTransportException(JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[0]);
		}
	}
	
	/**
	 * Java-serializes the value into a byte array and wraps it with the declared type name in a
	 * SerializerObjectContainer. The container is written as a modeled object followed by the type
	 * name, so readObj takes its generic modeled-object path and then unwraps it. A
	 * java.io.IOException from Java serialization, such as a NotSerializableException for a field,
	 * becomes a DataTransportException.
	 */
	private void writeObjectInSerializerContainer(
			IMFBinaryOutputStream imfOutStream, String objType, Object obj)
			throws IOException, DataTransportException {
		
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		try {
			ObjectOutputStream outStream = new ObjectOutputStream(byteStream);
			outStream.writeObject(obj);
			
			SerializerObjectContainer objContainer = SerializerIFactory.I_INSTANCE.createSerializerObjectContainer();
			byte[] bytes = byteStream.toByteArray();
			objContainer.setSerializedObject(bytes);
			byteStream.close();
			//The object type name is set because we need to know the exact type at the other end
			//of the stream.
			objContainer.setObjectTypeName(objType);
			//For a throwable, also keep its message so an exception can be rebuilt
			//at the other end when the serialized object is missing.
			if(obj instanceof Throwable)
			{
				Throwable t=(Throwable)obj;
				objContainer.setExceptionMessage(t.getMessage());
			}
			imfOutStream.writeByte(IMFBinarySerializerTypes.TYPE_MODELED_OBJECT);
			imfOutStream.writeObject(objContainer);
			imfOutStream.writeString(objType);
		} 
		catch (java.io.IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg,new Object[] { e.getMessage() });
		}
	}
	
	@Override
	public MethodInvokeParam methodInvokeDeserialize(InputStream inStream)
			throws DataTransportException {
		// Reads in the order methodInvokeSerialize writes: two strings, the argument count, that
		// many entries, then one request-context entry.
		IMFBinaryInputStream imfInStream = (IMFBinaryInputStream) inStream;
		try {
			// read interface name
			String interfaceName = imfInStream.readString();
			String methodName = imfInStream.readString();

			// The count sizes both arrays and readObj reads one entry per slot, so if it differs
			// from the number of entries sent, every later read is misaligned.
			int numArgs = imfInStream.readInt();
			String[] argumentTypes = new String[numArgs];
			Object[] argumentValues = new Object[numArgs];

			readObj(imfInStream, argumentTypes, argumentValues);

			// Single-slot arrays let the context reuse readObj; the decoded context type name is
			// read but not passed on.
			String[] contextType = new String[1];
			Object[] requestContext = new Object[1];

			readObj(imfInStream, contextType, requestContext);

			return new MethodInvokeParam(interfaceName, methodName,
					argumentTypes, argumentValues, requestContext[0]);
		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
		} catch (IClassNotFoundException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}

	/**
	 * Decodes objTypes.length consecutive entries, storing the i-th type name and value at index
	 * i, so objValues must be at least as long as objTypes. For primitive, boxed, string, date and
	 * blob tags the type name is rebuilt from the tag; for null, list and modeled tags it is read
	 * after the payload. Primitive and boxed tags both yield boxed values: TYPE_INT and
	 * TYPE_BOXED_INT each give an Integer, differing only in the type name "int" versus
	 * "java.lang.Integer".
	 */
	private void readObj(IMFBinaryInputStream imfInStream, String[] objTypes, Object[] objValues) throws IOException,
			IClassNotFoundException, DataTransportException {
		// read each type and value
		int numArgs = objTypes.length;

		for (int i = 0; i < numArgs; i++) {

			String objType = null;
			Object obj = null;

			byte objByte = imfInStream.readByte();
			if (objByte == IMFBinarySerializerTypes.TYPE_NULL) {
				obj = null;
				objType = imfInStream.readString();
			} else if (objByte == IMFBinarySerializerTypes.TYPE_MODELED_OBJECT) {
				obj = imfInStream.readObject();
				objType = imfInStream.readString();
				// A container written by writeObjectInSerializerContainer is unwrapped back to the
				// Java object, and the type name stored inside it replaces the one just read.
				if (obj instanceof SerializerObjectContainerImpl) {
					Object javaObj = readObjectFromSerializerContainer(imfInStream,
							(SerializerObjectContainerImpl) obj);
					objType = ((SerializerObjectContainerImpl)obj).getObjectTypeName();
					obj = javaObj;
				} else if (obj instanceof CallbackHandlerId) {
					CallbackHandlerId handlerId = (CallbackHandlerId) obj;
					CallbackHandler dummyHandler = new DummyCallbackHandler();
					dummyHandler.setCallbackHandlerID(handlerId.getHandlerId());
					obj = dummyHandler;
				} else if (obj instanceof PipedStreamId) {
					PipedStreamId pipeId = (PipedStreamId) obj;
					PipedStream.PipeMode mode = PipedStream.PipeMode.READ;
					if (pipeId.getPipeMode() == PipedStreamMode.WRITE_MODE) {
						mode = PipedStream.PipeMode.WRITE;
					}
					PipedStream<Object> pipe = new ClientPipedStream<Object>(
							mode, pipeId.getPipeId());
					obj = pipe;
				}
			} else if (objByte == IMFBinarySerializerTypes.TYPE_STRING) {
				obj = imfInStream.readString();
				objType = new String(java.lang.String.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_INT) {
				obj = new Integer(imfInStream.readInt());
				objType = new String(int.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_SHORT) {
				obj = new Short(imfInStream.readShort());
				objType = new String(short.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_LONG) {
				obj = new Long(imfInStream.readLong());
				objType = new String(long.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_FLOAT) {
				obj = new Float(imfInStream.readFloat());
				objType = new String(float.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_DOUBLE) {
				obj = new Double(imfInStream.readDouble());
				objType = new String(double.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_CHAR) {
				obj = new Character(imfInStream.readChar());
				objType = new String(char.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BYTE) {
				obj = new Byte(imfInStream.readByte());
				objType = new String(byte.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BLOB) {
				obj = imfInStream.readBlob();
				// The type name here is taken from the decoded value's runtime class.
				objType = new String(obj.getClass().getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOOLEAN) {
				obj = new Boolean(imfInStream.readBoolean());
				objType = new String(boolean.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_DATE) {
				obj = imfInStream.readDate();
				objType = new String(java.util.Date.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_OBJECT_LIST) {

				// The type name follows the elements. Lists from writeObj under this tag are never
				// empty because empty lists use TYPE_OBJECT_EMPTY_LIST, and the first element
				// alone decides whether every element is converted from PipedStreamId to
				// ClientPipedStream.
				List<Object> objs = (List<Object>) imfInStream.readObjects();
				objType = imfInStream.readString();
				// This should be refactored. We can generically create PipedStream instances 
				//for all kind of pipe objects instead of just checking if first object is of type PipedStreamId.
				if (objs.get(0) instanceof PipedStreamId) {

					List<PipedStream<Object>> pipeList = new ArrayList<PipedStream<Object>>();
					for (Object inputObj : objs) {
						PipedStreamId pipeId = (PipedStreamId) inputObj;
						PipedStream.PipeMode mode = PipedStream.PipeMode.READ;
						if (pipeId.getPipeMode() == PipedStreamMode.WRITE_MODE) {
							mode = PipedStream.PipeMode.WRITE;
						}
						PipedStream<Object> pipe = new ClientPipedStream<Object>(
								mode, pipeId.getPipeId());
						pipeList.add(pipe);
					}
					obj = pipeList;
				} else {
					obj = objs;
				}
			} else if (objByte == IMFBinarySerializerTypes.TYPE_OBJECT_EMPTY_LIST) {
				// No element data was written for an empty list, so a new empty ArrayList is built
				// and only the trailing type name is read.
				obj = new ArrayList<Object>(0);
				objType = imfInStream.readString();
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_INT) {
				obj = new Integer(imfInStream.readInt());
				objType = new String(java.lang.Integer.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_SHORT) {
				obj = new Short(imfInStream.readShort());
				objType = new String(java.lang.Short.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_LONG) {
				obj = new Long(imfInStream.readLong());
				objType = new String(java.lang.Long.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_FLOAT) {
				obj = new Float(imfInStream.readFloat());
				objType = new String(java.lang.Float.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_DOUBLE) {
				obj = new Double(imfInStream.readDouble());
				objType = new String(java.lang.Double.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_CHAR) {
				obj = new Character(imfInStream.readChar());
				objType = new String(java.lang.Character.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_BYTE) {
				obj = new Byte(imfInStream.readByte());
				objType = new String(java.lang.Byte.class.getName());
			} else if (objByte == IMFBinarySerializerTypes.TYPE_BOXED_BOOLEAN) {
				obj = new Boolean(imfInStream.readBoolean());
				objType = new String(java.lang.Boolean.class.getName());
			} else {
				// The payload length of an unknown tag is not known, so decoding cannot continue
				// past it.
				throw new DataTransportException(JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[0]);
			}

			Array.set(objTypes, i, objType);
			Array.set(objValues, i, obj);
		}
	}
	
	/**
	 * Reverses writeObjectInSerializerContainer by Java-deserializing the container's bytes; a
	 * java.io failure or a class missing on this side becomes a DataTransportException.
	 */
	private Object readObjectFromSerializerContainer(
			IMFBinaryInputStream imfInStream, SerializerObjectContainerImpl objContainer) throws DataTransportException {
		
		Object obj = null;
		byte[] bytes = objContainer.getSerializedObject();
		//bytes will be null when the actual exception is not serialized. In this case
		//create an exception object with getExceptionMessage of objContainer.
		if(bytes==null)
		{
			// Only the message survives in this case, so the caller gets a plain
			// java.lang.Exception, not the sender's exception class.
			obj= new Exception(objContainer.getExceptionMessage());	
		}
		else
		{
			ByteArrayInputStream byteInStream = new ByteArrayInputStream(bytes);
			try {
				ObjectInputStream objInStream = new ObjectInputStream(byteInStream);
				obj = objInStream.readObject();
			} catch (java.io.IOException e) {
				throw new DataTransportException(e,JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
			} catch (ClassNotFoundException e) {
				throw new DataTransportException(e,JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
			} 
		}
		return obj;
	}

	@Override
	public SingleObjectMessageParam singleObjectMessageDeserialize(
			InputStream inStream) throws DataTransportException {
		// Decodes one entry with readObj and keeps only its value; the type name is dropped.
		IMFBinaryInputStream imfInStream = (IMFBinaryInputStream) inStream;
		try {
			String[] objType = new String[1];
			Object[] objValue = new Object[1];

			readObj(imfInStream, objType, objValue);

			SingleObjectMessageParam objParam = new SingleObjectMessageParam(
					objValue[0]);
			return objParam;
		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
		} catch (IClassNotFoundException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
		}

	}

	@Override
	public void singleObjectMessageSerialize(OutputStream outStream,
			SingleObjectMessageParam messageParam)
			throws DataTransportException {

		IMFBinaryOutputStream imfOutStream = (IMFBinaryOutputStream) outStream;
		try {

			// A non-null object is declared by its runtime class name, so a runtime-primitive
			// Integer gets TYPE_BOXED_INT, never TYPE_INT; null becomes a TYPE_NULL entry with an
			// empty type name.
			if (messageParam.object != null) {
				writeObj(imfOutStream, messageParam.object.getClass().getName(), 
						messageParam.object);
			} else {
				writeObj(imfOutStream, "", null);
			}

		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}
}
