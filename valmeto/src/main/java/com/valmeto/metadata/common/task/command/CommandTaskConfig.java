/*
 * Model contract for command settings: a working directory and integer lengths for standard output
 * and standard error, each held in a boxed receiver object.
 */
package com.valmeto.metadata.common.task.command;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.command.impl.CommandTaskConfigImpl;

public interface CommandTaskConfig {
	IClass ICLASS = CommandIPackage.I_INSTANCE.getCommandTaskConfigIClass();

	StringBoxedReceiverObject getWorkingDirectory();
	void setWorkingDirectory(StringBoxedReceiverObject value);

	IntegerBoxedReceiverObject getStdOutLength();
	void setStdOutLength(IntegerBoxedReceiverObject value);

	IntegerBoxedReceiverObject getStdErrorLength();
	void setStdErrorLength(IntegerBoxedReceiverObject value);

	public static class Properties {
		public static IProperty WORKING_DIRECTORY = null;
		public static IProperty STD_OUT_LENGTH = null;
		public static IProperty STD_ERROR_LENGTH = null;

		static {
			// The three descriptors start as null and are assigned from the class's full property
			// list when Properties is first loaded.
			CommandTaskConfigImpl.initIProperties();
		}
	}
}
