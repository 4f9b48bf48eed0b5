/*
 * Logical node type holding a list of logical fields. Reading Properties.FIELDS first runs its
 * static block, which fills the handle through L_NodeImpl.initIProperties after the null
 * initializer has run.
 */
package com.valmeto.adapter.sdkadapter.logical;

import com.valmeto.adapter.sdkadapter.logical.impl.L_NodeImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface L_Node extends NamedElement {
	IClass ICLASS = LogicalIPackage.I_INSTANCE.getL_NodeIClass();

	List<L_FieldBase> getFields();
	boolean hasFields();

	public static class Properties extends NamedElement.Properties {
		public static IProperty FIELDS = null;

		static {
			L_NodeImpl.initIProperties();
		}
	}
}
