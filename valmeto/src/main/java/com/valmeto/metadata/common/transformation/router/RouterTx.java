/*
 * Declares the router transformation, which returns its router data interfaces as a list.
 */
package com.valmeto.metadata.common.transformation.router;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.router.impl.RouterTxImpl;
import java.util.List;

public interface RouterTx extends AbstractTransformation {
	IClass ICLASS = RouterIPackage.I_INSTANCE.getRouterTxIClass();

	List<RouterDataInterface> getRouterInterfaces();
	boolean hasRouterInterfaces();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Null until the static block runs RouterTxImpl.initIProperties when Properties is first
		 * initialized.
		 */
		public static IProperty ROUTER_INTERFACES = null;

		static {
			RouterTxImpl.initIProperties();
		}
	}
}
