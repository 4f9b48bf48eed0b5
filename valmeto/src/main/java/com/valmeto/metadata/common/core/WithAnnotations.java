/*
 * Declares read access to an element's annotation list and a check for any annotations.
 */
package com.valmeto.metadata.common.core;

import java.util.List;

public interface WithAnnotations {
	List<Annotation> getAnnotations();
	boolean hasAnnotations();
}
