package com.valmeto.sdk.tx.validator;

import com.valmeto.sdk.metadata.transformation.BasePatternTransformation;

import java.util.List;

/**
 * The validator an SDK adapter plug-in registers (extension point
 * com.valmeto.products.sdk.validatorRegistration, element validator, attributes resourceType and
 * implClass) for the transformation kinds it defines.
 */
public interface TransformationValidator {

	/**
	 * Checks the transformation and adds one message to errorList for each fault found.
	 */
	public void validateTx(BasePatternTransformation transformation, List<String> errorList);
}
