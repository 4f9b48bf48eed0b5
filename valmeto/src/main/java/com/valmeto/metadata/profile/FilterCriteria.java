/*
 * Declares a filter made of a condition string, a FilterMode that chooses between expression and
 * SQL, and an enabled flag.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.FilterCriteriaImpl;

/**
 * Extends no other interface, unlike most profile types, so it has no name and no inherited
 * properties.
 */
public interface FilterCriteria {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getFilterCriteriaIClass();

	String getCondition();
	void setCondition(String value);

	FilterMode getFilterMode();
	void setFilterMode(FilterMode value);

	boolean isEnabled();
	void setEnabled(boolean value);

	public static class Properties {
		public static IProperty CONDITION = null;
		public static IProperty FILTER_MODE = null;
		public static IProperty ENABLED = null;

		static {
			FilterCriteriaImpl.initIProperties();
		}
	}
}
