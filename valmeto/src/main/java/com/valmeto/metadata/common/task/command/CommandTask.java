/*
 * Model contract for a task that carries a command string and an optional config object.
 */
package com.valmeto.metadata.common.task.command;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.command.impl.CommandTaskImpl;

public interface CommandTask extends AbstractTask {
	IClass ICLASS = CommandIPackage.I_INSTANCE.getCommandTaskIClass();

	String getCommand();
	void setCommand(String value);

	CommandTaskConfig getCommandTaskConfig();
	void setCommandTaskConfig(CommandTaskConfig value);

	public static class Properties extends AbstractTask.Properties {
		public static IProperty COMMAND = null;
		public static IProperty COMMAND_TASK_CONFIG = null;

		static {
			// The descriptors start as null and are filled from the class metadata when Properties
			// is first loaded.
			CommandTaskImpl.initIProperties();
		}
	}
}
