package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.CoreMsg;
import com.valmeto.isp.edrservice.EdrService;
import com.valmeto.profiling.services.model.TargetConnectInfo;

/**
 * Manager providing access to various flavors of Profiling interfaces
 * New ServiceFactory instances are dynamically obtained by loading the implementation class by name.
 * 
 * ServiceFactory constructor is protected, new instance obtained by calling
 * the static getInstance method.
 */
public abstract class ServiceFactory {
  
  /**
   * Protected so callers go through getInstance, which loads the implementation by name.
   */
  protected ServiceFactory() {
  }

  /**
   * Get instance of ServiceFactory
   * @return ServiceFactory
   */
	public static ServiceFactory getInstance() throws ProfilingException {
		// Stays null only if creation fails, and then handleException throws, so a normal return
		// is never null.
		ServiceFactory serviceFactory = null;
		try {
			serviceFactory = (ServiceFactory) ServiceFactoryInitializer
					.newInstance();
		} catch (Exception e) {
			// Any reflection or construction failure becomes a ProfilingException; only the
			// message is kept, not the cause.
			handleException(e);
		}
		return serviceFactory;
	}

  /**
   * Accessor for ExecuteManager
   * @return ExecuteManager
   */
	public abstract ExecuteManager getExecuteManager() throws ProfilingException;
	

  /**
   * Accessor for ScorecardResultManager
   * @return ScorecardResultManager
   */
  public abstract ScorecardResultManager getScorecardResultManager() throws InvalidConnectionException;

  /**
   * Accessor for ProfileResultManager
   * @return ProfileResultManager
   */
  public abstract ProfileResultManager getProfileResultManager() throws ProfilingException, InvalidConnectionException;

  /**
   * Accessor for ExportManager
   * @return ExportManager
   */
  public abstract ExportManager getExportManager() throws ProfilingException, InvalidConnectionException;
  
  /**
   * EDR Setter
   */
  public abstract void setEDR(EdrService edrService);
  
  /**
   * EDR Getter
   */
  public abstract EdrService getEDR();
  
  /**
   * Set Target Connection
   */
  public abstract void setTargetConnection(TargetConnectInfo connectInfo);
  
  /**
   * Get Target Connection
   */
  public abstract TargetConnectInfo getTargetConnection();

  /**
   * Used internally
   * @param exp <class>Exception</class>
   */
  private static void handleException(Exception exp) throws ProfilingException {
    // Always throws, which is why getInstance needs no return inside the catch block.
    throw new ProfilingException(CoreMsg.INTERNAL_EXCEPTION_message,exp.getMessage());
  }

}
