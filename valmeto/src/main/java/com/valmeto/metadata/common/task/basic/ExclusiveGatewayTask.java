package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.task.AbstractTask;

/**
 * Declares the exclusive gateway task model type, an abstract task that adds no properties.
 */
public interface ExclusiveGatewayTask extends AbstractTask {
	IClass ICLASS = BasicIPackage.I_INSTANCE.getExclusiveGatewayTaskIClass();

	public static class Properties extends AbstractTask.Properties {
	}
}
