/*
 * Declares a rule field binding whose source is a single table column.
 */
package com.valmeto.metadata.relational.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.sourcespec.impl.TableRuleFieldBindingImpl;

public interface TableRuleFieldBinding extends RuleFieldBinding {
	/**
	 * Reading this constant triggers the source-spec package's initialization if it has not run
	 * yet.
	 */
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getTableRuleFieldBindingIClass();

	Column getSourceColumn();
	void setSourceColumn(Column value);

	/**
	 * SOURCE_COLUMN is declared null; the static block calls
	 * TableRuleFieldBindingImpl.initIProperties the first time this nested class is used, and that
	 * call assigns it.
	 */
	public static class Properties extends RuleFieldBinding.Properties {
		public static IProperty SOURCE_COLUMN = null;

		static {
			TableRuleFieldBindingImpl.initIProperties();
		}
	}
}
