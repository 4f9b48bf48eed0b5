/*
 * Declares a transformation that refers to a Mapping as its mapplet and holds lists of mapplet
 * interfaces and interface cardinalities. Its three property handles stay null until Properties is
 * initialized, when the static block runs MappletTxImpl.initIProperties to fill them.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface MappletTx extends AbstractTransformation {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletTxIClass();

	Mapping getMapplet();
	void setMapplet(Mapping value);

	List<MappletInterface> getMappletInterfaces();
	boolean hasMappletInterfaces();

	List<MappletInterfaceCardinality> getInterfaceCardinalities();
	boolean hasInterfaceCardinalities();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty MAPPLET = null;
		public static IProperty MAPPLET_INTERFACES = null;
		public static IProperty INTERFACE_CARDINALITIES = null;

		static {
			MappletTxImpl.initIProperties();
		}
	}
}
