/*
 * Checks a RestDSO against the REST rules and appends one Diagnostic to the caller's list for each
 * broken rule. evaluateConstraints first lets the validator run the supertype's checks. It then
 * tests, in order, the capabilities and their runtime configs, the HTTP method, the data formats,
 * the XPath and group rules for input and output ports, and the endpoint URL. isCustomFeature
 * decides which ports count as custom by looking up the port's feature in the object's
 * RestFieldMetadata list. Finally the input and output components are validated through the same
 * validator, and their diagnostics are re-rooted to the RestDSO.
 */
package com.valmeto.metadata.resttx.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.LookupCapability;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.resttx.restdso.RestDSO;
import com.valmeto.metadata.resttx.restdso.RestDataFormat;
import com.valmeto.metadata.resttx.restdso.RestFieldMetadata;
import com.valmeto.metadata.resttx.restdso.RestMethod;
import com.valmeto.metadata.resttx.restdsoconfig.RestDSOConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * All fields are static constants, so the evaluator keeps no per-call state; each check reads the
 * target object and writes only to the list it is given.
 */
public class RestDSOEvaluator 
    implements Evaluator {

    /**
     * Constraint ids written into each Diagnostic; each string equals the msgKey of the RestdsoMsg
     * constant with the same name, so an id and its fallback message text read the same.
     */
    private static final String HAS_NO_CAPABILITY = "HAS_NO_CAPABILITY";
    private static final String HAS_LOOKUP_CAPABILITY = "HAS_LOOKUP_CAPABILITY";
    private static final String NO_RUNTIME_CONFIG = "NO_RUNTIME_CONFIG";
    private static final String NO_BASE_URL = "NO_BASE_URL";
    private static final String NO_HTTP_METHOD = "NO_HTTP_METHOD";
    private static final String NOT_SUPPORTED_DATA_FORMATS = "NOT_SUPPORTED_DATA_FORMATS";
    private static final String XPATH_NOT_ALLOWED_CUSTOM_PORTS = "XPATH_NOT_ALLOWED_CUSTOM_PORTS";
    private static final String EMPTY_XPATH = "EMPTY_XPATH";
    private static final String CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS 
        = "CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS";
    
    /**
     * Port name of the one input group where ports bound to custom features are accepted; it is
     * matched case-sensitively with equals.
     */
    private static final String REQUEST_INPUT_GROUP_NAME = "RequestInput";
    


    /**
     * This method validates all constraints on the <code>RestDSO</code>
     * object. The following is the list of constraints validated by
     * this method.
     * <ol>
     *    <li>The object model should have at least one capability defined;
     *        a lookup capability is reported as an error.
     *    </li>
     *    <li>Each capability should have a runtime config object.</li>
     *    <li>A base URL is mandatory.</li>
     *    <li>An HTTP method is mandatory.</li>
     *    <li>The input and output data formats should both be XML.</li>
     *    <li>Ports bound to a custom feature (<code>RestFieldMetadata</code>) must not
     *        have an XPath; all other ports must have one.
     *    </li>
     *    <li>Custom ports are only allowed in the request input group.</li>
     *  </ol>   
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
                                        throws UnresolvableEvaluatorException {

        // The cast throws ClassCastException for any other target type, so this evaluator only
        // works on RestDSO objects. The supertype's diagnostics are added first, ahead of every
        // REST check below.
        RestDSO restdso = (RestDSO)targetObject;
        validationServiceProvider.evaluateSuperObject(RestDSO.ICLASS,
                                                      restdso, returnDiagnostics);
        
        List<Capability> capabilities = restdso.getOperations();

        // An empty operation list gives one HAS_NO_CAPABILITY error; the loop below then does
        // nothing, so no config or lookup errors follow it.
        if(capabilities.size() == 0) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(restdso);
            diagnostic.addFailureObject(restdso,
                                        Collections.singletonList(RestDSO.Properties.ANONYMOUS_INPUT_SCHEMA));
            diagnostic.setConstraintId(HAS_NO_CAPABILITY);
            // getText with no arguments returns the raw bundle pattern, or the key if the bundle
            // lacks it, and MessageFormat.format then fills the pattern's placeholders with the
            // object's name.
            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.HAS_NO_CAPABILITY),
                                                  ValidationUtils.getName(restdso));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        } 

        // The lookup flag is collected across all capabilities, so HAS_LOOKUP_CAPABILITY is
        // reported once, not once per lookup. For example, two capabilities, one a lookup with a
        // null config, give one NO_RUNTIME_CONFIG and one HAS_LOOKUP_CAPABILITY.
        boolean hasLookupCapability = false;
        for(Capability capability : capabilities) {
            if(capability instanceof LookupCapability) {
                hasLookupCapability = true;
            }
         
            // A default config that is not a RestDSOConfig makes this cast throw; only a null
            // config is reported as a diagnostic.
            RestDSOConfig dsoConfig = (RestDSOConfig)capability.getDefaultConfig();
            if(dsoConfig == null) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(restdso);
                diagnostic.addFailureObject(restdso,
                                            Collections.singletonList(RestDSO.Properties.ANONYMOUS_OUTPUT_SCHEMA));
                diagnostic.setConstraintId(NO_RUNTIME_CONFIG);
                String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.NO_RUNTIME_CONFIG),
                                                      ValidationUtils.getName(restdso));
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }

        if(hasLookupCapability) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(restdso);
            diagnostic.addFailureObject(restdso,
                                        Collections.singletonList(RestDSO.Properties.ANONYMOUS_INPUT_SCHEMA));
            diagnostic.setConstraintId(HAS_LOOKUP_CAPABILITY);
            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.HAS_LOOKUP_CAPABILITY),
                                                  ValidationUtils.getName(restdso));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        

        // A null method is the only failure here; the method is read again near the end to decide
        // whether the input component is validated.
        RestMethod method = restdso.getRestMethod();
        if(method == null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(restdso);
            diagnostic.addFailureObject(restdso,
                                        Collections.singletonList(RestDSO.Properties.REST_METHOD));
            diagnostic.setConstraintId(NO_HTTP_METHOD);
            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.NO_HTTP_METHOD),
                                                  ValidationUtils.getName(restdso));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        
        RestDataFormat inpDataFormat =  restdso.getInputDataformat();
        RestDataFormat outDataFormat = restdso.getOutputDataformat();
        // Both formats must be exactly XML, and a null format on either side fails too. For
        // example, input XML with output null gives one NOT_SUPPORTED_DATA_FORMATS diagnostic,
        // pointed at the input-format property.
        if(!(inpDataFormat == RestDataFormat.XML &&
              outDataFormat == RestDataFormat.XML)) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(restdso);
            diagnostic.addFailureObject(restdso,
                                        Collections.singletonList(RestDSO.Properties.INPUT_DATAFORMAT));
            diagnostic.setConstraintId(NOT_SUPPORTED_DATA_FORMATS);
            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.NOT_SUPPORTED_DATA_FORMATS),
                                                  ValidationUtils.getName(restdso));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        } 
        
        //Input component validation,
        //custom ports in the request input group must not have a path
        RHComponent rhComponent = restdso.getInput();
        // First pass: find the first group whose port is named RequestInput and check only its
        // custom ports. Later groups with that name are not searched here, although the second
        // pass treats every such group as the request input.
        RHGroup rootInputGrp = null;
        if(rhComponent != null &&
           rhComponent.hasGroups()) {
            for(RHGroup rhGrp : rhComponent.getGroups()) {
                if(REQUEST_INPUT_GROUP_NAME.equals(rhGrp.getPort().getName())) {
                    rootInputGrp = rhGrp;
                    break;
                }
            }
            if(rootInputGrp != null &&
               rootInputGrp.getPort() != null) {
                List<HPort> ports = rootInputGrp.getPorts();
                for(HPort hPort : ports) {
                    XPath xpath = hPort.getPath();
                    StructuralFeature feature = hPort.getFeature();
                
                    // A custom port with a non-empty XPath is rejected; a null XPath and an XPath
                    // with an empty path string both count as having no path.
                    if(isCustomFeature(feature,restdso) &&
                       xpath != null && !"".equals(xpath.getPath())) {
                        Diagnostic diagnostic = new Diagnostic();
                        diagnostic.setRootObject(restdso);
                        diagnostic.addFailureObject(restdso,
                                                    Collections.singletonList(HPort.Properties.FEATURE));
                        diagnostic.setConstraintId(XPATH_NOT_ALLOWED_CUSTOM_PORTS);
                        String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.XPATH_NOT_ALLOWED_CUSTOM_PORTS),
                                                              ValidationUtils.getName(feature.getName()));
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
            }
        }
        
        
        //Input component validation contd..,
        //path is must for standard ports, custom ports only allowed in REQUEST_INPUT_GROUP_NAME
        
        if(rhComponent != null &&
           rhComponent.hasGroups()) {
            // Second pass over every group, RequestInput included. A standard port with no usable
            // XPath gives EMPTY_XPATH, naming the feature and the group. A custom port outside
            // RequestInput gives CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS, once per such port, so a
            // group with two custom ports yields two diagnostics.
            List<RHGroup> rhGrpList = rhComponent.getGroups();
            for(int i=0;i<rhGrpList.size();i++) {
                RHGroup rhGrp = rhGrpList.get(i);
                if(rhGrp.hasPorts()) {
                    List<HPort> ports = rhGrp.getPorts();
                    for(HPort hPort : ports) {
                        XPath xpath = hPort.getPath();
                        StructuralFeature feature = hPort.getFeature();
                
                        if(!isCustomFeature(feature,restdso)) {
                            // A standard port with a non-empty path passes; falling through means
                            // its path is null or empty.
                            if(xpath != null && !"".equals(xpath.getPath()))
                                  continue;
                            Diagnostic diagnostic = new Diagnostic();
                            diagnostic.setRootObject(restdso);
                            diagnostic.addFailureObject(restdso,
                                                        Collections.singletonList(HPort.Properties.FEATURE));
                            diagnostic.setConstraintId(EMPTY_XPATH);
                            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.EMPTY_XPATH),
                                                                  ValidationUtils.getName(feature.getName()),
                                                                  ValidationUtils.getName(rhGrp.getPort().getName()));
                            diagnostic.addErrorMessage(message);
                            returnDiagnostics.add(diagnostic);
                        } else {
                            // Custom ports in the request input group were already checked for
                            // XPaths in the first pass, so they are skipped here. Custom ports in
                            // other input groups get only the group error, with no XPath check.
                            if(REQUEST_INPUT_GROUP_NAME.equals(rhGrp.getPort().getName()))
                                continue;
                                Diagnostic diagnostic = new Diagnostic();
                                diagnostic.setRootObject(restdso);
                                diagnostic.addFailureObject(restdso,
                                                            Collections.singletonList(RHComponent.Properties.GROUPS));
                                diagnostic.setConstraintId(CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS);
                                String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.CUSTOM_PORTS_NOT_ALLOWED_OTHER_GROUPS),
                                                                      ValidationUtils.getName(rhGrp.getPort().getName()));
                                diagnostic.addErrorMessage(message);
                                returnDiagnostics.add(diagnostic);
                        }
                    }
                }
            }
        }

        
        
        //Output component validation,
        //path is must for standard features.. NOT allowed for custom port
        HComponent hComponent = restdso.getOutput();
         
        // Output ports follow the same XPath rules as input ports, but custom ports are accepted
        // in any output group.
        List<HGroup> hGrpList = null;
        List<HPort> hPortList = null;
        if(hComponent != null &&
           hComponent.hasGroups()) {
                           
           hGrpList = hComponent.getGroups();
           for( HGroup hGrp : hGrpList) {
               if(hGrp.hasPorts()) {
                                 
                hPortList = hGrp.getPorts();
                for(HPort hPort : hPortList) {
                    
                    StructuralFeature feature = hPort.getFeature();
                    // A custom output port with a path gives XPATH_NOT_ALLOWED_CUSTOM_PORTS; a
                    // standard port without one gives EMPTY_XPATH, naming the feature and the
                    // group.
                    if(isCustomFeature(feature,restdso)) {
                        XPath xpath = hPort.getPath();
                        if(xpath != null && !"".equals(xpath.getPath())) {
                            Diagnostic diagnostic = new Diagnostic();
                            diagnostic.setRootObject(restdso);
                            diagnostic.addFailureObject(restdso,
                                                        Collections.singletonList(HPort.Properties.FEATURE));
                            diagnostic.setConstraintId(XPATH_NOT_ALLOWED_CUSTOM_PORTS);
                            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.XPATH_NOT_ALLOWED_CUSTOM_PORTS),
                                                                  ValidationUtils.getName(feature.getName()));
                            diagnostic.addErrorMessage(message);
                            returnDiagnostics.add(diagnostic);
                        }
                    } else {  
                        XPath xpath = hPort.getPath();
                        if(xpath != null && !"".equals(xpath.getPath()))
                                continue;
                            Diagnostic diagnostic = new Diagnostic();
                            diagnostic.setRootObject(restdso);
                            diagnostic.addFailureObject(restdso,
                                                        Collections.singletonList(HPort.Properties.FEATURE));
                            diagnostic.setConstraintId(EMPTY_XPATH);
                            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.EMPTY_XPATH),
                                                                  ValidationUtils.getName(feature.getName()),
                                                                  ValidationUtils.getName(hGrp.getPort().getName()));
                            diagnostic.addErrorMessage(message);
                            returnDiagnostics.add(diagnostic);
                    }
                }
               }
           }
        }
                
        
        // A null URL and an empty URL are both reported as NO_BASE_URL.
        String baseUrl = restdso.getEndpointUrl();
        if(baseUrl == null || baseUrl.equals("")) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(restdso);
            diagnostic.addFailureObject(restdso,
                                        Collections.singletonList(RestDSO.Properties.ENDPOINT_URL));
            diagnostic.setConstraintId(NO_BASE_URL);
            String message = MessageFormat.format(RestdsoMsg.getText(RestdsoMsg.NO_BASE_URL),
                                                  ValidationUtils.getName(restdso));
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

       
        /*
         * Call validation of Delegated Objects, for their validation need
         */
        
        //Output Component
        hComponent = restdso.getOutput();
        if(hComponent != null) {

        
            // A fresh list for each component holds only that component's diagnostics, so the
            // re-rooting below touches nothing the caller already had; 4 is only the initial
            // capacity.
            List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(4);
            validationServiceProvider.evaluateObject(hComponent,
                                                     diagnostics);

            int count = diagnostics.size();
            for(int i=0; i<count; i++) {
                Diagnostic diagnostic = (Diagnostic)diagnostics.get(i);
                // Setting the root object makes nested diagnostics report against this RestDSO
                // rather than against the component that produced them.
                diagnostic.setRootObject(restdso);
                returnDiagnostics.add(diagnostic);
            }
            
        }
        
        //Input component, not validated for HTTP GET
        
        RestMethod restmethod = restdso.getRestMethod();
        // Only HTTP_GET skips delegated input validation; a null method still validates the input,
        // and the port rules above ran regardless of the method.
        if(restmethod != RestMethod.HTTP_GET && rhComponent != null) {
            List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(4);
            validationServiceProvider.evaluateObject(rhComponent,
                                                     diagnostics);
            int count = diagnostics.size();
            for(int i=0; i<count; i++) {
                Diagnostic diagnostic = (Diagnostic)diagnostics.get(i);
                diagnostic.setRootObject(restdso);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    /**
     * Matches by reference (==), not equals, so a feature counts as custom only if that very
     * instance is held by some RestFieldMetadata entry. A null metadata list or no match gives
     * false, and the search stops at the first match.
     */
    private static boolean isCustomFeature(StructuralFeature feature, 
                                           RestDSO dso) {
        List<RestFieldMetadata> fldMetadataList = dso.getRestFieldMetadata();
        if(fldMetadataList != null) {
            Iterator<RestFieldMetadata> iter = fldMetadataList.iterator();
            while(iter.hasNext()) {
                RestFieldMetadata fldMetadata =  iter.next();
                if(fldMetadata.getFeature() == feature) 
                    return true;
            }
        }
        return false;
    }
}
