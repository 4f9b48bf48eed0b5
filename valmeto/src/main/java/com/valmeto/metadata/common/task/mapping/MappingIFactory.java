/*
 * Declares how a mapping task and its config are created; I_INSTANCE holds the shared factory that
 * the mapping package is built with.
 */
package com.valmeto.metadata.common.task.mapping;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.task.mapping.impl.MappingIFactoryImpl;

public interface MappingIFactory extends IFactory {
	MappingIFactory I_INSTANCE = new MappingIFactoryImpl();

	MappingTask createMappingTask();
	MappingTaskConfig createMappingTaskConfig();
}
