/*
 * Interface for a source data interface, a resource-access data interface whose source fields are
 * SourceTxField objects. ICLASS and Properties take their values from the registered source
 * package.
 */
package com.valmeto.metadata.common.transformation.source;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessDataInterface;
import com.valmeto.metadata.common.transformation.source.impl.SourceDataInterfaceImpl;
import java.util.List;

public interface SourceDataInterface extends ResourceAccessDataInterface {
	/**
	 * Reading ICLASS initializes SourceIPackage.I_INSTANCE, which runs SourceIPackageImpl.init().
	 */
	IClass ICLASS = SourceIPackage.I_INSTANCE.getSourceDataInterfaceIClass();

	List<SourceTxField> getSourceFields();
	boolean hasSourceFields();

	public static class Properties extends ResourceAccessDataInterface.Properties {
		public static IProperty SOURCE_FIELDS = null;

		static {
			// The static block runs after the SOURCE_FIELDS = null initializer above, so the value
			// set here is not overwritten by null.
			SourceDataInterfaceImpl.initIProperties();
		}
	}
}
