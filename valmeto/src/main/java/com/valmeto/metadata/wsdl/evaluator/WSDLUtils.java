/*
 * Static predicates that classify a WSDL binding operation: rpc style, encoded use, SOAP 1.1 and
 * 1.2 extension elements that disagree, or message parts with no schema element. Every type test
 * goes through isMetaClass, which compares an element's metaclass by identity with a SOAP ICLASS.
 * Checks at operation level reach the enclosing Binding through ValidationUtils.getContainer. They
 * then scan the input, output and fault extension elements in that order and return at the first
 * match.
 */
package com.valmeto.metadata.wsdl.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.wsdl.Binding;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.QName;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPBinding;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPBody;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPHeader;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPOperation;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Binding;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Body;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Fault;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Header;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Operation;

import java.util.List;

public final class WSDLUtils {
	
	public static final String RPC_WSDL_STYLE_NAME = "rpc";
	public static final String ENCODED_WSDL_ENCODING_NAME = "encoded";
	
	/**
	 * Check if the WSDL operation is RPC/literal or RPC/encoded
	 * @param operation
	 * @return true when the Binding parent or the operation declares the rpc style
	 */
	public static boolean isRPC(BindingOperation operation) {
		//check parent
		Binding binding = getBinding(operation);
		// The binding is checked first, so an rpc binding gives true even when the operation's own
		// element declares another style.
		for(ExtensibilityElement ee : binding.getExtensibilityElements()) {
			if(isRPC(ee))
				return true;
		}
		//check self
		for(ExtensibilityElement ee : operation.getExtensibilityElements()) {
			if(isRPC(ee))
				return true;
		}		
		return false;
	}
	
	//helper
	private static boolean isRPC(ExtensibilityElement ee) {
		// Only these four element types carry a style; any other element leaves style null and
		// counts as not rpc.
		ShortStringValue style = null;
		if(isMetaClass(ee, SOAPBinding.ICLASS)) {
			style = ((SOAPBinding)ee).getStyle();
		} else if(isMetaClass(ee, SOAP12Binding.ICLASS)) {
			style = ((SOAP12Binding)ee).getStyle();
		} else if(isMetaClass(ee, SOAPOperation.ICLASS)) {
			style = ((SOAPOperation)ee).getStyle();				
		} else if(isMetaClass(ee, SOAP12Operation.ICLASS)) {
			style = ((SOAP12Operation)ee).getStyle();
		}
		// The comparison is exact and case-sensitive, so "RPC" does not match.
		if(style != null)
			return RPC_WSDL_STYLE_NAME.equals(style.getValueLiteral());
		return false;
	}

	
	/**
	 * Check encoded use, see soap:use on soap:body of the input, output and faults
	 * @param bindingOperation
	 * @return true if has soap:use encoded
	 */
	public static boolean isEncoded(BindingOperation bindingOperation) {
		// Header elements are not consulted; only SOAP 1.1 and 1.2 body elements in input, output
		// or faults decide the result.
		List<ExtensibilityElement> eElements = null;
		if(bindingOperation.getInput() != null) {
			eElements = bindingOperation.getInput().getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				if(isEncoded(ee))
					return true;
			}
		}
		if(bindingOperation.getOutput() != null) {
			eElements = bindingOperation.getOutput().getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				if(isEncoded(ee))
					return true;
			}
		}
		// Fault elements are scanned too, but the helper only recognises body types, so only a
		// body element inside a fault can make this true.
		for(BindingFault fault : bindingOperation.getFaults()) {
			eElements = fault.getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				if(isEncoded(ee))
					return true;
			}			
		}
		return false;
	}
	
	//helper
	private static boolean isEncoded(ExtensibilityElement ee) {
		// A body element with no use attribute yields null and is treated as not encoded.
		ShortStringValue use = null;
		if(isMetaClass(ee, SOAPBody.ICLASS)) {
			use = ((SOAPBody)ee).getUse();
		} else if(isMetaClass(ee, SOAP12Body.ICLASS)) {
			use = ((SOAP12Body)ee).getUse();
		}
		if(use != null)
			return use.getValueLiteral().equals("encoded");
		return false;		
	}
	
	/**
	 * Checks if the BindingOperation has extensibility elements that don't match the SOAP version of its binding
	 *
	 */
	public static boolean hasUnsupportedExtensibilityElements(BindingOperation bindingOperation) {
		// Step one: the version of the operation element must equal the version of the binding. An
		// operation with no SOAP 1.2 operation element counts as 1.1.
		boolean isSOAP12Operation = isSOAP12Operation(bindingOperation);
		boolean isSOAP12Binding = isSOAP12Binding(bindingOperation);
		if(isSOAP12Operation != isSOAP12Binding) {
			return true; //mixed soap elements
		}
		
		List<ExtensibilityElement> eElements = null;
		if(bindingOperation.getInput() != null) {
			eElements = bindingOperation.getInput().getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				// Every input element must be a body or header of the binding's version. Example:
				// under a 1.2 binding, a 1.1 soap:body or any non-SOAP element returns true. The
				// non-short-circuit | is harmless because both tests are side-effect free.
				if((isSOAP12Binding && !(isSOAP12Body(ee) |isSOAP12Header(ee)))
					||
				   (!isSOAP12Binding && !(isSOAPBody(ee) | isSOAPHeader(ee)))) {
					return true; //not matching version soap binding and soap body / header
				}
			}
		}
		if(bindingOperation.getOutput() != null) {
			eElements = bindingOperation.getOutput().getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				if((isSOAP12Binding && !(isSOAP12Body(ee) |isSOAP12Header(ee)))
					||
				   (!isSOAP12Binding && !(isSOAPBody(ee) | isSOAPHeader(ee)))) {
					return true; //not matching version soap binding and soap body / header
				}				
			}
		}
		for(BindingFault fault : bindingOperation.getFaults()) {
			eElements = fault.getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				// For faults, only the SOAP 1.2 fault type is tested. Under a 1.1 binding, any
				// element that is not a SOAP 1.2 fault passes; under a 1.2 binding, every fault
				// element must be one.
				if(isSOAP12Fault(ee) !=  isSOAP12Binding) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Checks if the BindingOperation has mixed SOAP 1.1 and SOAP 1.2 extensibility elements
	 * @param bindingOperation
	 * @return true if the binding is soap 1.2, the operation is soap 1.1, or if the binding body / header is a SOAP 1.1 within a SOAP 1.2 binding
	 */
	public static boolean hasMixedSOAPVersions(BindingOperation bindingOperation) {
		// Same version gate as hasUnsupportedExtensibilityElements, but the later checks are
		// looser. Example: a 1.1 binding whose input holds a non-SOAP element returns false here
		// but true there.
		boolean isSOAP12Operation = isSOAP12Operation(bindingOperation);
		boolean isSOAP12Binding = isSOAP12Binding(bindingOperation);
		if(isSOAP12Operation != isSOAP12Binding) {
			return true;
		}
		
		List<ExtensibilityElement> eElements = null;
		if(bindingOperation.getInput() != null) {
			eElements = bindingOperation.getInput().getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				// Under a 1.2 binding, any input or output element other than a 1.2 body or header
				// counts as mixed. Under a 1.1 binding, only a 1.2 body or header does.
				if((isSOAP12Body(ee) | isSOAP12Header(ee)) != isSOAP12Binding)
					return true;
			}
		}
		if(bindingOperation.getOutput() != null) {
			eElements = bindingOperation.getOutput().getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				if((isSOAP12Body(ee) | isSOAP12Header(ee)) != isSOAP12Binding)
					return true;
			}
		}
		for(BindingFault fault : bindingOperation.getFaults()) {
			eElements = fault.getExtensibilityElements();
			for(ExtensibilityElement ee : eElements) {
				if(isSOAP12Fault(ee) !=  isSOAP12Binding)
					return true;
			}			
		}
		return false;
	}
	

	public static boolean isSOAPHeader(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAPHeader.ICLASS);
	}


	public static boolean isSOAPBody(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAPBody.ICLASS);
	}

	public static boolean isSOAP12Header(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAP12Header.ICLASS);
	}

	public static boolean isSOAP12Body(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAP12Body.ICLASS);
	}	

	public static boolean isSOAP12Fault(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAP12Fault.ICLASS);
	}	

	/**
	 * Private overloads on ExtensibilityElement; the public wrappers below with the same names
	 * take a BindingOperation, and overload resolution picks by argument type.
	 */
	private static boolean isSOAP12Binding(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAP12Binding.ICLASS);
	}

	private static boolean isSOAP12Operation(ExtensibilityElement ee) {
		return isMetaClass(ee, SOAP12Operation.ICLASS);
	}

	//Wrapper checks
	
	public static boolean isSOAP12Operation(BindingOperation bindingOperation) {
		// True as soon as any element of the operation itself is a SOAP 1.2 operation. An empty
		// list gives false, which callers read as SOAP 1.1.
		for(ExtensibilityElement ee : bindingOperation.getExtensibilityElements()) {
			if(isSOAP12Operation(ee)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isSOAP12Binding(BindingOperation bindingOperation) {
		Binding binding = getBinding(bindingOperation);
		// Looks at the enclosing binding's elements, not at the operation's.
		for(ExtensibilityElement ee : binding.getExtensibilityElements()) {
			if(isSOAP12Binding(ee)) {
				return true;
			}
		}
		return false;
	}	
		
	/**
	 * @param operation
	 * @return true when there is an input, output, or fault with a message part that doesn't have an element reference 
	 */
	public static boolean hasNonElementParts(BindingOperation operation) {
		// Both the binding input and the abstract input it refers to must exist; a missing link at
		// either level skips that message instead of failing.
		if(operation.getInput() != null && operation.getInput().getInput() != null) {
			if(hasNonElementParts(operation, operation.getInput().getInput().getMessage())) {
				return true;
			}			
		}
		if(operation.getOutput() != null && operation.getOutput().getOutput() != null) {
			if(hasNonElementParts(operation, operation.getOutput().getOutput().getMessage())) {
				return true;
			}			
		}		
		for(BindingFault fault : operation.getFaults()) {
			if(fault.getFault() != null) {
				if(hasNonElementParts(operation, fault.getFault().getMessage())) {
					return true;
				}
			}
		}
		return false;
	}
	
	private static boolean hasNonElementParts(BindingOperation operation, Message message) {
		if(message != null) {
			for(Part part : message.getParts()) {
				// A part whose schema element is null returns true at once. A null message, or a
				// message with no parts, yields false.
				if(part.getSchemaElement() == null) {
					return true;
				}
			}
		}
		return false;
	}
	
	//Wrapper lookups
	
	public static final Binding getBinding(BindingOperation bindingOperation) {
		// Assumes the container of a binding operation is always a Binding; any other container
		// throws ClassCastException.
		return (Binding)ValidationUtils.getContainer(bindingOperation);		
	}
	
	public static final String getLocalPart(Binding binding) {
		QName qName = binding.getQName();
		// Returns null when the binding has no QName.
		if(qName != null) 
			return qName.getLocalPart();		
		return null;
	}
	
	//Metaclass checks 
	
	private static final boolean isMetaClass(Object object, IClass metaclass) {
		if(object == null) {
			return false;
		} else {
			// Identity comparison, so an element whose metaclass is a subtype of the given one
			// does not match. A null object returns false before any lookup.
			return ValidationUtils.getMetaClass(object) == metaclass;
		}
	}
	
	
}
