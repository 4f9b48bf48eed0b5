/*
 * Model interface for a named element that owns a list of Function objects; hasFunctions lets
 * callers test for entries without causing the list to be created.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.function;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.transformation.dqstrategy.function.impl.FunctionCategoryImpl;
import java.util.List;

public interface FunctionCategory extends NamedElement {
	IClass ICLASS = FunctionIPackage.I_INSTANCE.getFunctionCategoryIClass();

	List<Function> getFunctions();
	boolean hasFunctions();

	public static class Properties extends NamedElement.Properties {
		public static IProperty FUNCTIONS = null;

		static {
			// Fills FUNCTIONS when Properties is first loaded.
			FunctionCategoryImpl.initIProperties();
		}
	}
}
