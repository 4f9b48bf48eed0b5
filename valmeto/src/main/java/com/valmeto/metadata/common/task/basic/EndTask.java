package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.task.AbstractTask;

/**
 * Declares the end task model type, an abstract task with no extra properties.
 */
public interface EndTask extends AbstractTask {
	IClass ICLASS = BasicIPackage.I_INSTANCE.getEndTaskIClass();

	public static class Properties extends AbstractTask.Properties {
	}
}
