/*
 * Lets a type expose its user-defined parameters as a list, together with hasParameters.
 */
package com.valmeto.metadata.common.parameter;

import java.util.List;

public interface WithParameters {
	List<UserDefinedParameter> getParameters();
	boolean hasParameters();
}
