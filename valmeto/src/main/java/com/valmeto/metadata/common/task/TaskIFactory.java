/*
 * Declares the shared factory instance for the task package, with no creation methods.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.task.impl.TaskIFactoryImpl;

public interface TaskIFactory extends IFactory {
	TaskIFactory I_INSTANCE = new TaskIFactoryImpl();
}
