package com.valmeto.profiling.services.apiimpl;

import com.valmeto.core.exception.CoreMsg;
import com.valmeto.isp.edrservice.EdrService;
import com.valmeto.profiling.services.api.ExecuteManager;
import com.valmeto.profiling.services.api.ExportManager;
import com.valmeto.profiling.services.api.InvalidConnectionException;
import com.valmeto.profiling.services.api.ProfileResultManager;
import com.valmeto.profiling.services.api.ProfilingException;
import com.valmeto.profiling.services.api.ScorecardResultManager;
import com.valmeto.profiling.services.api.ServiceFactory;
import com.valmeto.profiling.services.model.TargetConnectInfo;

/**
 * Stand-in for the client of the profiling service. The profiling service runs in the domain (a data
 * integration service with its model repository and profiling warehouse) and is not part of this code base,
 * so this stand-in only lets ServiceFactory.getInstance() hand out a factory: it keeps the EDR service and
 * the target connection it is given, and each manager of the service reports that the service cannot be
 * reached. It lives in the main module, not in stubs/, because it extends the main module's ServiceFactory.
 */
public final class ServiceFactoryImpl extends ServiceFactory {

	/**
	 * Created when the class loads. The private constructor makes this the only instance.
	 */
	private static final ServiceFactoryImpl INSTANCE = new ServiceFactoryImpl();
	private static final String NO_SERVICE = "The profiling service runs in the domain and is not reachable from here";

	private EdrService edrService;
	private TargetConnectInfo targetConnectInfo;

	private ServiceFactoryImpl() {
	}

	/** Called by name by ServiceFactory.getInstance(). */
	public static ServiceFactoryImpl getInstance() {
		return INSTANCE;
	}

	@Override
	public ExecuteManager getExecuteManager() throws ProfilingException {
		// Every manager getter throws instead of returning null, so callers fail at the lookup
		// rather than later.
		throw new ProfilingException(CoreMsg.INTERNAL_EXCEPTION_message, NO_SERVICE);
	}

	@Override
	public ScorecardResultManager getScorecardResultManager() throws InvalidConnectionException {
		// InvalidConnectionException here, matching this getter's declared throws clause.
		throw new InvalidConnectionException(CoreMsg.INTERNAL_EXCEPTION_message, NO_SERVICE);
	}

	@Override
	public ProfileResultManager getProfileResultManager() throws ProfilingException {
		throw new ProfilingException(CoreMsg.INTERNAL_EXCEPTION_message, NO_SERVICE);
	}

	@Override
	public ExportManager getExportManager() throws ProfilingException {
		throw new ProfilingException(CoreMsg.INTERNAL_EXCEPTION_message, NO_SERVICE);
	}

	@Override
	public synchronized void setEDR(EdrService edrService) {
		this.edrService = edrService;
	}

	@Override
	public synchronized EdrService getEDR() {
		return edrService;
	}

	@Override
	public synchronized void setTargetConnection(TargetConnectInfo connectInfo) {
		this.targetConnectInfo = connectInfo;
	}

	@Override
	public synchronized TargetConnectInfo getTargetConnection() {
		return targetConnectInfo;
	}
}
