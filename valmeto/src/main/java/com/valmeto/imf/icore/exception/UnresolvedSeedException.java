/*
 * A serialization-stream exception whose only constructor uses the given string as its detail
 * message.
 */
package com.valmeto.imf.icore.exception;

import java.io.ObjectStreamException;

public class UnresolvedSeedException extends ObjectStreamException
{

	private static final long serialVersionUID = -5682188668186526085L;

	public UnresolvedSeedException(String smdid)
	{
		super(smdid);
	}


}
