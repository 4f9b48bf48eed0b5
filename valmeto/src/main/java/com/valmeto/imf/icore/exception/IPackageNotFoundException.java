package com.valmeto.imf.icore.exception;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.core.exception.InfaException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * An <code>IPackageNotFoundException</code> exception is thrown at runtime when a data object is
 *  fetched from the storage and ClassLoader fails to recreate an instance of the fetched data object
 * from the serialized data, since the class file of the data object is missing.  
 * <p>
 * An <code>IPackageNotFoundException</code> exception can occur at runtime when a data object is
 * fetched and the object has been persisted using a different model jar. 
 * For eg. say your ICore model defines a <code>Task</code> data object.
 * You serialize and save your <code>Task</code> data object into a store, and later delete 
 * your <code>Task</code> data object from the model and then make an attempt to create an instance of
 * the <code>Task</code> data object by reading from the data store.
 * This will cause an <code>IPackageNotFoundException</code> exception to be thrown at runtime. 
 * 
 * 
 *
 */
public class IPackageNotFoundException extends CheckedException
{

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps an existing InfaException.
	 */
	public IPackageNotFoundException(InfaException e)
	{
		super(e);
	}

	/**
	 * Builds the message from a message enum and its arguments.
	 */
	public IPackageNotFoundException(InfaMessageEnum msgEnum, Object... arguments)
	{
		super(msgEnum, arguments);
	}

	/**
	 * Keeps the class-loading failure as the cause.
	 */
	public IPackageNotFoundException(Throwable cause, InfaMessageEnum msgEnum, Object... arguments)
	{
		super(cause, msgEnum, arguments);
	}

}
