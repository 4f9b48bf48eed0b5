/*
 * Hive validation that flags pre-SQL and post-SQL on relational source reads. The entry point is
 * overridden to call only the transformation-specific hook, which inspects the source's data
 * source operation. When that operation is a relational read with a type system, the connection
 * type mapped from that type system picks the rules. A Hive connection is checked for post-SQL
 * only; any other connection is checked for both post-SQL and pre-SQL. Each non-empty statement
 * produces one Hive diagnostic with the statement text in its message.
 */
package com.valmeto.metadata.common.transformation.source.relational.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.seed.relational.RelationalConnectivity;

import java.util.ArrayList;
import java.util.List;

public class HiveRelationalSourceTxEvaluator extends HiveAbstractTransformationEvaluator {

    private static final String HIVEMODE_POST_SQL_CONSTRAINT = "HIVEMODE_POST_SQL";
    private static final String RELATIONAL_PRE_SQL_CONSTRAINT = "RELATIONAL_PRE_SQL";
    private static final String RELATIONAL_POST_SQL_CONSTRAINT = "RELATIONAL_POST_SQL";

    @Override
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {

        // The inherited evaluateConstraints is not called, so only the checks in the method below
        // run from this entry point.
        AbstractTransformation tx = (AbstractTransformation) targetObject;
        doTxSpecificValidation(tx, returnDiagnostics, validationServiceProvider);

    }

    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx,
                              List<Diagnostic> returnDiagnostics,
                              ObjectValidator validationServiceProvider) {

        // The cast throws ClassCastException for transformations that are not sources.
        SourceTx source = (SourceTx) tx;
        DataSourceOperation dso = source.getDso();
        // With no operation or no default configurations there is nothing to check, so no
        // diagnostics are added.
        if (dso == null || dso.getDefaultConfigs() == null) {
            return;
        }
        // Operations of any other kind, and a null type system, produce no diagnostics.
        if (dso instanceof ReadRelationalDataSourceOperation) {
            ReadRelationalDataSourceOperation readDSO = (ReadRelationalDataSourceOperation) dso;
            TypeSystem ts = readDSO.getTypeSystem();
            if (ts != null) {
                String connectionType = RelationalConnectivity.getConnectivityTypeUtils().getConnectionTypeByTypeSystem(ts);
                // Only an exact, case-sensitive match on the Hive connect-info class name takes
                // the Hive branch; every other connection type takes the relational branch.
                if (connectionType.equals("com.valmeto.adapter.Hive.HiveConnectInfo")) {
                    String postSQL = readDSO.getPostSQL();
                    // Null and empty strings are both skipped, but a statement made only of spaces
                    // is not empty and is still reported.
                    if (postSQL != null && !postSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(source);

                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = ReadRelationalDataSourceOperation.Properties.POST_S_Q_L;
                        failProps.add(failedProperty);

                        // The failure object is the source transformation itself, paired with the
                        // read operation's post-SQL property.
                        diagnostic.addFailureObject(source, failProps);
                        diagnostic.setConstraintId(HIVEMODE_POST_SQL_CONSTRAINT);
                        // The arguments are the transformation's name and then the SQL text, so
                        // the message can quote the offending statement.
                        String message = HiverelationalsourcetxMsg.getText(
                                HiverelationalsourcetxMsg.HIVEMODE_POST_SQL,
                                ValidationUtils.getName(source),
                                postSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                } else {
                    String postSQL = readDSO.getPostSQL();
                    if (postSQL != null && !postSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(source);

                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = ReadRelationalDataSourceOperation.Properties.POST_S_Q_L;
                        failProps.add(failedProperty);

                        diagnostic.addFailureObject(source, failProps);
                        diagnostic.setConstraintId(RELATIONAL_POST_SQL_CONSTRAINT);
                        String message = HiverelationalsourcetxMsg.getText(
                                HiverelationalsourcetxMsg.RELATIONAL_POST_SQL,
                                ValidationUtils.getName(source),
                                postSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                    String preSQL = readDSO.getPreSQL();
                    if (preSQL != null && !preSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(source);

                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = ReadRelationalDataSourceOperation.Properties.PRE_S_Q_L;
                        failProps.add(failedProperty);

                        diagnostic.addFailureObject(source, failProps);
                        diagnostic.setConstraintId(RELATIONAL_PRE_SQL_CONSTRAINT);
                        String message = HiverelationalsourcetxMsg.getText(
                                HiverelationalsourcetxMsg.RELATIONAL_PRE_SQL,
                                ValidationUtils.getName(source),
                                preSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
            }
        }
    }

}
