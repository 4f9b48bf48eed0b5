/*
 * Creates the basic package's task model objects for the runtime, dispatching on the type id of an
 * IClass that must belong to BasicIPackage. Ids 0 to 6 map to the seven typed create methods in
 * declaration order. Proxies exist only for the four simple tasks and the assignment task, and
 * neither datatype conversion accepts any type.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.task.basic.AssignmentExpression;
import com.valmeto.metadata.common.task.basic.AssignmentTask;
import com.valmeto.metadata.common.task.basic.AssignmentTaskOutput;
import com.valmeto.metadata.common.task.basic.BasicIFactory;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.basic.EndTask;
import com.valmeto.metadata.common.task.basic.ExclusiveGatewayTask;
import com.valmeto.metadata.common.task.basic.IntermediateEventTask;
import com.valmeto.metadata.common.task.basic.StartTask;

public class BasicIFactoryImpl extends IFactoryImpl implements BasicIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Rejects a class from another package before the cast to ITypeInternal and the id lookup.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// For example, the IClass of AssignmentTask has id 4 and leads to createAssignmentTask; an
		// id outside 0 to 6 throws.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createStartTask();
			case 1: return (T) createEndTask();
			case 2: return (T) createIntermediateEventTask();
			case 3: return (T) createExclusiveGatewayTask();
			case 4: return (T) createAssignmentTask();
			case 5: return (T) createAssignmentExpression();
			case 6: return (T) createAssignmentTaskOutput();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// Ids 0 to 4 get a proxy built through each class's identity constructor; ids 5 and 6, the
		// expression and the task output, fall to the default and throw InstantiationException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new StartTaskImpl(identity);
			case 1: return (T) new EndTaskImpl(identity);
			case 2: return (T) new IntermediateEventTaskImpl(identity);
			case 3: return (T) new ExclusiveGatewayTaskImpl(identity);
			case 4: return (T) new AssignmentTaskImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// With no cases, both conversions throw IllegalArgumentException for every datatype.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public StartTask createStartTask() {
		return new StartTaskImpl();
	}

	public EndTask createEndTask() {
		return new EndTaskImpl();
	}

	public IntermediateEventTask createIntermediateEventTask() {
		return new IntermediateEventTaskImpl();
	}

	public ExclusiveGatewayTask createExclusiveGatewayTask() {
		return new ExclusiveGatewayTaskImpl();
	}

	/**
	 * AssignmentTaskImpl binds its IClass in its constructor, so unlike createSourceable this
	 * method needs no iSetIClass call; the same holds for the expression and output below.
	 */
	public AssignmentTask createAssignmentTask() {
		return new AssignmentTaskImpl();
	}

	public AssignmentExpression createAssignmentExpression() {
		return new AssignmentExpressionImpl();
	}

	public AssignmentTaskOutput createAssignmentTaskOutput() {
		return new AssignmentTaskOutputImpl();
	}

	public IPackage getPackage() {
		// This is also the package that create and createProxy check membership against.
		return BasicIPackage.I_INSTANCE;
	}
}
