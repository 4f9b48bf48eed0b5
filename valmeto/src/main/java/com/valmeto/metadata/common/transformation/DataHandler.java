/*
 * Declares a named element that exposes a list of data interfaces, with a has-check beside the
 * getter. Its single property handle starts null and is filled by DataHandlerImpl.initIProperties
 * when Properties first loads.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.DataHandlerImpl;
import java.util.List;

public interface DataHandler extends NamedElement {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getDataHandlerIClass();

	List<DataInterface> getDataInterfaces();
	boolean hasDataInterfaces();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DATA_INTERFACES = null;

		static {
			DataHandlerImpl.initIProperties();
		}
	}
}
