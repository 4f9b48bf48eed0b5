/*
 * Declares the model interface for a data adapter: a NamedElement with three string settings and
 * three multi-valued lists of supported DSO type names, implemented ComponentInterface
 * capabilities and AdapterLibrary entries. The lists are reached only through getters, each with a
 * has-method to test for content.
 */
package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.adapter.impl.DataAdapterImpl;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface DataAdapter extends NamedElement {
	IClass ICLASS = AdapterIPackage.I_INSTANCE.getDataAdapterIClass();

	String getProviderClass();
	void setProviderClass(String value);

	String getVersion();
	void setVersion(String value);

	String getRuntimeConfigType();
	void setRuntimeConfigType(String value);

	List<String> getSupportedDSOTypes();
	boolean hasSupportedDSOTypes();

	List<ComponentInterface> getImplementedCapabilities();
	boolean hasImplementedCapabilities();

	List<AdapterLibrary> getLibraries();
	boolean hasLibraries();

	/**
	 * Extends NamedElement.Properties, so inherited handles are reachable here too; the fields
	 * below stay null until the static block runs DataAdapterImpl.initIProperties on first use of
	 * this class.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty PROVIDER_CLASS = null;
		public static IProperty VERSION = null;
		public static IProperty RUNTIME_CONFIG_TYPE = null;
		public static IProperty SUPPORTED_D_S_O_TYPES = null;
		public static IProperty IMPLEMENTED_CAPABILITIES = null;
		public static IProperty LIBRARIES = null;

		static {
			DataAdapterImpl.initIProperties();
		}
	}
}
