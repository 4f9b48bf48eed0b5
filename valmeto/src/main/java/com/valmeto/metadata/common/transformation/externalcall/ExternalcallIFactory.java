/*
 * Factory contract for the external-call package, with one creation method per model class and a
 * shared singleton.
 */
package com.valmeto.metadata.common.transformation.externalcall;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.externalcall.impl.ExternalcallIFactoryImpl;

public interface ExternalcallIFactory extends IFactory {
	/**
	 * Created eagerly when the interface is initialized.
	 */
	ExternalcallIFactory I_INSTANCE = new ExternalcallIFactoryImpl();

	ExternalCallTx createExternalCallTx();
	ExternalCallDataInterface createExternalCallDataInterface();
	ExternalCallTxField createExternalCallTxField();
}
