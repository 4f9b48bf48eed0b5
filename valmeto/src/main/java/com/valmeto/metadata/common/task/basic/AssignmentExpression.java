/*
 * Declares an assignment expression model type that holds one expression string.
 */
package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.task.basic.impl.AssignmentExpressionImpl;

public interface AssignmentExpression {
	IClass ICLASS = BasicIPackage.I_INSTANCE.getAssignmentExpressionIClass();

	String getExpressionString();
	void setExpressionString(String value);

	public static class Properties {
		public static IProperty EXPRESSION_STRING = null;

		static {
			// Runs when Properties is first loaded and sets EXPRESSION_STRING, which is null
			// before that.
			AssignmentExpressionImpl.initIProperties();
		}
	}
}
