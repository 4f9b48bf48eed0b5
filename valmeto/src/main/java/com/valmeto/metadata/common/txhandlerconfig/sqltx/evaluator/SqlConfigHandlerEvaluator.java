/*
 * Validates an SQL transformation handler config after running its superclass constraints. It
 * reads the connection type from the owning SqlTx and the ConnectInfo from the config. One check
 * reports a static connection that has no ConnectInfo. The other reports a ConnectInfo whose
 * runtime class is the Hive one. Since the first needs a null ConnectInfo and the second a
 * non-null one, at most one of these diagnostics is added per call.
 */
package com.valmeto.metadata.common.txhandlerconfig.sqltx.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.transformation.sqltx.ConnectionType;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;
import com.valmeto.metadata.common.txhandlerconfig.sql.SqlHandlerConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Evaluator for the SQL Transformation Handler Config.
 */

public final class SqlConfigHandlerEvaluator implements Evaluator {

    //Custom constraints ID
    private static final String EMPTY_CONN_INFO_CONSTRAINT = "EMPTY_CONN_INFO";
    private static final String HIVE_SOURCE_NOT_SUPPORTED_CONSTRAINT = "HIVE_SOURCE_NOT_SUPPORTED";

    /**
     * This method evaluates the constraints for SqlHandlerConfig class
     * including super class.
     */
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException
    {
        SqlHandlerConfig sqlConfig = (SqlHandlerConfig)targetObject;
        // Superclass diagnostics are added before this method's own.
        validationServiceProvider.evaluateSuperObject(SqlHandlerConfig.ICLASS, sqlConfig, returnDiagnostics);

        // The transformation must be a SqlTx, or the cast throws ClassCastException.
        ConnectionType connType = ((SqlTx)sqlConfig.getTxInstance().getTransformation()).getConnectionType();
        ConnectInfo connectInfo = sqlConfig.getConnectInfo();

        // A missing ConnectInfo is an error only for staticConnection, and every other connection
        // type passes here with null.
        if(connType == ConnectionType.staticConnection && connectInfo == null){
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sqlConfig);
            diagnostic.addFailureObject(sqlConfig, Collections.singletonList(SqlHandlerConfig.Properties.CONNECT_INFO));
            diagnostic.setConstraintId(EMPTY_CONN_INFO_CONSTRAINT);
            // The message argument is the tx instance's name.
            String message = SqltxhandlerconfigMsg.getText(SqltxhandlerconfigMsg.EMPTY_CONN_INFO, sqlConfig.getTxInstance().getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

        // The check compares the canonical class name as a string, so it matches only that exact
        // class, and a subclass with a different name is not caught.
        if(connectInfo != null && connectInfo.getClass().getCanonicalName().equals("com.valmeto.adapter.Hive.impl.HiveConnectInfoImpl")){
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(sqlConfig);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = SqlHandlerConfig.Properties.CONNECT_INFO;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(sqlConfig, failProps);
            diagnostic.setConstraintId(HIVE_SOURCE_NOT_SUPPORTED_CONSTRAINT);
            String message = SqltxhandlerconfigMsg.getText(SqltxhandlerconfigMsg.HIVE_SOURCE_NOT_SUPPORTED, sqlConfig.getTxInstance().getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }
}
