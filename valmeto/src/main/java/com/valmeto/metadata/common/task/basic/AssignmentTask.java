/*
 * Declares a task that holds a list of assignment expressions as its own property.
 */
package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.basic.impl.AssignmentTaskImpl;
import java.util.List;

public interface AssignmentTask extends AbstractTask {
	IClass ICLASS = BasicIPackage.I_INSTANCE.getAssignmentTaskIClass();

	List<AssignmentExpression> getExpressions();
	/**
	 * Tells whether any expressions exist without the getter's side effect, because the
	 * implementation creates the list lazily in the getter.
	 */
	boolean hasExpressions();

	public static class Properties extends AbstractTask.Properties {
		public static IProperty EXPRESSIONS = null;

		static {
			AssignmentTaskImpl.initIProperties();
		}
	}
}
