/*
 * Declares the operation package's factory and its shared instance, which builds read operations,
 * record instances and operation fields.
 */
package com.valmeto.metadata.saptable.asooperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.saptable.asooperation.impl.AsooperationIFactoryImpl;

public interface AsooperationIFactory extends IFactory {
	AsooperationIFactory I_INSTANCE = new AsooperationIFactoryImpl();

	ReadSAPASOOperation createReadSAPASOOperation();
	SAPRecordInstance createSAPRecordInstance();
	SAPASOOperationField createSAPASOOperationField();
}
