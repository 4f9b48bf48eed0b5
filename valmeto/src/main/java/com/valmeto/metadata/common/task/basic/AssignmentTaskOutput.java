/*
 * Declares a task output bound to a single assignment expression.
 */
package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.TaskOutput;
import com.valmeto.metadata.common.task.basic.impl.AssignmentTaskOutputImpl;

public interface AssignmentTaskOutput extends TaskOutput {
	IClass ICLASS = BasicIPackage.I_INSTANCE.getAssignmentTaskOutputIClass();

	/**
	 * May return null while no expression has been set, since the implementation starts with none.
	 */
	AssignmentExpression getExpression();
	void setExpression(AssignmentExpression value);

	public static class Properties extends TaskOutput.Properties {
		public static IProperty EXPRESSION = null;

		static {
			AssignmentTaskOutputImpl.initIProperties();
		}
	}
}
