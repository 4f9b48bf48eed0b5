/*
 * Abstract operation: a named element with an optional Input, an optional Output and a list of
 * Faults. Unlike BindingOperation it is not extensible, so its Properties class has no
 * EXTENSIBILITY_ELEMENTS constant.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.wsdl.impl.OperationImpl;
import java.util.List;

public interface Operation extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getOperationIClass();

	Input getInput();
	void setInput(Input value);

	Output getOutput();
	void setOutput(Output value);

	List<Fault> getFaults();
	boolean hasFaults();

	public static class Properties extends NamedElement.Properties {
		public static IProperty INPUT = null;
		public static IProperty OUTPUT = null;
		public static IProperty FAULTS = null;

		static {
			OperationImpl.initIProperties();
		}
	}
}
