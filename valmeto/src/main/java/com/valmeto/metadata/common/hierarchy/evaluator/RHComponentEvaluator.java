package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.DefaultSchemaResolver;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;

import java.util.List;

/**
 * <tt>RHComponentEvaluator</tt> implements the {@link Evaluator} interface to allow the constraints of an {@link RHComponent} 
 * to be evaluated in the same manner that the IMF Infrastructure does it. 
 * 
 * <p>
 * Subclass should extend this class to add any customized constraints that the subclass is supposed to enforce.
 *
 */
public class RHComponentEvaluator implements Evaluator {
   
   /* (non-Javadoc)
    * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List, com.valmeto.imf.validation.ObjectValidator)
    */
   public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
         ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
      // Constraints of the RHComponent superclass are evaluated first so their diagnostics come
      // before the component's own.
      validationServiceProvider.evaluateSuperObject(RHComponent.ICLASS, targetObject, returnDiagnostics);
      // The cast fails for any target that is not an RHComponent; this evaluator assumes it is
      // only registered for that class.
      RHComponent targetRHComponent = (RHComponent) targetObject;

      //validate the RHComponent.
      SchemaImfEmfBridge.SchemaResolver schemaResolver = createSchemaResolver();
      RHComponentValidationUtils.validateRHComponent(targetRHComponent, validationServiceProvider, 
    		  													getSchema(targetRHComponent, schemaResolver), 
    		  													schemaResolver, 
    		  													getFunctionValidators(),
                  												returnDiagnostics, getXPathCustomizer());
   }

   /**
    * create the {@link SchemaImfEmfBridge.SchemaResolver} to be used for resolving the xsd schema when it is not
    * directly retrieved from {@link RHComponent#getSchema()}. Subclass can override this to provide its own schemaresolver.
    */
   protected SchemaImfEmfBridge.SchemaResolver createSchemaResolver() {
      return new DefaultSchemaResolver();
   }
   
   
   /**
    * return the {@link Schema} object associated with the {@link RHComponent}. Subclass can override this to provide
    * specific schema mapping logic.
    * 
    * @param targetHComponent the targeted {@link RHComponent}.
    * @param schemaResolver the {@link SchemaImfEmfBridge.SchemaResolver} to use for resolving the schema.
    * @return the {@link Schema} object associated with the given <code>targetHComponent</code>.
    */
   protected Schema getSchema(RHComponent targetHComponent, SchemaImfEmfBridge.SchemaResolver schemaResolver) {
	   // The default ignores the resolver and can return null, in which case xpath validation is
	   // skipped.
	   return targetHComponent.getSchema();
   }
   
   /**
    * return the {@link XPathCustomizer} to be used. Subclass can override to customize the xpath string when it is diagnosed.
    * @return the {@link XPathCustomizer}, or <code>null</code> if none.
    */
   protected XPathCustomizer getXPathCustomizer() {
	   // Null means xpaths appear in diagnostics exactly as stored.
	   return null;
   }
      

   /**
    * return the {@link XPathFunctionValidator}s to be used.  Subclass can provide specific validators.
    */
   protected List<XPathFunctionValidator> getFunctionValidators() {
	   // Null means no xpath function validators are supplied.
	   return null;
   }
   
}
