/*
 * Describes a named flat byte record layout: its list of columns, the strategy that structures its
 * records, a default decimal separator string and a code page object. The Properties descriptors
 * start as null and are filled by FlatByteDefinitionImpl.initIProperties in the static block. Java
 * runs that block after the null initializers, the first time the nested class is used.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.flatbyte.datarecord.impl.FlatByteDefinitionImpl;
import java.util.List;

public interface FlatByteDefinition extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getFlatByteDefinitionIClass();

	List<FlatByteColumn> getColumns();
	boolean hasColumns();

	RecordStrategy getRecordStrategy();
	void setRecordStrategy(RecordStrategy value);

	String getDefaultDecimalSeparator();
	void setDefaultDecimalSeparator(String value);

	CodePage getCodePageObject();
	void setCodePageObject(CodePage value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty COLUMNS = null;
		public static IProperty RECORD_STRATEGY = null;
		public static IProperty DEFAULT_DECIMAL_SEPARATOR = null;
		public static IProperty CODE_PAGE_OBJECT = null;

		static {
			FlatByteDefinitionImpl.initIProperties();
		}
	}
}
