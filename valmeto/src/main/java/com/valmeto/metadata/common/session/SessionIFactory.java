/*
 * Factory interface for session objects, with a shared instance backed by SessionIFactoryImpl.
 */
package com.valmeto.metadata.common.session;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.session.impl.SessionIFactoryImpl;

public interface SessionIFactory extends IFactory {
	SessionIFactory I_INSTANCE = new SessionIFactoryImpl();

	Session createSession();
}
