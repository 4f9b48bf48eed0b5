/*
 * Exposes the datahandler DataInterface class and its data-element list accessors.
 */
package com.valmeto.metadata.common.datahandler;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.datahandler.impl.DataInterfaceImpl;
import java.util.List;

public interface DataInterface extends NamedElement {
	IClass ICLASS = DatahandlerIPackage.I_INSTANCE.getDataInterfaceIClass();

	List<DataElement> getDataElements();
	boolean hasDataElements();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DATA_ELEMENTS = null;

		static {
			// Reading DATA_ELEMENTS initializes NamedElement.Properties first, then runs this
			// block, which fills the field through DataInterfaceImpl.
			DataInterfaceImpl.initIProperties();
		}
	}
}
