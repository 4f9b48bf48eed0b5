/*
 * Declares a source specification whose source is a single relational record.
 */
package com.valmeto.metadata.relational.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.sourcespec.impl.TableSourceSpecImpl;

public interface TableSourceSpec extends SourceSpec {
	/**
	 * Reading this constant triggers the source-spec package's initialization if it has not run
	 * yet.
	 */
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getTableSourceSpecIClass();

	RelationalRecord getSourceTable();
	void setSourceTable(RelationalRecord value);

	/**
	 * SOURCE_TABLE is declared null; the static block calls TableSourceSpecImpl.initIProperties
	 * the first time this nested class is used, and that call assigns it.
	 */
	public static class Properties extends SourceSpec.Properties {
		public static IProperty SOURCE_TABLE = null;

		static {
			TableSourceSpecImpl.initIProperties();
		}
	}
}
