/*
 * Declares the factory for the basic task package, with one creation method for each of its seven
 * model types.
 */
package com.valmeto.metadata.common.task.basic;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.task.basic.impl.BasicIFactoryImpl;

public interface BasicIFactory extends IFactory {
	BasicIFactory I_INSTANCE = new BasicIFactoryImpl();

	StartTask createStartTask();
	EndTask createEndTask();
	IntermediateEventTask createIntermediateEventTask();
	ExclusiveGatewayTask createExclusiveGatewayTask();
	AssignmentTask createAssignmentTask();
	AssignmentExpression createAssignmentExpression();
	AssignmentTaskOutput createAssignmentTaskOutput();
}
