/*
 * Typed view of a source operation that refers to one logical L_Node; ICLASS and Properties.NODE
 * expose its metadata, with NODE filled by D_NativeSourceImpl.initIProperties when Properties is
 * first initialized.
 */
package com.valmeto.adapter.sdkadapter.projection.sourceoperation;

import com.valmeto.adapter.sdkadapter.logical.L_Node;
import com.valmeto.adapter.sdkadapter.projection.D_OperationBase;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.impl.D_NativeSourceImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

public interface D_NativeSource extends D_OperationBase {
	IClass ICLASS = SourceoperationIPackage.I_INSTANCE.getD_NativeSourceIClass();

	L_Node getNode();
	void setNode(L_Node value);

	public static class Properties extends D_OperationBase.Properties {
		public static IProperty NODE = null;

		static {
			D_NativeSourceImpl.initIProperties();
		}
	}
}
