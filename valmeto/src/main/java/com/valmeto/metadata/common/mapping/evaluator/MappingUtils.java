package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.List;

/**
 * This class provides model-based utilities used for mapping.
 * 
 */
public final class MappingUtils
{

	// no instances
	private MappingUtils()
	{
	}

	/**
	 * Retrieves the first {@link Characteristic} with an {@link IClass} which is the same or one of the ancestors of the given {@link IClass}
	 * from the given obj.
	 * If none of the obj {@link Characteristic} are found or there are no {@link Characteristic}s, null is returned.
	 * This method may be used as in the following example, assuming there is an obj with a {@code MapperEngine} {@link Characteristic}:
	 * {@code
	 * MapperEngine mapperEngine = (MapperEngine) MappingUtils.getCharacteristic(obj, MapperEngine.ICLASS);
	 * }
	 * @param obj where the specific {@link Characteristic} is supposed to be retrieved from
	 * @param iclass {@link IClass} for which an ancestor or instance {@link Characteristic} is to be retrieved
	 * @return the first {@link Characteristic} of the given obj with an {@link IClass} which is the same or one of the ancestors of the given
	 *         {@link IClass}
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Characteristic> T getCharacteristic(Mapping obj, IClass iclass)
	{
		if (!obj.hasCharacteristics())
		{
			return null;
		}
		List<Characteristic> characteristics = obj.getCharacteristics();
		int count = characteristics.size();
		for (int i = 0; i < count; ++i)
		{
			Characteristic characteristic = characteristics.get(i);
			// Returns the first match in list order. When several characteristics share an
			// ancestor of iclass, their order decides which one is returned.
			if (isSameOrAncestorMetaClass(ValidationUtils.getMetaClass(characteristic), iclass))
			{
				return (T) characteristic;
			}
		}
		return null;
	}

	/**
	 * Returns true when metaClass equals ancestorMetaClass or has it somewhere in its superclass
	 * chain. A null metaClass always gives false.
	 */
	public static boolean isSameOrAncestorMetaClass(IClass metaClass, IClass ancestorMetaClass)
	{
		if (metaClass != null && metaClass == ancestorMetaClass)
		{
			return true;
		}
		// The loop stops either on the class whose direct superclass is the ancestor, or on null
		// after running off the top of the chain. A non-null result therefore means a match was
		// found.
		while (metaClass != null && metaClass.getSuperClass() != ancestorMetaClass)
		{
			metaClass = metaClass.getSuperClass();
		}
		return metaClass != null;
	}

	public static boolean isTransformationFieldPort(Object obj)
	{
		// Compares the exact metaclass, so subclasses of TransformationFieldPort do not count.
		// ModelUtils instead uses the ancestor-aware check.
		return ValidationUtils.getMetaClass(obj) == TransformationFieldPort.ICLASS;
	}

	public static boolean isNestedPort(Object obj)
	{
		return ValidationUtils.getMetaClass(obj) == NestedPort.ICLASS;
	}

	/**
	 * Returns the TransformationFieldPort for the given Port or null.
	 * If the Port is a TransformationFieldPort then it is returned.
	 * If the Port is a nested Port then the TransformationFieldPort in its hierarchy at the top is returned.
	 * If the Port is a simple port then null is returned.
	 */
	public static TransformationFieldPort getTransformationFieldPort(Port port)
	{
		if (isTransformationFieldPort(port))
		{
			return (TransformationFieldPort) port;
		}
		if (isNestedPort(port))
		{
			// Climbs the parent chain until it reaches a field port. If a parent in the chain is
			// neither a field port nor a nested port, the result is null.
			return getTransformationFieldPort(((NestedPort) port).getParent());
		}
		return null;
	}

	public static TransformationField getTransformationField(Port port)
	{
		TransformationFieldPort result = getTransformationFieldPort(port);
		if (result != null)
		{
			return result.getTransformationField();
		}
		return null;
	}

	/**
	 * Creates a copy of the oldDiagnostic with the newFailureObject assigned instead of the oldDiagnostic failure object.
	 * This method can be used when assigning the diagnostic to another object instead of the one originally failed (for instance, to Mapping
	 * instead Instance).
	 * @param oldDiagnostic the diagnostic assigned to the original object
	 * @param newFailureObject the new object that replaces the original object that was previously assigned a failure
	 * @return the new Diagnostic with the replaced failure object
	 */

	public static Diagnostic assignFailureObject(Diagnostic oldDiagnostic, Object newFailureObject)
	{
		Diagnostic newDiagnostic = new Diagnostic();
		newDiagnostic.setRootObject(oldDiagnostic.getRootObject());
		newDiagnostic.setConstraintId(oldDiagnostic.getConstraintId());
		List<String> errorMessages = oldDiagnostic.getErrorMessages();
		int errorMessageCount = errorMessages.size();
		for (int i = 0; i < errorMessageCount; ++i)
		{
			newDiagnostic.addErrorMessage(errorMessages.get(i));
		}
		List<Object> failureObjects = oldDiagnostic.getFailureObjects();
		int failureObjectCount = failureObjects.size();
		for (int i = 0; i < failureObjectCount; ++i)
		{
			Object failureObject = failureObjects.get(i);
			// Every old failure object becomes newFailureObject, but each one keeps its own
			// properties. For example, three failures produce three entries on the same new
			// object.
			newDiagnostic.addFailureObject(newFailureObject, oldDiagnostic.getFailureProperties(failureObject));
		}

		return newDiagnostic;
	}

	/**
	 * Same copy as the two-argument form, but it fills a Diagnostic the caller supplies. Anything
	 * already in newDiagnostic stays, and its root and constraint id are overwritten.
	 */
	public static void assignFailureObject(Diagnostic oldDiagnostic, Diagnostic newDiagnostic, Object newFailureObject)
	{
		newDiagnostic.setRootObject(oldDiagnostic.getRootObject());
		newDiagnostic.setConstraintId(oldDiagnostic.getConstraintId());
		List<String> errorMessages = oldDiagnostic.getErrorMessages();
		int errorMessageCount = errorMessages.size();
		for (int i = 0; i < errorMessageCount; ++i)
		{
			newDiagnostic.addErrorMessage(errorMessages.get(i));
		}
		List<Object> failureObjects = oldDiagnostic.getFailureObjects();
		int failureObjectCount = failureObjects.size();
		for (int i = 0; i < failureObjectCount; ++i)
		{
			Object failureObject = failureObjects.get(i);
			newDiagnostic.addFailureObject(newFailureObject, oldDiagnostic.getFailureProperties(failureObject));
		}
	}

}
