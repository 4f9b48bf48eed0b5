/*
 * Defines a named index over a list of SAPField entries, with a has-method beside the list getter;
 * Properties fills INDEX_FIELDS through SAPIndexImpl when the nested class loads.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.impl.SAPIndexImpl;
import java.util.List;

public interface SAPIndex extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPIndexIClass();

	List<SAPField> getIndexFields();
	boolean hasIndexFields();

	public static class Properties extends NamedElement.Properties {
		public static IProperty INDEX_FIELDS = null;

		static {
			SAPIndexImpl.initIProperties();
		}
	}
}
