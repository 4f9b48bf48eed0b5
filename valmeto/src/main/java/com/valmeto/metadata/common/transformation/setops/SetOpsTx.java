/*
 * Set-operation transaction with a list of data interfaces and an execution mode. Its Properties
 * holder fills SET_OPS_INTERFACES and SET_OPS_MODE through SetOpsTxImpl.initIProperties when the
 * holder class is initialized; until then both stay null.
 */
package com.valmeto.metadata.common.transformation.setops;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.setops.impl.SetOpsTxImpl;
import java.util.List;

public interface SetOpsTx extends AbstractTransformation {
	IClass ICLASS = SetopsIPackage.I_INSTANCE.getSetOpsTxIClass();

	List<SetOpsDataInterface> getSetOpsInterfaces();
	boolean hasSetOpsInterfaces();

	ExecutionMode getSetOpsMode();
	void setSetOpsMode(ExecutionMode value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty SET_OPS_INTERFACES = null;
		public static IProperty SET_OPS_MODE = null;

		static {
			SetOpsTxImpl.initIProperties();
		}
	}
}
