/*
 * Factory contract for the command package's two object types, with a shared instance created when
 * the interface initializes.
 */
package com.valmeto.metadata.common.task.command;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.task.command.impl.CommandIFactoryImpl;

public interface CommandIFactory extends IFactory {
	CommandIFactory I_INSTANCE = new CommandIFactoryImpl();

	CommandTask createCommandTask();
	CommandTaskConfig createCommandTaskConfig();
}
