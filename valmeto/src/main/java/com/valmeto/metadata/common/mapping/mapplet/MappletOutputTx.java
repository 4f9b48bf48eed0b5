/*
 * Declares a transformation that holds a list of mapplet output interfaces. The OUTPUT_INTERFACES
 * handle stays null until Properties is initialized and its static block runs
 * MappletOutputTxImpl.initIProperties.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletOutputTxImpl;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public interface MappletOutputTx extends AbstractTransformation {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletOutputTxIClass();

	List<MappletOutputInterface> getOutputInterfaces();
	boolean hasOutputInterfaces();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty OUTPUT_INTERFACES = null;

		static {
			MappletOutputTxImpl.initIProperties();
		}
	}
}
