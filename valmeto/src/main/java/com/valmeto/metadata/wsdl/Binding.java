/*
 * Declares a binding model type with a QName and a list of binding operations. ICLASS comes from
 * the wsdl package, and BindingImpl fills the Properties handles when Properties is first
 * initialized.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.wsdl.impl.BindingImpl;
import java.util.List;

public interface Binding extends ElementExtensible {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getBindingIClass();

	QName getQName();
	void setQName(QName value);

	List<BindingOperation> getBindingOperations();
	boolean hasBindingOperations();

	public static class Properties {
		public static IProperty EXTENSIBILITY_ELEMENTS = null;
		public static IProperty Q_NAME = null;
		public static IProperty BINDING_OPERATIONS = null;

		static {
			BindingImpl.initIProperties();
		}
	}
}
