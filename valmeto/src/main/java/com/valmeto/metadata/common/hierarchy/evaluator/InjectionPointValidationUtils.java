package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathElementNode;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * <tt>InjectionPointValidationUtils</tt> provides utilities for validating an {@link InjectionPoint} object.
 * 
 *
 */
final class InjectionPointValidationUtils {
    private static final String INJECTION_POINT_MISSING_XPATH_CONSTRAINT = "INJECTION_POINT_MISSING_XPATH_CONSTRAINT";
    private static final String INJECTION_POINT_INVALID_PK = "INJECTION_POINT_INVALID_PK_CONSTRAINT";
    private static final String INJECTION_POINT_INVALID_FK = "INJECTION_POINT_INVALID_FK_CONSTRAINT";
    private static final String INJECTION_POINT_ELEMENT = "INJECTION_POINT_ELEMENT_CONSTRAINT";
    private static final String INJECTION_POINT_PATH_NOT_INSTANTIABLE = "INJECTION_POINT_PATH_NOT_INSTANTIABLE_CONSTRAINT";
    private static final String R2H_KEY_TYPE_INVALID_CONSTRAINT = "R2H_KEY_TYPE_INVALID";
    
	/**
     * Validates an given InjectionPoint.
     * 
     * @param injectionPoint
     *            the injectionPoint object to be validated.
     * @param schema
     *            the schema that this injectionpoint is associated with.
     * @param hComponent
     *            the hComponent that this injectionpoint is in.
     * @param portFeatures
     *            the list of the portFeatures.
     * @param schemaImfEmfBridge
     *            the {@link SchemaImfEmfBridge} to be used.
     * @param namespaceContext
     *            the {@link NamespaceContext}if any namespace support is required. May be <code>null</code>.
     * @param returnDiagnostics
     *            the list of diagnostics to be returned.
     * @param xpathCustomizer
     * 						  the {@link XPathCustomizer} if the concrete subclass wants to customize the xpath.
     * @return the validated path's XPathNode or null if the path couldn't be validated.     
     */
     static XPathNode validateInjectionPoint(InjectionPoint injectionPoint,
            Schema schema, RHComponent hComponent, Set<StructuralFeature> portFeatures, SchemaImfEmfBridge schemaImfEmfBridge,
            NamespaceContext namespaceContext, List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) {
        // A missing path is treated as an empty string so the diagnostic text can still be built.
        String path;
        if (injectionPoint.getPath() != null) {
            path = injectionPoint.getPath().getPath();
        } else {
            path = "";
        }        
                
        XPathNode pointNode;
        // Without a schema no xpath checks run and null is returned, but the key checks below
        // still run.
        if (schema != null) {
        	String customizedXPath = path;
        	if (xpathCustomizer != null) {
        		customizedXPath = xpathCustomizer.getCustomizedXPath(path);
        	}
            // The missing-xpath message is pre-formatted here with the possibly customized path;
            // validateXPath adds it under the given constraint if the path does not resolve.
            pointNode = XPathValidationUtils.validateXPath(injectionPoint.getPath(), schema, schemaImfEmfBridge, false,
                    namespaceContext, null, null, null, null, returnDiagnostics, hComponent, hComponent,
                    INJECTION_POINT_MISSING_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_MISSING_XPATH_MESSAGE), customizedXPath),
                    InjectionPoint.Properties.PATH, xpathCustomizer);
        } else {
            pointNode = null;
        }
        
        // Element and instantiability checks only make sense once the path resolved to a node.
        if (pointNode != null) {
        	//the injection point path must be pointing at an element.
            if (!(pointNode instanceof XPathElementNode)) {
                // Diagnostics show the customized path when a customizer is given, while
                // validation itself always uses the raw path.
                String customizedXPath = path;
            	if (xpathCustomizer != null) {
            		customizedXPath = xpathCustomizer.getCustomizedXPath(path);            		
            	}
            	returnDiagnostics.add(createDiagnostic(hComponent, InjectionPoint.Properties.PATH, INJECTION_POINT_ELEMENT,
                        MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_NOT_ELEMENT), customizedXPath))); 
            }
            //the injection point path must not pass through an abstract type.
            if (!validateInjectionPathAllInstantiable(pointNode)) {
                //found a non-instantiable type, so add the diagnostic.
                String customizedXPath = path;
            	if (xpathCustomizer != null) {
            		customizedXPath = xpathCustomizer.getCustomizedXPath(path);
            	}
                returnDiagnostics.add(createDiagnostic(hComponent, InjectionPoint.Properties.PATH, INJECTION_POINT_PATH_NOT_INSTANTIABLE,
                        MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_NOT_INSTANTIABLE), customizedXPath)));
            }
        }
        
        // Each primary key field must be one of the port features and of string, integer or
        // bigInteger type; both checks run, so a field can yield two diagnostics.
        for (StructuralFeature pk : injectionPoint.getPrimaryKey()) {
            if (!portFeatures.contains(pk)) {
                returnDiagnostics.add(createDiagnostic(hComponent, InjectionPoint.Properties.PRIMARY_KEY,
                        INJECTION_POINT_INVALID_PK, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_INVALID_PK_MESSAGE),
                                pk.getName())));
            }
            
            //need to check the type of pk.
            if (pk.getType() != Platform.stringDT && pk.getType() != Platform.integerDT
            		&& pk.getType() != Platform.bigIntegerDT) {
            	Diagnostic diagnostic = new Diagnostic();
        		diagnostic.setRootObject(hComponent);
        		List<IProperty> toFailProps = new ArrayList<IProperty>();
        		toFailProps.add(InjectionPoint.Properties.PRIMARY_KEY);
        		diagnostic.addFailureObject(hComponent, toFailProps);
        		diagnostic.setConstraintId(R2H_KEY_TYPE_INVALID_CONSTRAINT);
        		// The message takes the field name as argument 0 and its type name as argument 1.
        		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.R2H_KEY_TYPE_INVALID),
                        pk.getName(), pk.getType().getName());
        		diagnostic.addErrorMessage(errorMessage);
        		returnDiagnostics.add(diagnostic);
        	}
        }

        // Foreign keys follow the same two rules as primary keys, reported on the FOREIGN_KEY
        // property.
        for (StructuralFeature fk : injectionPoint.getForeignKey()) {
        	
            if (!portFeatures.contains(fk)) {
                returnDiagnostics.add(createDiagnostic(hComponent, InjectionPoint.Properties.FOREIGN_KEY,
                        INJECTION_POINT_INVALID_FK, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.INJECTION_POINT_INVALID_FK_MESSAGE),
                                fk.getName())));
            }
            
            //need to check the type of fk.
            if (fk.getType() != Platform.stringDT && fk.getType() != Platform.integerDT
            		&& fk.getType() != Platform.bigIntegerDT) {
            	Diagnostic diagnostic = new Diagnostic();
        		diagnostic.setRootObject(hComponent);
        		List<IProperty> toFailProps = new ArrayList<IProperty>();
        		toFailProps.add(InjectionPoint.Properties.FOREIGN_KEY);
        		diagnostic.addFailureObject(hComponent, toFailProps);
        		diagnostic.setConstraintId(R2H_KEY_TYPE_INVALID_CONSTRAINT);
        		String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.R2H_KEY_TYPE_INVALID),
                        fk.getName(), fk.getType().getName());
        		diagnostic.addErrorMessage(errorMessage);
        		returnDiagnostics.add(diagnostic);
        	}
        }
        
        // The node is returned even when element or instantiability diagnostics were added, so
        // callers must consult the diagnostics too.
        return pointNode;
    }
    
    /**
     * helper function to validate that all types in the injection point xpath is instantiable.
     * 
     * @param pathNode the xpath node to validate.
     * @return <code>true</code> if pathNode is valid injection point type.
     */
    private static boolean validateInjectionPathAllInstantiable(final XPathNode pathNode) {
        // Walks from the target node up through every ancestor, so an abstract type anywhere on
        // the path fails it, not just at the end.
        XPathNode curNode = pathNode;
        while (curNode != null) {
            Object type = curNode.getAdapter(XSDTypeDefinition.class);
            // Only complex types can be abstract here; simple types and nodes without a type
            // adapter pass.
            if (type instanceof XSDComplexTypeDefinition) {
                XSDComplexTypeDefinition complexType = (XSDComplexTypeDefinition) type;
                if (complexType.isAbstract()) {
                    return false;
                }
            }
            
            curNode = curNode.getParentNode();
        }
        
        return true;
    }

    /**
     * helper function to create a diagnostic for given parameters.
     * 
     * @param hComponent the RHComponent that has the failure.
     * @param failureProperty the failureProperty that points to the failing object.
     * @param constraintID the constraintID for the failure.
     * @param errorMessage the error message for the failure.
     * @return the created diagnostic object.
     */
    private static Diagnostic createDiagnostic(RHComponent hComponent, IProperty failureProperty, String constraintID, 
            String errorMessage) {
        // Root and failure object are both the component, so the failure attaches to the given
        // property of the component rather than of the injection point.
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(hComponent);
        List<IProperty> toFailProps = new ArrayList<IProperty>();
        toFailProps.add(failureProperty);
        diagnostic.addFailureObject(hComponent, toFailProps);
        diagnostic.setConstraintId(constraintID); 
        diagnostic.addErrorMessage(errorMessage);
        return diagnostic;
    }
    

    /**
     * private constructor so can't be instantiated.
     */
    private InjectionPointValidationUtils() {

    }
}
