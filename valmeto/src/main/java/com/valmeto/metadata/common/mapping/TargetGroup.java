/*
 * Declares the metadata class handle for a target group, which has no property constants of its
 * own.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;

public interface TargetGroup {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getTargetGroupIClass();

	public static class Properties {
	}
}
