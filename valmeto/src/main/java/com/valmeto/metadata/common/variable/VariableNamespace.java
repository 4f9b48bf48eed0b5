/*
 * Declares a named container whose variables list holds PredefinedVariable objects. Its ICLASS
 * comes from the package singleton, and loading Properties hands the setup of the VARIABLES handle
 * to VariableNamespaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.variable.impl.VariableNamespaceImpl;
import java.util.List;

public interface VariableNamespace extends NamedElement {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getVariableNamespaceIClass();

	List<PredefinedVariable> getVariables();
	boolean hasVariables();

	public static class Properties extends NamedElement.Properties {
		public static IProperty VARIABLES = null;

		static {
			VariableNamespaceImpl.initIProperties();
		}
	}
}
