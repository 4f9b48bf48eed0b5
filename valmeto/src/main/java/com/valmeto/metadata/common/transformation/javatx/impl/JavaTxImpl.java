/*
 * Implements a Java transformation as AbstractTransformationImpl plus fifteen properties with ids
 * 12 to 26. Id 12 is a typed view of the inherited data interfaces and 13 to 26 are stored values.
 * Each stored value has a field, a getter that calls iCheckProxy, and a setter that records the
 * old value and reports the change through iChanged with the same id. The reflective methods
 * switch on those ids and pass any other id to the superclass. initIProperties fills
 * JavaTx.Properties at the same indexes.
 */
package com.valmeto.metadata.common.transformation.javatx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.javatx.JavaDataInterface;
import com.valmeto.metadata.common.transformation.javatx.JavaTx;
import com.valmeto.metadata.common.transformation.javatx.JavatxIPackage;
import java.util.List;

public class JavaTxImpl extends AbstractTransformationImpl implements JavaTx {
	private static final long serialVersionUID = 1L;

	/**
	 * scope starts at row, the literal TransformationIPackageImpl marks as the TransformationScope
	 * default. Flags start false and counts start at 0.
	 */
	protected TransformationScope scope = TransformationScope.row;
	protected boolean stateless = false;
	protected boolean highPrecisionSelected = false;
	/**
	 * String fields start empty and their setters turn null into the empty string, so through the
	 * constructors and setters alone they never hold null.
	 */
	protected String importPackagesSnippet = "";
	protected String helperCodeSnippet = "";
	protected String onInputRowMethodSnippet = "";
	protected String onEndOfDataMethodSnippet = "";
	protected String onTransactionMethodSnippet = "";
	protected String infaFunctionsSnippet = "";
	protected String byteCode = "";
	/**
	 * byteCodeLen and numOfInnerClasses are stored apart from byteCode and byteCodeOfInnerClasses.
	 * No setter derives one from the other or checks that they agree.
	 */
	protected int byteCodeLen = 0;
	protected int numOfInnerClasses = 0;
	protected String byteCodeOfInnerClasses = "";
	protected int checkSum = 0;

	public JavaTxImpl() {
		iSetIClass(JavatxIPackage.I_INSTANCE.getJavaTxIClass());
	}

	/**
	 * This is a proxy constructor that binds the class through this() before setting the proxy
	 * flag and identity. Each accessor below calls iCheckProxy before touching a field.
	 */
	public JavaTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationScope getScope() {
		iCheckProxy();
		return scope;
	}

	public void setScope(TransformationScope value) {
		// Every setter runs in the same order: check the proxy, remember the old value, assign,
		// then call iChanged. iChanged thus gets both values and runs after the field already
		// holds the new one.
		iCheckProxy();
		TransformationScope oldValue = scope;
		// Unlike the string setters, a null scope is stored as given, and iSet passes it through
		// without iMandatory.
		scope = value;
		iChanged(13, oldValue, scope);
	}

	public boolean isStateless() {
		iCheckProxy();
		return stateless;
	}

	public void setStateless(boolean value) {
		iCheckProxy();
		boolean oldValue = stateless;
		stateless = value;
		iChanged(14, oldValue, stateless);
	}

	public boolean isHighPrecisionSelected() {
		iCheckProxy();
		return highPrecisionSelected;
	}

	public void setHighPrecisionSelected(boolean value) {
		iCheckProxy();
		boolean oldValue = highPrecisionSelected;
		highPrecisionSelected = value;
		iChanged(15, oldValue, highPrecisionSelected);
	}

	public String getImportPackagesSnippet() {
		iCheckProxy();
		return importPackagesSnippet;
	}

	public void setImportPackagesSnippet(String value) {
		iCheckProxy();
		String oldValue = importPackagesSnippet;
		// Null becomes the empty string before iChanged. Setting null on a field holding ""
		// therefore reports "" to "", never a null new value.
		importPackagesSnippet = value == null ? "" : value;
		iChanged(16, oldValue, importPackagesSnippet);
	}

	public String getHelperCodeSnippet() {
		iCheckProxy();
		return helperCodeSnippet;
	}

	public void setHelperCodeSnippet(String value) {
		iCheckProxy();
		String oldValue = helperCodeSnippet;
		helperCodeSnippet = value == null ? "" : value;
		iChanged(17, oldValue, helperCodeSnippet);
	}

	public String getOnInputRowMethodSnippet() {
		iCheckProxy();
		return onInputRowMethodSnippet;
	}

	public void setOnInputRowMethodSnippet(String value) {
		iCheckProxy();
		String oldValue = onInputRowMethodSnippet;
		onInputRowMethodSnippet = value == null ? "" : value;
		iChanged(18, oldValue, onInputRowMethodSnippet);
	}

	public String getOnEndOfDataMethodSnippet() {
		iCheckProxy();
		return onEndOfDataMethodSnippet;
	}

	public void setOnEndOfDataMethodSnippet(String value) {
		iCheckProxy();
		String oldValue = onEndOfDataMethodSnippet;
		onEndOfDataMethodSnippet = value == null ? "" : value;
		iChanged(19, oldValue, onEndOfDataMethodSnippet);
	}

	public String getOnTransactionMethodSnippet() {
		iCheckProxy();
		return onTransactionMethodSnippet;
	}

	public void setOnTransactionMethodSnippet(String value) {
		iCheckProxy();
		String oldValue = onTransactionMethodSnippet;
		onTransactionMethodSnippet = value == null ? "" : value;
		iChanged(20, oldValue, onTransactionMethodSnippet);
	}

	public String getInfaFunctionsSnippet() {
		iCheckProxy();
		return infaFunctionsSnippet;
	}

	public void setInfaFunctionsSnippet(String value) {
		iCheckProxy();
		String oldValue = infaFunctionsSnippet;
		infaFunctionsSnippet = value == null ? "" : value;
		iChanged(21, oldValue, infaFunctionsSnippet);
	}

	public String getByteCode() {
		iCheckProxy();
		return byteCode;
	}

	public void setByteCode(String value) {
		iCheckProxy();
		String oldValue = byteCode;
		byteCode = value == null ? "" : value;
		iChanged(22, oldValue, byteCode);
	}

	public int getByteCodeLen() {
		iCheckProxy();
		return byteCodeLen;
	}

	/**
	 * There is no range check, so a negative or any other int is stored as given; the same holds
	 * for the other int setters.
	 */
	public void setByteCodeLen(int value) {
		iCheckProxy();
		int oldValue = byteCodeLen;
		byteCodeLen = value;
		iChanged(23, oldValue, byteCodeLen);
	}

	public int getNumOfInnerClasses() {
		iCheckProxy();
		return numOfInnerClasses;
	}

	public void setNumOfInnerClasses(int value) {
		iCheckProxy();
		int oldValue = numOfInnerClasses;
		numOfInnerClasses = value;
		iChanged(24, oldValue, numOfInnerClasses);
	}

	public String getByteCodeOfInnerClasses() {
		iCheckProxy();
		return byteCodeOfInnerClasses;
	}

	public void setByteCodeOfInnerClasses(String value) {
		iCheckProxy();
		String oldValue = byteCodeOfInnerClasses;
		byteCodeOfInnerClasses = value == null ? "" : value;
		iChanged(25, oldValue, byteCodeOfInnerClasses);
	}

	public int getCheckSum() {
		iCheckProxy();
		return checkSum;
	}

	public void setCheckSum(int value) {
		iCheckProxy();
		int oldValue = checkSum;
		checkSum = value;
		iChanged(26, oldValue, checkSum);
	}

	public List<JavaDataInterface> getJavaInterfaces() {
		// The cast throws ClassCastException if getDataInterfaces returns another list type. The
		// result presents the inherited data interfaces as JavaDataInterface.
		return IListCreator.<DataInterface, JavaDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasJavaInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The class membership check comes before the switch, because ids only identify properties
		// within one class hierarchy.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids 12 to 26 map one to one onto the accessors, and boolean and int results are
			// boxed into the Object return.
			case 12: return getJavaInterfaces();
			case 13: return getScope();
			case 14: return isStateless();
			case 15: return isHighPrecisionSelected();
			case 16: return getImportPackagesSnippet();
			case 17: return getHelperCodeSnippet();
			case 18: return getOnInputRowMethodSnippet();
			case 19: return getOnEndOfDataMethodSnippet();
			case 20: return getOnTransactionMethodSnippet();
			case 21: return getInfaFunctionsSnippet();
			case 22: return getByteCode();
			case 23: return getByteCodeLen();
			case 24: return getNumOfInnerClasses();
			case 25: return getByteCodeOfInnerClasses();
			case 26: return getCheckSum();
			// Ids below 12 belong to the superclass chain and go to AbstractTransformationImpl.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The scope and string cases skip iMandatory, so null reaches their setters, where
			// strings become empty. The boolean and int cases use iMandatory because their setters
			// take primitives.
			case 13: setScope((TransformationScope) value); break;
			case 14: setStateless((Boolean) iMandatory(property, value)); break;
			case 15: setHighPrecisionSelected((Boolean) iMandatory(property, value)); break;
			case 16: setImportPackagesSnippet((String) value); break;
			case 17: setHelperCodeSnippet((String) value); break;
			case 18: setOnInputRowMethodSnippet((String) value); break;
			case 19: setOnEndOfDataMethodSnippet((String) value); break;
			case 20: setOnTransactionMethodSnippet((String) value); break;
			case 21: setInfaFunctionsSnippet((String) value); break;
			case 22: setByteCode((String) value); break;
			case 23: setByteCodeLen((Integer) iMandatory(property, value)); break;
			case 24: setNumOfInnerClasses((Integer) iMandatory(property, value)); break;
			case 25: setByteCodeOfInnerClasses((String) value); break;
			case 26: setCheckSum((Integer) iMandatory(property, value)); break;
			// Id 12 is a collection and is refused rather than replaced. The position of this case
			// has no effect, since every case ends in break or throw.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Whether the typed view has items is answered by the inherited hasDataInterfaces.
			case 12: return hasJavaInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These cases assign fields directly, skipping iCheckProxy, the null-to-empty
			// conversion and iChanged. A null for id 14, 15, 23, 24 or 26 fails on unboxing with
			// NullPointerException.
			case 13: scope = (TransformationScope) value; break;
			case 14: stateless = (Boolean) value; break;
			case 15: highPrecisionSelected = (Boolean) value; break;
			case 16: importPackagesSnippet = (String) value; break;
			case 17: helperCodeSnippet = (String) value; break;
			case 18: onInputRowMethodSnippet = (String) value; break;
			case 19: onEndOfDataMethodSnippet = (String) value; break;
			case 20: onTransactionMethodSnippet = (String) value; break;
			case 21: infaFunctionsSnippet = (String) value; break;
			case 22: byteCode = (String) value; break;
			case 23: byteCodeLen = (Integer) value; break;
			case 24: numOfInnerClasses = (Integer) value; break;
			case 25: byteCodeOfInnerClasses = (String) value; break;
			case 26: checkSum = (Integer) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Each index passed to get must equal the id the switches use for that property, for
		// example 13 for SCOPE. Ids 0 to 11 come from the superclass chain, since
		// AbstractTransformation ends at 11.
		List<IProperty> ps = JavatxIPackage.I_INSTANCE.getJavaTxIClass().getAllProperties(true);
		JavaTx.Properties.JAVA_INTERFACES = ps.get(12);
		JavaTx.Properties.SCOPE = ps.get(13);
		JavaTx.Properties.STATELESS = ps.get(14);
		JavaTx.Properties.HIGH_PRECISION_SELECTED = ps.get(15);
		JavaTx.Properties.IMPORT_PACKAGES_SNIPPET = ps.get(16);
		JavaTx.Properties.HELPER_CODE_SNIPPET = ps.get(17);
		JavaTx.Properties.ON_INPUT_ROW_METHOD_SNIPPET = ps.get(18);
		JavaTx.Properties.ON_END_OF_DATA_METHOD_SNIPPET = ps.get(19);
		JavaTx.Properties.ON_TRANSACTION_METHOD_SNIPPET = ps.get(20);
		JavaTx.Properties.INFA_FUNCTIONS_SNIPPET = ps.get(21);
		JavaTx.Properties.BYTE_CODE = ps.get(22);
		JavaTx.Properties.BYTE_CODE_LEN = ps.get(23);
		JavaTx.Properties.NUM_OF_INNER_CLASSES = ps.get(24);
		JavaTx.Properties.BYTE_CODE_OF_INNER_CLASSES = ps.get(25);
		JavaTx.Properties.CHECK_SUM = ps.get(26);
	}
}
