/*
 * Declares the task package's metadata interface; its shared instance comes from init, and it
 * exposes the AbstractTask class.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.task.impl.TaskIPackageImpl;

public interface TaskIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.task";

	TaskIPackage I_INSTANCE = TaskIPackageImpl.init();

	IClass getAbstractTaskIClass();
}
