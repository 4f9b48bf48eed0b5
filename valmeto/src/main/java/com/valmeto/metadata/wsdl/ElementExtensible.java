package com.valmeto.metadata.wsdl;

import java.util.List;

/**
 * Shared contract for every element that carries a list of extensibility elements.
 */
public interface ElementExtensible {
	List<ExtensibilityElement> getExtensibilityElements();
	boolean hasExtensibilityElements();
}
