/*
 * Defines a named table that holds a list of columns, plus its metadata class and a property
 * handle filled when Properties first loads.
 */
package com.valmeto.metadata.pwx.ics.datamap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.pwx.ics.datamap.impl.TableImpl;
import java.util.List;

public interface Table extends NamedElement {
	IClass ICLASS = DatamapIPackage.I_INSTANCE.getTableIClass();

	List<Column> getColumns();
	boolean hasColumns();

	public static class Properties extends NamedElement.Properties {
		public static IProperty COLUMNS = null;

		static {
			TableImpl.initIProperties();
		}
	}
}
