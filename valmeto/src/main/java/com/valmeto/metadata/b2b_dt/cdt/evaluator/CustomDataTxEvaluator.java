package com.valmeto.metadata.b2b_dt.cdt.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTx;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;
import com.valmeto.metadata.b2b_dt.dtr.DTRDso;
import com.valmeto.metadata.b2b_dt.dtr.evaluator.DTRDsoEvaluator;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Custom Data Transformation Validations
  * Main Validations
  * 1.Validate Data Interfaces ports names don't have duplications
  * 2.Validate Data Interfaces ports names don't collide with the first group's port names
  * 3.Ports datatype should not be binary
  * 4.Pass Through Ports not exist if Streamer Start up component
  */

public final class CustomDataTxEvaluator implements Evaluator {

	
	 //########## Diagnostic Constraint Ids ###########//

	  private static final String PORT_NAME_ALREADY_EXIST = "PORT_NAME_ALREADY_EXIST";
	  /**
	   * The constraint id strings match the enum names in CustomdatatxMsg and identify each
	   * diagnostic.
	   */
	  private static final String BINARY_TYPE_IS_NOT_SUPPORTED_FOR_PASSTHROUGH_PORTS = "BINARY_TYPE_IS_NOT_SUPPORTED_FOR_PASSTHROUGH_PORTS";
	  private static final String PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER ="PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER";


	@Override
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		
	
		CustomDataTx cdt = (CustomDataTx) targetObject;
				
		
		// Runs the inherited validations first, so their diagnostics come before the ones added
		// here.
		validationServiceProvider.evaluateSuperObject(CustomDataTx.ICLASS, cdt, returnDiagnostics);
		
		  // All ports names should have unique names within interface
		  validatePortsNamesUniquenessInAllInterfaces(returnDiagnostics, cdt);

		  // Ports can not be of the binary type
		  validatePassthroughPortsDataTypeIsNotBinary(returnDiagnostics, cdt);

		  // Validate that no Passthrough ports exist in case the startup component is a Streamer
		  validatePassthroughPortsNotExistWhenStartupComponentIsStreamer(returnDiagnostics, cdt);
		
		
		
	}

	/**
	 * Passthrough ports are not allowed when the startup component is a Streamer.
	 *
	 * @param returnDiagnostics Return diagnostics.
	 * @param cdt               Custom Data Transformation.
	 */
	private void validatePassthroughPortsNotExistWhenStartupComponentIsStreamer(List<Diagnostic> returnDiagnostics,
			CustomDataTx cdt) {

		DataSourceOperation dso = cdt.getDso();

		boolean passthroughPortExist = false;

		// Without a DTRDso there is no startup component to inspect, and this check adds nothing.
		if (dso != null && dso instanceof DTRDso) {
			DTRDso dtr = (DTRDso) dso;

			// Check only in case the Startup components is Streamer
			if (DTRDsoEvaluator.isStartupComponentStreamer(dtr)) {

				for (CustomDataTxDataInterface cdtInterface : cdt.getCdtDataInterfaces()) {

					// Stops scanning at the first passthrough field. Only one diagnostic is
					// reported for the whole transformation.
					if (passthroughPortExist) {
						break;
					}

					for (CustomDataTxField field : cdtInterface.getCdtFields()) {
						if (isPassthroughPort(field)) {
							passthroughPortExist = true;
							break;
						}
					}
				}

				if (passthroughPortExist) {
					String errorMessage = CustomdatatxMsg.getText(CustomdatatxMsg.PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER,
							cdt.getName());
					// The failure is attached to the transformation itself, not to the interface
					// that holds the field.
					addFailureToDiagnostic(returnDiagnostics, CustomDataTxDataInterface.Properties.CDT_FIELDS,
							PASSTHROUGH_PORTS_NOT_SUPPORTED_WITH_STREAMER, errorMessage, cdt);
				}

			}
		}

	}

	/**
	 * @param field Field to check.
	 * @return true if the field is a passthrough port.
	 */
	private static boolean isPassthroughPort(CustomDataTxField field) {
		// if its not complex type it means it is Passthrough port
		return !(field.getType() instanceof ComplexType);
	}

	/**
	   * Add failure to diagnostic object.
	   *
	   * @param returnDiagnostics diagnostics object.
	   * @param failedProperty property which failed.
	   * @param constraintId constraint id.
	   * @param errorMessage constraint error message value.
	   * @param cdt Custom data transformation object.
	   */
	private void addFailureToDiagnostic(List<Diagnostic> returnDiagnostics, IProperty failedProperty, String constraintId, String errorMessage,
			CustomDataTx cdt) {
		// Each call adds exactly one diagnostic with one failed property rooted at the
		// transformation.
		Diagnostic diagnostic = new Diagnostic();
	    diagnostic.setRootObject(cdt);
	    List<IProperty> failProps = new ArrayList<IProperty>();
	    failProps.add(failedProperty);
	    diagnostic.addFailureObject(cdt, failProps);
	    diagnostic.setConstraintId(constraintId);
	    diagnostic.addErrorMessage(errorMessage);
	    returnDiagnostics.add(diagnostic);
	}

	/**
	 * In/Out/Nested Groups names and data interfaces fields names should be unique.
	 *
	 * @param returnDiagnostics Return diagnostics.
	 * @param cdt               Custom Data Transformation.
	 */
	private void validatePortsNamesUniquenessInAllInterfaces(List<Diagnostic> returnDiagnostics, CustomDataTx cdt) {

		//Compare ports to all data interfaces
		for (CustomDataTxDataInterface dataInterface : cdt.getCdtDataInterfaces()) {

			//Interface Unique Port checks
			LinkedList<String> portsNames = new LinkedList<>();

			// Add the port names of the first group
			for (CustomDataTxField field : dataInterface.getCdtFields()) {
				// Seeds the name list from the features of the first complex-typed field only. The
				// break skips any later complex fields, so their feature names are never compared.
				Type type = field.getType();
				if (type instanceof ComplexType) {
					ComplexType complexType = (ComplexType) type;
					for (StructuralFeature feature : complexType.getFeatures()) {
						portsNames.add(feature.getName());
					}
					break;
				}
			}

			// Only simple fields are checked. Each is compared against the seeded group names and
			// all earlier simple fields in the same interface. Names are compared with
			// case-sensitive equals.
			for (CustomDataTxField field : dataInterface.getCdtFields()) {
				Type type = field.getType();
				// Only check Simple Field Name
				if (!(type instanceof ComplexType)) {
					if (checkIfNameAlreadyExistInList(portsNames, field.getName())) {
						String errorMessage = CustomdatatxMsg.getText(CustomdatatxMsg.PORT_NAME_ALREADY_EXIST,
								dataInterface.getName(), cdt.getName());
						addFailureToDiagnostic(returnDiagnostics, CustomDataTxDataInterface.Properties.CDT_FIELDS,
								PORT_NAME_ALREADY_EXIST, errorMessage, cdt);
						// Stops at the first duplicate, so each interface reports at most one
						// error. The name list starts fresh per interface, so identical names in
						// different interfaces are allowed.
						break;// Just show one error for Interface
					}
					portsNames.add(field.getName());
				}
			}
		}
	}

	/**
	 * Data Type of the ports can not be binary.
	 *
	 * @param returnDiagnostics Return diagnostics.
	 * @param cdt               Custom Data Transformation.
	 */
	private void validatePassthroughPortsDataTypeIsNotBinary(List<Diagnostic> returnDiagnostics, CustomDataTx cdt) {

		// Whether a binary port was found
		boolean somePortsHasBinaryType = false;

		for (CustomDataTxDataInterface dataInterface : cdt.getCdtDataInterfaces()) {

			for (int i = 0; i < dataInterface.getCdtFields().size() && !somePortsHasBinaryType; i++) {
				CustomDataTxField field = dataInterface.getCdtFields().get(i);
				Type type = field.getType();
				// Uses reference identity against the platform binary type, so only that exact
				// type instance matches.
				if (type == Platform.binaryDT) {
					somePortsHasBinaryType = true;
					break;
				}
			}

			if (somePortsHasBinaryType) {
				String errorMessage = CustomdatatxMsg.getText(CustomdatatxMsg.BINARY_TYPE_IS_NOT_SUPPORTED_FOR_PASSTHROUGH_PORTS,
						cdt.getName());
				addFailureToDiagnostic(returnDiagnostics, CustomDataTxDataInterface.Properties.CDT_FIELDS,
						BINARY_TYPE_IS_NOT_SUPPORTED_FOR_PASSTHROUGH_PORTS, errorMessage, cdt);
				// Returns after the first interface that contains a binary field, so at most one
				// diagnostic is reported for the transformation.
				return;// just count once
			}
		}

	}

	/**
	 * Check if name already exist
	 * @param portsNames
	 * 	Accumulate all added port names
	 * @param name
	 * 	Name to check if already added
	 * @return
	 * 	If already exist
	 */
	private static boolean checkIfNameAlreadyExistInList(LinkedList<String> portsNames,String name){
		// This is a linear scan, which makes the uniqueness check quadratic in the number of
		// fields per interface.
		for (String portName : portsNames){
			if (name.equals(portName)){
				return true;
			}
		}

		return false;

	}

}
