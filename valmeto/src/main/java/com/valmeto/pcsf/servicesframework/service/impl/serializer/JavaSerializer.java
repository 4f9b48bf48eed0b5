/*
 * Carries remote method calls and single message objects over plain Java object serialization.
 * methodInvokeSerialize writes interface name, method name, argument type array, argument value
 * array and request context as five objects, and methodInvokeDeserialize reads them back in that
 * order with casts, so every argument and the context must be Serializable. Both deserialize
 * methods read through getObjectInputStream, which subclasses may override to supply their own
 * ObjectInputStream.
 */
package com.valmeto.pcsf.servicesframework.service.impl.serializer;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * This class implements java serialization for serializing
 * parameters of a method call.
 */
public class JavaSerializer extends ServiceFrameworkSerializer {

	@Override
	public void methodInvokeSerialize(OutputStream output,
			MethodInvokeParam param) throws DataTransportException {
		try {
			// A new ObjectOutputStream writes its stream header first, which the reader's new
			// ObjectInputStream expects; this method leaves the stream open for the caller.
			ObjectOutputStream objectOut = new ObjectOutputStream(output);
			objectOut.writeObject(param.getInterfaceName());
			objectOut.writeObject(param.getMethodName());
			objectOut.writeObject(param.getArgumentTypes());
			objectOut.writeObject(param.getArgumentValues());
			objectOut.writeObject(param.getRequestContext());
		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}

	@Override
	public MethodInvokeParam methodInvokeDeserialize(InputStream input)
			throws DataTransportException {
		try {
			ObjectInputStream objectIn = getObjectInputStream(input);

			// If the sender wrote different types or a different order, these casts throw
			// ClassCastException, which is not wrapped as a DataTransportException.
			String interfaceName = (String) objectIn.readObject();
			String methodName = (String) objectIn.readObject();
			String[] argumentTypes = (String[]) (String[]) objectIn.readObject();
			Object[] argumentValues = (Object[]) (Object[]) objectIn.readObject();
			Object requestContext = objectIn.readObject();

			return new MethodInvokeParam(interfaceName, methodName,
					argumentTypes, argumentValues, requestContext);
		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
		} catch (ClassNotFoundException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_DESERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}

	@Override
	public SingleObjectMessageParam singleObjectMessageDeserialize(
			InputStream input) throws DataTransportException {

		try {
			ObjectInputStream objectIn = getObjectInputStream(input);
			SingleObjectMessageParam objParam =
					new SingleObjectMessageParam(objectIn.readObject());
			return objParam;
		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[] { e.getMessage() });
		} catch (ClassNotFoundException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}

	/**
	 * Protected hook so a subclass can change how objects are read, for example by resolving
	 * classes differently; both deserialize methods use it.
	 */
	protected ObjectInputStream getObjectInputStream(InputStream input) throws IOException {
		return new ObjectInputStream(input);
	}

	@Override
	public void singleObjectMessageSerialize(OutputStream output,
			SingleObjectMessageParam serviceObject)
			throws DataTransportException {

		try {
			ObjectOutputStream objectOut = new ObjectOutputStream(output);
			objectOut.writeObject(serviceObject.object);
			// Closing the ObjectOutputStream flushes it and also closes the caller's output
			// stream, whereas methodInvokeSerialize leaves its stream open.
			objectOut.close();
		} catch (IOException e) {
			throw new DataTransportException(e,
					JsfMsg.ERROR_IN_SERIALIZATION_msg, new Object[] { e.getMessage() });
		}
	}

}
