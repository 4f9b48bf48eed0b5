/*
 * Root content of a WSDL model: one anonymous XSD schema plus lists of messages, port types and
 * bindings. Each list has a matching has-check. The type is neither named nor extensible, and its
 * Properties constants are set up through DefinitionImpl.initIProperties().
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.wsdl.impl.DefinitionImpl;
import java.util.List;

public interface Definition {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getDefinitionIClass();

	Schema getAnonymousSchema();
	void setAnonymousSchema(Schema value);

	List<Message> getMessages();
	boolean hasMessages();

	List<PortType> getPortTypes();
	boolean hasPortTypes();

	List<Binding> getBindings();
	boolean hasBindings();

	public static class Properties {
		public static IProperty ANONYMOUS_SCHEMA = null;
		public static IProperty MESSAGES = null;
		public static IProperty PORT_TYPES = null;
		public static IProperty BINDINGS = null;

		static {
			DefinitionImpl.initIProperties();
		}
	}
}
