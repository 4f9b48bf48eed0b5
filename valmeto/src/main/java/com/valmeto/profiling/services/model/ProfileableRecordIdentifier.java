/*
 * Model type without properties; ModelIPackage supplies its class descriptor.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ProfileableRecordIdentifier {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileableRecordIdentifierIClass();

	public static class Properties {
	}
}
