/*
 * A named definition with an enabled flag and a list of VirtualProfileableRecord entries, whose
 * has method reports whether the list holds items. ENABLED and VIRTUAL_PROFILEABLE_RECORDS stay
 * null until the Properties static block calls VirtualFunctionDefinitionImpl.initIProperties.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.VirtualFunctionDefinitionImpl;
import java.util.List;

public interface VirtualFunctionDefinition extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getVirtualFunctionDefinitionIClass();

	boolean isEnabled();
	void setEnabled(boolean value);

	List<VirtualProfileableRecord> getVirtualProfileableRecords();
	boolean hasVirtualProfileableRecords();

	public static class Properties extends NamedElement.Properties {
		public static IProperty ENABLED = null;
		public static IProperty VIRTUAL_PROFILEABLE_RECORDS = null;

		static {
			VirtualFunctionDefinitionImpl.initIProperties();
		}
	}
}
