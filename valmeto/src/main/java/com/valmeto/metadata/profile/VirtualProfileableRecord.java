/*
 * Holds an all-columns-selected flag and a list of selected column names as strings. Both
 * IProperty handles are filled by VirtualProfileableRecordImpl.initIProperties when Properties
 * initializes.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.VirtualProfileableRecordImpl;
import java.util.List;

public interface VirtualProfileableRecord {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getVirtualProfileableRecordIClass();

	boolean isAllColumnsSelected();
	void setAllColumnsSelected(boolean value);

	List<String> getSelectedColumns();
	boolean hasSelectedColumns();

	public static class Properties {
		public static IProperty ALL_COLUMNS_SELECTED = null;
		public static IProperty SELECTED_COLUMNS = null;

		static {
			VirtualProfileableRecordImpl.initIProperties();
		}
	}
}
