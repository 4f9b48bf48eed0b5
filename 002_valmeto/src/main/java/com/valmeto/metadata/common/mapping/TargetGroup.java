package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.impl.TargetGroupImpl;
import java.util.List;

public interface TargetGroup {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getTargetGroupIClass();

	List<Instance> getTargets();
	boolean hasTargets();

	public static class Properties {
		public static IProperty TARGETS = null;

		static {
			TargetGroupImpl.initIProperties();
		}
	}
}
