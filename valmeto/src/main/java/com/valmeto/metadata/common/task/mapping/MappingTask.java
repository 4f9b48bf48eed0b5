/*
 * Describes a task that holds a mapping and a config object, with ICLASS taken from the mapping
 * package. The nested Properties fields start null and are filled by
 * MappingTaskImpl.initIProperties when Properties first loads, from positions 2 and 3 of the
 * class's full property list.
 */
package com.valmeto.metadata.common.task.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.mapping.impl.MappingTaskImpl;

public interface MappingTask extends AbstractTask {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getMappingTaskIClass();

	Mapping getMapping();
	void setMapping(Mapping value);

	MappingTaskConfig getMappingTaskConfig();
	void setMappingTaskConfig(MappingTaskConfig value);

	public static class Properties extends AbstractTask.Properties {
		public static IProperty MAPPING = null;
		public static IProperty MAPPING_TASK_CONFIG = null;

		static {
			MappingTaskImpl.initIProperties();
		}
	}
}
