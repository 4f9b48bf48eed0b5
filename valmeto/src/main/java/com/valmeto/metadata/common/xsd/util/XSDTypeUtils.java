package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.utils.xpath.XPathNode;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;
import org.eclipse.xsd.util.XSDConstants;

/**
 * The platform data type that holds the value of an element or attribute of an XML schema.
 */
public final class XSDTypeUtils {

	/**
	 * Built-in XML schema types to platform types; a type not listed takes the entry of the
	 * nearest built-in type it is derived from.
	 */
	private static final Map<String, DataType> BUILT_IN_TYPES = new HashMap<String, DataType>();

	static {
		for (String name : new String[] { "anySimpleType", "string", "boolean", "anyURI", "QName", "NOTATION",
				"duration", "gYearMonth", "gYear", "gMonthDay", "gDay", "gMonth" }) {
			BUILT_IN_TYPES.put(name, Platform.stringDT);
		}
		// These fit in an int. long and unsignedInt do not (unsignedInt reaches 4294967295), so
		// they map to bigint.
		for (String name : new String[] { "int", "short", "byte", "unsignedShort", "unsignedByte" }) {
			BUILT_IN_TYPES.put(name, Platform.integerDT);
		}
		BUILT_IN_TYPES.put("long", Platform.bigIntegerDT);
		BUILT_IN_TYPES.put("unsignedInt", Platform.bigIntegerDT);
		BUILT_IN_TYPES.put("decimal", Platform.decimalDT);
		BUILT_IN_TYPES.put("float", Platform.doubleDT);
		BUILT_IN_TYPES.put("double", Platform.doubleDT);
		BUILT_IN_TYPES.put("dateTime", Platform.dateDT);
		BUILT_IN_TYPES.put("date", Platform.dateDT);
		BUILT_IN_TYPES.put("time", Platform.dateDT);
		BUILT_IN_TYPES.put("hexBinary", Platform.binaryDT);
		BUILT_IN_TYPES.put("base64Binary", Platform.binaryDT);
	}

	private XSDTypeUtils() {
	}

	/**
	 * @return the platform type of the node's simple content (integer, bigint, decimal, double,
	 *         date/time, binary or string; lists and unions are strings); null when the node has
	 *         no simple content
	 */
	public static DataType getPlatformDataType(XPathNode node) {
		Object type = node.getAdapter(XSDTypeDefinition.class);
		if (type instanceof XSDComplexTypeDefinition) {
			// A complex type counts only through its content type; element-only or empty content
			// is not a simple type, so such a node gives null.
			type = ((XSDComplexTypeDefinition) type).getContentType();
		}
		if (!(type instanceof XSDSimpleTypeDefinition)) {
			return null;
		}
		XSDSimpleTypeDefinition simpleType = (XSDSimpleTypeDefinition) type;
		// Lists and unions are strings whatever their item or member types.
		if (simpleType.getVariety() != XSDVariety.ATOMIC_LITERAL) {
			return Platform.stringDT;
		}
		while (simpleType != null) {
			// Only types in the schema-for-schemas namespace are looked up, so a user type named
			// int is not taken for the built-in one. A type not listed, such as integer, walks up
			// to decimal and gives decimal.
			if (XSDConstants.isSchemaForSchemaNamespace(simpleType.getTargetNamespace())) {
				DataType dataType = BUILT_IN_TYPES.get(simpleType.getName());
				if (dataType != null) {
					return dataType;
				}
			}
			XSDSimpleTypeDefinition baseType = simpleType.getBaseTypeDefinition();
			// A type that is its own base ends the walk.
			simpleType = baseType == simpleType ? null : baseType;
		}
		return Platform.stringDT;
	}
}
