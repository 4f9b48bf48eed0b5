/*
 * Validates a runtime characteristic whose selected execution environment is named Hive, then
 * validates its transaction handler configs. The environment check needs a Hive execution
 * environment, and then either a connect info or a connection name. For a connect info of the Hive
 * implementation class, it also needs pushdown mode enabled and the mandatory extension and
 * metastore properties filled in. Each failure adds one HiveDiagnostic carrying a constraint id
 * and a localized message. It is rooted at the first-class parent of the checked object, or at the
 * object itself when there is no such parent.
 */
package com.valmeto.metadata.common.runtime.evaluator.hive;

import com.valmeto.adapter.HiveUtility.HiveCnxUtil;
import com.valmeto.adapter.HiveUtility.HiveExecutorCnxProps;
import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.HiveEvaluator;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class HiveRuntimeCharacteristicEvaluator implements HiveEvaluator {

    /**
     * These ids are set as the constraint id of each diagnostic; the readable text comes
     * separately from HiveruntimecharacteristicMsg.
     */
    private static final String HIVE_CONNECTION_INFO_REQUIRED_CONSTRAINT = "HIVE_CONNECTION_INFO_REQUIRED";
    private static final String HIVE_INTENDED_ENV_MISSING_CONSTRAINT = "HIVE_INTENDED_ENV_MISSING";
    private static final String INVALID_MANDOTORY_FIELD_CONSTRAINT = "INVALID_MANDOTORY_FIELD";
    private static final String VALIDATE_ATTR_FAIL_CONSTRAINT = "VALIDATE_ATTR_FAIL";
    private static final String INVALID_REMOTE_METASTOREPROPERTY_CONSTRAINT = "INVALID_REMOTE_METASTOREPROPERTY";
    private static final String INVALID_LOCAL_METASTOREPROPERTY_CONSTRAINT ="INVALID_LOCAL_METASTOREPROPERTY";

    /**
     * This function is called per each object instance of our class by IMF services.
     */
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, 
                                    ObjectValidator validationServiceProvider) 
        throws UnresolvableEvaluatorException {
				
			RuntimeCharacteristic rtChar = (RuntimeCharacteristic) targetObject;
		    	// The early returns inside validateEnvironments end only that method, so handler
		    	// configs are validated in every case, even when the Hive environment is missing.
		    	validateEnvironments( returnDiagnostics, validationServiceProvider, rtChar);
			validateHandlerConfigs(returnDiagnostics, validationServiceProvider, rtChar); 
    }
	/**
	 * Failing handler diagnostics are rooted at rtChar itself, not at its first-class parent as
	 * the environment diagnostics are.
	 */
	private void validateHandlerConfigs(List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider, RuntimeCharacteristic rtChar) throws UnresolvableEvaluatorException {
				    
		if (rtChar.hasHandlers()) {
			List<TxHandlerConfig> configs = rtChar.getHandlers();
						
			for (int i=0, count=configs.size(); i<count; i++) {
		    	TxHandlerConfig config = configs.get(i);			
				List<Diagnostic> diagnostics = new ArrayList<Diagnostic>(2);
				boolean isValid = validationServiceProvider.evaluateObject(config, diagnostics);
			
				if (!isValid) {
					for (int j=0, diagnosticCount=diagnostics.size(); j<diagnosticCount; j++) {
						Diagnostic diagnostic = diagnostics.get(j);
						diagnostic.setRootObject(rtChar);
						returnDiagnostics.add(diagnostic);
					}
				}
			}
		}
		
	}
	private void validateEnvironments(List<Diagnostic> returnDiagnostics, ObjectValidator  validationServiceProvider,RuntimeCharacteristic rtChar) {
			String selectedEnvironmentName =rtChar.getSelectedExecutionEnvironmentName(); 	
			// The match ignores case, so "Hive" or "HIVE" also trigger the checks; any other name
			// skips every environment check.
			if(selectedEnvironmentName.equalsIgnoreCase("hive")){
				HiveExecutionEnvironment hiveExecutionEnvironment = getHiveExecutionEnv( rtChar );
				// Without a Hive environment nothing further can be checked, so a single
				// diagnostic against the ENVIRONMENTS property is added and the method returns.
				if(hiveExecutionEnvironment==null){
					Diagnostic diagnostic = new HiveDiagnostic();			
					List<IProperty>failProps=new ArrayList<>();
					Object failureObject = ValidationUtils.getFirstClassParentObject(rtChar);
					if (failureObject == null) {
						failureObject  = rtChar;
					}
					diagnostic.setRootObject(failureObject);			
					IProperty failedProperty = RuntimeCharacteristic.Properties.ENVIRONMENTS;
					failProps.add(failedProperty);		
					diagnostic.addFailureObject(failureObject, failProps);
					String constraintId = HIVE_INTENDED_ENV_MISSING_CONSTRAINT;					
					String messageValue=HiveruntimecharacteristicMsg.getText( HiveruntimecharacteristicMsg.HIVE_INTENDED_ENV_MISSING );
					diagnostic.setConstraintId(constraintId);
					diagnostic.addErrorMessage(messageValue);				
					returnDiagnostics.add(diagnostic);	
					return;
				}
				
				ConnectInfo targetConnectInfo= hiveExecutionEnvironment.getConnectInfo();			
				// Either an inline connect info or a connection name is enough. Only when both are
				// absent is a diagnostic added. A connection name alone passes here, but the
				// extension checks below still need a connect info, so they are skipped.
				if(targetConnectInfo==null&&hiveExecutionEnvironment.getConnectionName$()==null)
				{
					Diagnostic diagnostic = new HiveDiagnostic();				
					List<IProperty>failProps=new ArrayList<>();
					Object	failureObject = ValidationUtils.getFirstClassParentObject(hiveExecutionEnvironment);
					if (failureObject == null) {
						failureObject  = hiveExecutionEnvironment;
					}
					diagnostic.setRootObject(failureObject);			
					IProperty failedProperty = HiveExecutionEnvironment.Properties.CONNECT_INFO;
					failProps.add(failedProperty);		
					diagnostic.addFailureObject(failureObject, failProps);
					String constraintId = HIVE_CONNECTION_INFO_REQUIRED_CONSTRAINT ;					
					String messageValue=HiveruntimecharacteristicMsg.getText( HiveruntimecharacteristicMsg.HIVE_CONNECTION_INFO_REQUIRED );
					diagnostic.setConstraintId(constraintId);
					diagnostic.addErrorMessage(messageValue);				
					returnDiagnostics.add(diagnostic);
				}
						
					if(targetConnectInfo!=null)
					{
						// The exact class name is compared as a string, so subclasses and other
						// ConnectInfo implementations skip every extension check.
						if(targetConnectInfo.getClass().getCanonicalName().equals("com.valmeto.adapter.Hive.impl.HiveConnectInfoImpl")){
							// Any exception thrown while reading or checking the properties is
							// caught and ignored, so only the diagnostics added before it remain.
							// A null property value counts as empty.
							try {
								HiveExecutorCnxProps hiveconnectinforExtension = HiveCnxUtil.getHiveExecutorCnxProps(targetConnectInfo);
								boolean pushdownMode=hiveconnectinforExtension.getPushDownMode();
								// trimOrEmpty maps null and whitespace-only values to "", so the
								// equals("") tests below catch missing, empty and blank values
								// alike; for example "  " becomes "".
								String defaultFSURI=trimOrEmpty(hiveconnectinforExtension.getDefaultFSURI());
								String jobTrackerURI=trimOrEmpty(hiveconnectinforExtension.getJobTrackerURI());								
								String hiveWarehouseDirectoryOnHDFS=trimOrEmpty(hiveconnectinforExtension.getHiveWarehouseDirectoryOnHDFS()); 
								//check the mandatory extension properties 
							
								if(pushdownMode)
								{
									Diagnostic diagnostic ;
									// Each missing mandatory field adds its own diagnostic, so all
									// three can be reported in one pass.
									if(defaultFSURI.equals("")||defaultFSURI==null)
									{
										diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_MANDOTORY_FIELD_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_MANDOTORY_FIELD,"Default FS URL");
										returnDiagnostics.add(diagnostic);
									}		
									
									if(jobTrackerURI.equals("")||jobTrackerURI==null)
									{
										diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_MANDOTORY_FIELD_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_MANDOTORY_FIELD,"JobTracker of Hadoop Server");
										returnDiagnostics.add(diagnostic);								
									}
									if(hiveWarehouseDirectoryOnHDFS.equals("")||hiveWarehouseDirectoryOnHDFS==null)
									{
										diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_MANDOTORY_FIELD_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_MANDOTORY_FIELD,"Warehouse Metastore Dir");
										returnDiagnostics.add(diagnostic);
									}
									
									//check the local metastore	properties			
									if(hiveconnectinforExtension.isLocalMetastore())
									{
										String dataStoreCnxDriverName=trimOrEmpty(hiveconnectinforExtension.getMetastoreDatabaseDriver());
										String dataStoreCnxUrl=trimOrEmpty(hiveconnectinforExtension.getMetastoreDatabaseURI());			
										String dataStoreCnxUsername=trimOrEmpty(hiveconnectinforExtension.getMetastoreDatabaseUserName());			
										String dataStoreCnxPassword = trimOrEmpty(hiveconnectinforExtension.getMetastoreDatabasePassword());
									
										if(dataStoreCnxDriverName.equals("")||dataStoreCnxDriverName==null)
										{
											diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_LOCAL_METASTOREPROPERTY_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_LOCAL_METASTOREPROPERTY,"Data Store Connection Driver");
											returnDiagnostics.add(diagnostic);
										}							
										if(dataStoreCnxUrl.equals("")||dataStoreCnxUrl==null)
										{
											diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_LOCAL_METASTOREPROPERTY_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_LOCAL_METASTOREPROPERTY,"DataStore Connection URL");
											returnDiagnostics.add(diagnostic);
										}
										//if it is derby db then the username and password is not required so just return
										if(dataStoreCnxUrl.toLowerCase().contains("jdbc:derby")){
											return;
										}
										if(dataStoreCnxUsername.equals("")||dataStoreCnxUsername==null)
										{
											diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_LOCAL_METASTOREPROPERTY_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_LOCAL_METASTOREPROPERTY,"Data Store Username");
											returnDiagnostics.add(diagnostic);
										}
								
										if(dataStoreCnxPassword.equals("")||dataStoreCnxPassword==null)
										{
											diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_LOCAL_METASTOREPROPERTY_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_LOCAL_METASTOREPROPERTY,"Data Store Password");
											returnDiagnostics.add(diagnostic);
										}										
									}
									else
									{
										String metaStoreURL=trimOrEmpty(hiveconnectinforExtension.getRemoteMetastoreURI());			
									
										if(metaStoreURL.equals("")||metaStoreURL==null)
										{
											diagnostic = createDiagnostic( rtChar,targetConnectInfo,INVALID_REMOTE_METASTOREPROPERTY_CONSTRAINT  ,HiveruntimecharacteristicMsg.INVALID_REMOTE_METASTOREPROPERTY,"Meta Store URL");
											returnDiagnostics.add(diagnostic);
										}
										
									}
								}									
								else
								{//Pushdown mode must be enabled
								    Diagnostic diagnostic=createDiagnostic(rtChar,targetConnectInfo,VALIDATE_ATTR_FAIL_CONSTRAINT, HiveruntimecharacteristicMsg.VALIDATE_ATTR_FAIL, "Pushdown Mode must be enabled");
									returnDiagnostics.add(diagnostic);
								}
									
							} catch (Exception e) {
							
							}
							
						}	}
				}
             	
	}
	
	/**
	 * Returns the first environment that is a HiveExecutionEnvironment, so any later Hive
	 * environments are ignored. It returns null when none is found, including for an empty list.
	 */
	private HiveExecutionEnvironment getHiveExecutionEnv(RuntimeCharacteristic rtChar) {
		List<ExecutionEnvironment> envs=rtChar.getEnvironments();
		for (ExecutionEnvironment env : envs) {
			if(env instanceof HiveExecutionEnvironment){
				return (HiveExecutionEnvironment) env;					
			}	
		}
		return null;
	}
	
	private static String trimOrEmpty(String value) {
		return value == null ? "" : value.trim();
	}
	
	
	/**
	 * The diagnostic is rooted at the first-class parent of rtChar, or at rtChar when there is
	 * none, and always names CONNECT_INFO as the failing property. This makes every field-level
	 * failure point at the connection setting.
	 */
	private HiveDiagnostic createDiagnostic( RuntimeCharacteristic rtChar,ConnectInfo hiveconnectInfo,String Constraint,HiveruntimecharacteristicMsg messageid ,String message) {
		HiveDiagnostic diagnostic = new HiveDiagnostic();		
		Object failureObject = ValidationUtils.getFirstClassParentObject(rtChar);
		if (failureObject == null) {
			failureObject  = rtChar;
		}
		diagnostic.setRootObject(failureObject);		
		List<IProperty>failProps=new ArrayList<>();
		IProperty failedProperty = HiveExecutionEnvironment.Properties.CONNECT_INFO;
		failProps.add(failedProperty);		
		diagnostic.addFailureObject(failureObject, failProps);
		diagnostic.setConstraintId(Constraint);		
		 // The message text is looked up without arguments and then formatted with the field label
		 // as its only argument, index 0. For example, the label "Default FS URL" fills that
		 // placeholder.
		 String errorMessage = MessageFormat.format(HiveruntimecharacteristicMsg.getText(messageid), new Object[]{message});
		diagnostic.addErrorMessage(errorMessage);				
		return diagnostic;
	}
}
