/*
 * Declares a named logical schema carrying a physical name; its PHYSICAL_NAME handle is bound by
 * LogicalSchemaImpl.initIProperties from the static block of the nested Properties class.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.relational.datarecord.impl.LogicalSchemaImpl;

public interface LogicalSchema extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getLogicalSchemaIClass();

	String getPhysicalName();
	void setPhysicalName(String value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty PHYSICAL_NAME = null;

		static {
			LogicalSchemaImpl.initIProperties();
		}
	}
}
