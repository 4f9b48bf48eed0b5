/*
 * Declares a record function that adds a list of dependent fields to what RecordFunction provides,
 * exposed through one property descriptor.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.FunctionalDependencyFunctionImpl;
import java.util.List;

public interface FunctionalDependencyFunction extends RecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getFunctionalDependencyFunctionIClass();

	List<ProfileableField> getDependentFields();
	boolean hasDependentFields();

	public static class Properties extends RecordFunction.Properties {
		public static IProperty DEPENDENT_FIELDS = null;

		static {
			// Runs once, when Properties first initializes, after DEPENDENT_FIELDS has been set to
			// null.
			FunctionalDependencyFunctionImpl.initIProperties();
		}
	}
}
