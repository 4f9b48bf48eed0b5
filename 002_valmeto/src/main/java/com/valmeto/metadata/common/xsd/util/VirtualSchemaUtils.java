package com.valmeto.metadata.common.xsd.util;

import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The virtual schema of a web service operation: global elements made for the operation's
 * messages in the namespace VIRTUAL_NAMESPACE (prefix INFA_VIRTUAL_NS_PREFIX in XPaths). Content
 * that is kept as text has the virtual string type.
 */
public final class VirtualSchemaUtils {

	public static final String VIRTUAL_NS_PREFIX = "INFA_VIRTUAL_NS_PREFIX";
	public static final String VIRTUAL_NAMESPACE = "http://www.valmeto.com/xsd/virtual";
	public static final String VIRTUAL_STRING_TYPE_NAME = "VirtualString";

	private VirtualSchemaUtils() {
	}

	public static boolean isVirtualStringType(XSDTypeDefinition type) {
		return type != null && VIRTUAL_STRING_TYPE_NAME.equals(type.getName())
				&& VIRTUAL_NAMESPACE.equals(type.getTargetNamespace());
	}
}
