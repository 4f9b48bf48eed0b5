/*
 * Metadata contract for the command package; loading the interface runs
 * CommandIPackageImpl.init(), so I_INSTANCE is the registered package.
 */
package com.valmeto.metadata.common.task.command;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.task.command.impl.CommandIPackageImpl;

public interface CommandIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.task.command";

	CommandIPackage I_INSTANCE = CommandIPackageImpl.init();

	IClass getCommandTaskIClass();
	IClass getCommandTaskConfigIClass();
}
