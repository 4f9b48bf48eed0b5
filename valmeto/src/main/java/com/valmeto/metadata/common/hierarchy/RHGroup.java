/*
 * Declares a group whose port is a ComplexType and which holds lists of HPort and InjectionPoint
 * entries, with its class descriptor and property handles.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.RHGroupImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public interface RHGroup {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getRHGroupIClass();

	ComplexType getPort();
	void setPort(ComplexType value);

	List<HPort> getPorts();
	boolean hasPorts();

	List<InjectionPoint> getInjectionPoints();
	boolean hasInjectionPoints();

	public static class Properties {
		/**
		 * Each handle is null until RHGroupImpl's initializer runs from the static block.
		 */
		public static IProperty PORT = null;
		public static IProperty PORTS = null;
		public static IProperty INJECTION_POINTS = null;

		static {
			RHGroupImpl.initIProperties();
		}
	}
}
