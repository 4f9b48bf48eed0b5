/*
 * Declares a named element that groups a list of transformation data interfaces, read through
 * getDataInterfaces with hasDataInterfaces as the check. DATA_INTERFACES stays null until
 * Properties is initialized and MappletInterfaceCardinalityImpl.initIProperties runs.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletInterfaceCardinalityImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import java.util.List;

public interface MappletInterfaceCardinality extends NamedElement {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletInterfaceCardinalityIClass();

	List<TransformationDataInterface> getDataInterfaces();
	boolean hasDataInterfaces();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DATA_INTERFACES = null;

		static {
			MappletInterfaceCardinalityImpl.initIProperties();
		}
	}
}
