package com.valmeto.metadata.seed;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.StorageSemantic;

/**
 * Builds the seeds of a database's type system for its seed provider class: the type system
 * "&lt;provider&gt;.typesystem" and its data types "&lt;provider&gt;.&lt;id&gt;", each mapped to the platform
 * data type that holds its values and storing them as that platform type does.
 */
public final class TypeSystemSeeds {

	private final Class<?> provider;
	/**
	 * One type system per instance. Every dataType call adds its type to it.
	 */
	private final TypeSystem typeSystem = TypesystemIFactory.I_INSTANCE.createTypeSystem();

	public TypeSystemSeeds(Class<?> provider, String name) {
		this.provider = provider;
		// For a provider class a.B the type system's id is "a.B.typesystem".
		IMFRuntime.getInstance().getIObjectInfo(typeSystem).setIdentityString(provider.getName() + ".typesystem");
		typeSystem.setName(name);
	}

	public TypeSystem getTypeSystem() {
		return typeSystem;
	}

	/**
	 * Adds a data type with its precision and scale ranges (minimum, maximum, default).
	 */
	public DataType dataType(String id, String name, DataType platformType, int precisionMinimum, int precisionMaximum,
			int precisionDefault, int scaleMinimum, int scaleMaximum, int scaleDefault) {
		DataType dataType = TypesystemIFactory.I_INSTANCE.createDataType();
		// For provider a.B and id "charDT" the id is "a.B.charDT", so ids must be unique within
		// one provider.
		IMFRuntime.getInstance().getIObjectInfo(dataType).setIdentityString(provider.getName() + "." + id);
		dataType.setName(name);
		StorageSemantic semantic = platformType.getSemantic();
		// Platform types without a semantic leave it unset. Otherwise the new type gets its own
		// semantic object, created from the class of the platform type's semantic.
		if (semantic != null) {
			dataType.setSemantic((StorageSemantic) IMFRuntime.getInstance().getIClass(semantic).create());
		}
		dataType.setPlatformType(platformType);
		// The ranges are stored as given, with no check that minimum, default and maximum are in
		// order.
		dataType.setPrecisionMinimum(precisionMinimum);
		dataType.setPrecisionMaximum(precisionMaximum);
		dataType.setPrecisionDefault(precisionDefault);
		dataType.setScaleMinimum(scaleMinimum);
		dataType.setScaleMaximum(scaleMaximum);
		dataType.setScaleDefault(scaleDefault);
		typeSystem.getDataTypes().add(dataType);
		return dataType;
	}

	/**
	 * Registers the provider's seeds; called last in its static initializer, once every seed is built.
	 */
	public void register() {
		try {
			// A SeedException is printed and not rethrown, so a failed registration does not abort
			// the provider's static initializer.
			IMFRuntime.getInstance().getSeedRegistry().register(provider);
		} catch (SeedException e) {
			e.printStackTrace();
		}
	}
}
