/*
 * Wraps deployer failures as message-enum exceptions: the constructors hand a DeployerMsg constant
 * and its arguments to the base class, and each factory pairs one fixed constant with a
 * caller-supplied text.
 */
package com.valmeto.componentfw.utility.deployer;

import com.valmeto.core.exception.CheckedException;

public class ComponentDeployerException extends CheckedException {
	private static final long serialVersionUID = 1L;
	
	
    public ComponentDeployerException(DeployerMsg msgEnum, Object... arguments) {
        super(msgEnum, arguments);
    }

    /**
     * The cause comes first. A call that starts with a DeployerMsg resolves to the other
     * constructor, so a Throwable passed after it becomes a message argument rather than the
     * cause.
     */
    public ComponentDeployerException(Throwable cause, DeployerMsg msgEnum, Object... arguments) {
        super(cause, msgEnum, arguments);
    }
    
    /**
     * The reason passed in is the getMessage text of a caught exception, so the caught exception
     * itself is not kept as a cause.
     */
    public static ComponentDeployerException createFailedToDeployComponentException(String reason) {
    	return new ComponentDeployerException(
    			DeployerMsg.FAILED_TO_DEPLOY_IFC_reason, 
    			reason);
    }
    
    public static ComponentDeployerException createFailedToUndeployComponentException(String reason) {
    	return new ComponentDeployerException(
    			DeployerMsg.FAILED_TO_UNDEPLOY_IFC_reason, 
    			reason);
    }
    
    public static ComponentDeployerException createFailedToDeployUtilityJarException(String reason) {
    	return new ComponentDeployerException(
    			DeployerMsg.FAILED_TO_DEPLOY_UTILITY_JAR_reason, 
    			reason);
    }
    
    public static ComponentDeployerException createFailedToUndeployUtilityJarException(String reason) {
    	return new ComponentDeployerException(
    			DeployerMsg.FAILED_TO_UNDEPLOY_UTILITY_JAR_reason, 
    			reason);
    }    
 
    public static ComponentDeployerException createInvalidCommandLineException(String problem) {
    	return new ComponentDeployerException(
    			DeployerMsg.INVALID_COMMAND_LINE_OPTION_problem, 
    			problem);
    }
    
}
