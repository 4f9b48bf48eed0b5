/*
 * Rejects, in native-mode validation, a target transformation whose write relational data source
 * operation resolves to the Hive connection type. doTxSpecificValidation overrides a hook of the
 * base evaluator. It returns quietly when pieces are missing, and on a match it appends one error
 * diagnostic, worded through NativerelationaltargettxMsg, to the caller's list.
 */
package com.valmeto.metadata.common.transformation.target.relational.evaluator.infanative;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.infanative.NativeDiagnostic;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.infanative.InfaNativeAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.seed.relational.RelationalConnectivity;

import java.util.ArrayList;
import java.util.List;

public class NativeRelationalTargetTxEvaluator extends InfaNativeAbstractTransformationEvaluator
{

    private static final String NATIVEMODE_CANT_HAVE_HIVE_TARGET_CONSTRAINT = "NATIVEMODE_CANT_HAVE_HIVE_TARGET";

    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics,
                                               ObjectValidator validationServiceProvider)
    {
        // The cast assumes only TargetTx instances reach this evaluator; any other type throws
        // ClassCastException.
        TargetTx target = (TargetTx) tx;
        DataSourceOperation dso = target.getDso();
        // A target without a data source operation or without default configs produces no
        // diagnostic.
        if (dso == null) return ;
        if (dso.getDefaultConfigs() == null) return;
        if (dso instanceof WriteRelationalDataSourceOperation)
        {
            WriteRelationalDataSourceOperation writeDSO = (WriteRelationalDataSourceOperation) dso;
            TypeSystem ts = writeDSO.getTypeSystem();
            if (ts != null)
            {
                // The connection type is derived from the type system, and the test below is an
                // exact string comparison.
                String connectionType = RelationalConnectivity.getConnectivityTypeUtils().getConnectionTypeByTypeSystem(ts);
                if (connectionType.equals("com.valmeto.adapter.Hive.HiveConnectInfo"))
                {
                    Diagnostic diagnostic = new NativeDiagnostic();
                    diagnostic.setRootObject(target);
                    List<IProperty> failProps = new ArrayList<IProperty>();
                    // The failure is pinned to the connect-info runtime property, so the error is
                    // attached to the connection setting.
                    IProperty failedProperty = RelationalDSORuntimeConfig.Properties.CONNECT_INFO;
                    failProps.add(failedProperty);
                    diagnostic.addFailureObject(target, failProps);
                    diagnostic.setConstraintId(NATIVEMODE_CANT_HAVE_HIVE_TARGET_CONSTRAINT);

                    // The target's name is the only substitution argument; if the bundle lacks the
                    // entry, getText returns the message key followed by the argument list.
                    String message = NativerelationaltargettxMsg.getText(NativerelationaltargettxMsg.NATIVEMODE_CANT_HAVE_HIVE_TARGET,ValidationUtils.getName(target));
                    diagnostic.addErrorMessage(message);

                    returnDiagnostics.add(diagnostic);
                }
            }
        }
    }
}
