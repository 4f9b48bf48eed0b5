/*
 * Interface for a source transformation, a resource-access transformation that holds a list of
 * SourceDataInterface objects.
 */
package com.valmeto.metadata.common.transformation.source;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import com.valmeto.metadata.common.transformation.source.impl.SourceTxImpl;
import java.util.List;

public interface SourceTx extends ResourceAccessTx {
	IClass ICLASS = SourceIPackage.I_INSTANCE.getSourceTxIClass();

	List<SourceDataInterface> getSourceInterfaces();
	boolean hasSourceInterfaces();

	public static class Properties extends ResourceAccessTx.Properties {
		public static IProperty SOURCE_INTERFACES = null;

		static {
			// The first use of a Properties field runs SourceTxImpl.initIProperties, which fills
			// SOURCE_INTERFACES; it stays null until then.
			SourceTxImpl.initIProperties();
		}
	}
}
