/*
 * Declares the target transaction, which adds a list of target data interfaces, a load scope and a
 * reject-overflow flag to the resource access transaction. The nested Properties holds handles for
 * these three properties. They stay null until TargetTxImpl.initIProperties runs from the static
 * block on first use of that class.
 */
package com.valmeto.metadata.common.transformation.target;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import com.valmeto.metadata.common.transformation.target.impl.TargetTxImpl;
import java.util.List;

public interface TargetTx extends ResourceAccessTx {
	IClass ICLASS = TargetIPackage.I_INSTANCE.getTargetTxIClass();

	List<TargetDataInterface> getTargetInterfaces();
	boolean hasTargetInterfaces();

	LoadScopeKind getLoadScope();
	void setLoadScope(LoadScopeKind value);

	boolean isRejectOverflow();
	void setRejectOverflow(boolean value);

	public static class Properties extends ResourceAccessTx.Properties {
		public static IProperty TARGET_INTERFACES = null;
		public static IProperty LOAD_SCOPE = null;
		public static IProperty REJECT_OVERFLOW = null;

		static {
			TargetTxImpl.initIProperties();
		}
	}
}
