/*
 * Checks the write settings of a target transformation for options that a Hive-based run rejects.
 * Starting from the target's data source operation, it stops unless that operation exists, has
 * default configs, is a relational write and carries a type system; it then maps the type system
 * to a connection type name. For the Hive connection type it flags non-empty pre-SQL, non-empty
 * post-SQL and the bulk load type. For any other connection type it flags only non-empty pre-SQL
 * and post-SQL. Each finding becomes a HiveDiagnostic appended to the caller's list, rooted at the
 * target, with a localized message from HiverelationaltargettxMsg.
 */
package com.valmeto.metadata.common.transformation.target.relational.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.datasourceoperation.LoadTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.seed.relational.RelationalConnectivity;

import java.util.ArrayList;
import java.util.List;

public class HiveRelationalTargetTxEvaluator extends HiveAbstractTransformationEvaluator {

    //HiveMode Target Constraints
    private static final String HIVEMODE_PRE_SQL_CONSTRAINT = "HIVEMODE_PRE_SQL";
    /**
     * Constraint ids set on each diagnostic; the HIVEMODE and RELATIONAL pairs for pre- and
     * post-SQL let consumers tell which connection-type branch produced the same kind of finding.
     */
    private static final String HIVEMODE_POST_SQL_CONSTRAINT = "HIVEMODE_POST_SQL";
    private static final String HIVEMODE_BULK_LOAD_CONSTRAINT = "HIVEMODE_BULK_LOAD";

    // Relational Constraints
    private static final String RELATIONAL_PRE_SQL_CONSTRAINT = "RELATIONAL_PRE_SQL";
    private static final String RELATIONAL_POST_SQL_CONSTRAINT = "RELATIONAL_POST_SQL";


    /**
     * Does TargetTx validation specific to hive.
     */
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx,
            List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
        // The cast assumes callers pass only TargetTx instances; any other AbstractTransformation
        // raises ClassCastException.
        TargetTx target = (TargetTx)tx;

        DataSourceOperation dso = target.getDso();

        // With no operation or no default configs, nothing is checked and no diagnostics are
        // added.
        if(dso == null || dso.getDefaultConfigs() == null) {
            return;
        }

        // Operations of any other kind pass without checks.
        if (dso instanceof WriteRelationalDataSourceOperation) {
            WriteRelationalDataSourceOperation writeDSO = (WriteRelationalDataSourceOperation) dso;

            // check the ts
            TypeSystem ts = writeDSO.getTypeSystem();
            // Without a type system the connection type cannot be resolved, so the target passes
            // unchecked.
            if (ts != null) {
                // The connection type is resolved from the type system and compared by exact
                // string with the Hive connect-info class name; any other value falls into the
                // relational branch.
                String connectionType = RelationalConnectivity.getConnectivityTypeUtils().getConnectionTypeByTypeSystem(ts);
                if(connectionType.equals("com.valmeto.adapter.Hive.HiveConnectInfo")) {
                    // PreSql and PostSql is not supported for HiveMode

                    String preSQL = writeDSO.getPreSQL();
                    // A null or empty pre-SQL counts as unset, while any other text, even
                    // whitespace, is reported. The failing property is the operation's pre-SQL
                    // property, yet the failure object is the target itself.
                    if(preSQL != null && !preSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(target);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = WriteRelationalDataSourceOperation.Properties.PRE_S_Q_L;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(target, failProps);
                        diagnostic.setConstraintId(HIVEMODE_PRE_SQL_CONSTRAINT);
                        // The target's name and the offending SQL text are passed as format
                        // arguments, so the message can quote the statement.
                        String message = HiverelationaltargettxMsg.getText(HiverelationaltargettxMsg.HIVEMODE_PRE_SQL, ValidationUtils.getName(target),
                                preSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }

                    String postSQL = writeDSO.getPostSQL();
                    // Same rule as for pre-SQL: null or empty passes, and anything else yields a
                    // HIVEMODE_POST_SQL diagnostic.
                    if(postSQL != null && !postSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(target);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = WriteRelationalDataSourceOperation.Properties.POST_S_Q_L;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(target, failProps);
                        diagnostic.setConstraintId(HIVEMODE_POST_SQL_CONSTRAINT);
                        String message = HiverelationaltargettxMsg.getText(HiverelationaltargettxMsg.HIVEMODE_POST_SQL, ValidationUtils.getName(target),
                                postSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }

                    // Bulk loading mode not supported for HiveMode
                    if(writeDSO.getLoadType().equals(LoadTypeEnum.Bulk)) {
                        // Only the Hive branch checks the load type; a Bulk load yields a
                        // diagnostic whose message carries only the target's name, with no extra
                        // argument.
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(target);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = WriteRelationalDataSourceOperation.Properties.LOAD_TYPE;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(target, failProps);
                        diagnostic.setConstraintId(HIVEMODE_BULK_LOAD_CONSTRAINT);
                        String message = HiverelationaltargettxMsg.getText(HiverelationaltargettxMsg.HIVEMODE_BULK_LOAD, ValidationUtils.getName(target));
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
                else {
                    // PreSql and PostSql is not supported for Relational
                    String preSQL = writeDSO.getPreSQL();
                    // Non-Hive connection types get the same pre-SQL rule, but under the
                    // RELATIONAL_PRE_SQL id and message; the load type is not checked here.
                    if(preSQL != null && !preSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(target);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = WriteRelationalDataSourceOperation.Properties.PRE_S_Q_L;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(target, failProps);
                        diagnostic.setConstraintId(RELATIONAL_PRE_SQL_CONSTRAINT);
                        String message = HiverelationaltargettxMsg.getText(HiverelationaltargettxMsg.RELATIONAL_PRE_SQL, ValidationUtils.getName(target),
                                preSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }

                    String postSQL = writeDSO.getPostSQL();
                    // Post-SQL check for non-Hive types, mirroring the Hive branch except for the
                    // constraint id and message.
                    if(postSQL != null && !postSQL.isEmpty()) {
                        Diagnostic diagnostic = new HiveDiagnostic();
                        diagnostic.setRootObject(target);
                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = WriteRelationalDataSourceOperation.Properties.POST_S_Q_L;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(target, failProps);
                        diagnostic.setConstraintId(RELATIONAL_POST_SQL_CONSTRAINT);
                        String message = HiverelationaltargettxMsg.getText(HiverelationaltargettxMsg.RELATIONAL_POST_SQL, ValidationUtils.getName(target),
                                postSQL);
                        diagnostic.addErrorMessage(message);
                        returnDiagnostics.add(diagnostic);
                    }
                }
            }
        }

    }

}
