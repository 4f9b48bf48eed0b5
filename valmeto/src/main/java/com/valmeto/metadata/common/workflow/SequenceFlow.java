/*
 * Declares a link between workflow steps that carries a condition string and a default flag, each
 * with a getter and a setter.
 */
package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.workflow.impl.SequenceFlowImpl;

public interface SequenceFlow extends NamedElement {
	IClass ICLASS = WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass();

	String getCondition();
	void setCondition(String value);

	boolean isIsDefault();
	void setIsDefault(boolean value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty CONDITION = null;
		public static IProperty IS_DEFAULT = null;

		static {
			// Loading Properties runs SequenceFlowImpl.initIProperties, so CONDITION and
			// IS_DEFAULT stay null until this nested class is initialized.
			SequenceFlowImpl.initIProperties();
		}
	}
}
