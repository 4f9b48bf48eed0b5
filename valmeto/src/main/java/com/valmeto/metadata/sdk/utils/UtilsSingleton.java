package com.valmeto.metadata.sdk.utils;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.adapter.AdapterIFactory;
import com.valmeto.metadata.common.adapter.AdapterLibrary;
import com.valmeto.metadata.common.adapter.DataAdapter;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.component.ComponentInterface;

/**
 * Utilities for the seed providers of adapters.
 */
public final class UtilsSingleton {

	/**
	 * Built eagerly once. The constructor is private, so this is the only instance.
	 */
	public static final UtilsSingleton INSTANCE = new UtilsSingleton();

	private final DataAdapterUtils dataAdapterUtils = new DataAdapterUtils();

	private UtilsSingleton() {
	}

	public DataAdapterUtils getDataAdapterUtils() {
		return dataAdapterUtils;
	}

	/**
	 * Builds data adapter seeds.
	 */
	public static final class DataAdapterUtils {

		private DataAdapterUtils() {
		}

		/**
		 * Starts a data adapter whose seed id is "&lt;providerClass&gt;.&lt;name&gt;", so name is the
		 * provider's field that holds it.
		 */
		public DataAdapterBuilder createDataAdapter(String providerClass, String name, String version, String runtimeConfigType) {
			DataAdapter dataAdapter = AdapterIFactory.I_INSTANCE.createDataAdapter();
			// The identity is set before the other fields. For providerClass "a.B" and name "x"
			// the id is "a.B.x".
			IMFRuntime.getInstance().getIObjectInfo(dataAdapter).setIdentityString(providerClass + "." + name);
			dataAdapter.setName(name);
			dataAdapter.setProviderClass(providerClass);
			dataAdapter.setVersion(version);
			dataAdapter.setRuntimeConfigType(runtimeConfigType);
			return new DataAdapterBuilder(dataAdapter);
		}
	}

	public static final class DataAdapterBuilder {

		private final DataAdapter dataAdapter;

		private DataAdapterBuilder(DataAdapter dataAdapter) {
			this.dataAdapter = dataAdapter;
		}

		/**
		 * The data source operation class (qualified name) that the adapter reads or writes.
		 */
		public DataAdapterBuilder addSupportedDSOType(String dsoType) {
			dataAdapter.getSupportedDSOTypes().add(dsoType);
			return this;
		}

		public DataAdapterBuilder addImplementedCapability(ComponentInterface capability) {
			dataAdapter.getImplementedCapabilities().add(capability);
			return this;
		}

		/**
		 * The native library that implements a capability on an operating system.
		 */
		public DataAdapterBuilder addLibrary(ComponentInterface capability, String libraryName, String entryPoint, OSSupportKind os) {
			// Each call adds a new library entry, even for a capability that already has one. It
			// does not add the capability to the implemented capabilities.
			AdapterLibrary library = AdapterIFactory.I_INSTANCE.createAdapterLibrary();
			library.setCapability(capability);
			library.setLibraryName(libraryName);
			library.setEntryPoint(entryPoint);
			library.setOs(os);
			dataAdapter.getLibraries().add(library);
			return this;
		}

		/**
		 * Returns the same adapter the builder has been changing. Later calls on the builder still
		 * modify it.
		 */
		public DataAdapter create() {
			return dataAdapter;
		}
	}
}
