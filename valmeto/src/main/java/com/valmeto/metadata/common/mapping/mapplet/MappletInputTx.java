/*
 * Declares a transformation that holds a list of input interfaces and a list of interface
 * cardinalities, each with a has-check. The two property handles stay null until Properties is
 * initialized, when its static block runs MappletInputTxImpl.initIProperties to fill them.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletInputTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface MappletInputTx extends AbstractTransformation {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletInputTxIClass();

	List<MappletInputInterface> getInputInterfaces();
	boolean hasInputInterfaces();

	List<MappletInterfaceCardinality> getInterfaceCardinalities();
	boolean hasInterfaceCardinalities();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty INPUT_INTERFACES = null;
		public static IProperty INTERFACE_CARDINALITIES = null;

		static {
			MappletInputTxImpl.initIProperties();
		}
	}
}
