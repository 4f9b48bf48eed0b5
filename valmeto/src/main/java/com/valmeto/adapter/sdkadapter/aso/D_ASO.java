/*
 * Model interface for a named element that holds an extension id string and two lists, nodes and
 * projections; the has-methods report whether a list is non-empty. The Properties handles stay
 * null until the nested class's static initializer calls D_ASOImpl.initIProperties().
 */
package com.valmeto.adapter.sdkadapter.aso;

import com.valmeto.adapter.sdkadapter.aso.impl.D_ASOImpl;
import com.valmeto.adapter.sdkadapter.logical.L_Node;
import com.valmeto.adapter.sdkadapter.projection.D_Projection;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface D_ASO extends NamedElement {
	IClass ICLASS = AsoIPackage.I_INSTANCE.getD_ASOIClass();

	String getExtensionId();
	void setExtensionId(String value);

	List<L_Node> getNodes();
	boolean hasNodes();

	List<D_Projection> getProjections();
	boolean hasProjections();

	public static class Properties extends NamedElement.Properties {
		public static IProperty EXTENSION_ID = null;
		public static IProperty NODES = null;
		public static IProperty PROJECTIONS = null;

		static {
			D_ASOImpl.initIProperties();
		}
	}
}
