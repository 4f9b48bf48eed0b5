/*
 * Declares the Soap2RTx transformation type: an hcomponent reference, a list of ComplexType
 * entries, a list of Soap2RDataInterface entries and a BindingOperation reference. The two lists
 * have only getters and has-checks and no setters, so callers change their contents through the
 * returned List. Properties holds one IProperty handle per property, filled by
 * Soap2RTxImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.metadata.common.transformation.soap2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.soap2rtx.impl.Soap2RTxImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.wsdl.BindingOperation;
import java.util.List;

public interface Soap2RTx extends AbstractTransformation {
	IClass ICLASS = Soap2rtxIPackage.I_INSTANCE.getSoap2RTxIClass();

	HComponent getHcomponent();
	void setHcomponent(HComponent value);

	List<ComplexType> getTypes();
	boolean hasTypes();

	List<Soap2RDataInterface> getSoap2rDataInterfaces();
	boolean hasSoap2rDataInterfaces();

	BindingOperation getBindingOperation();
	void setBindingOperation(BindingOperation value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty HCOMPONENT = null;
		public static IProperty TYPES = null;
		public static IProperty SOAP2R_DATA_INTERFACES = null;
		public static IProperty BINDING_OPERATION = null;

		static {
			Soap2RTxImpl.initIProperties();
		}
	}
}
