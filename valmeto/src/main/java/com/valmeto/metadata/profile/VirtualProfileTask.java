/*
 * A ProfileTask that also lists VirtualFunctionDefinition entries. Initializing its Properties
 * first initializes ProfileTask.Properties, so the inherited handles are set before
 * VIRTUAL_FUNCTION_DEFINITIONS.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.VirtualProfileTaskImpl;
import java.util.List;

public interface VirtualProfileTask extends ProfileTask {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getVirtualProfileTaskIClass();

	List<VirtualFunctionDefinition> getVirtualFunctionDefinitions();
	boolean hasVirtualFunctionDefinitions();

	public static class Properties extends ProfileTask.Properties {
		public static IProperty VIRTUAL_FUNCTION_DEFINITIONS = null;

		static {
			VirtualProfileTaskImpl.initIProperties();
		}
	}
}
