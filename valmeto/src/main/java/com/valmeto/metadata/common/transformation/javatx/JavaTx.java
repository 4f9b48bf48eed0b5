/*
 * Declares a Java transformation as getter and setter pairs over AbstractTransformation. The pairs
 * cover a scope, two flags, code snippet strings, byte code strings with integer counts, and a
 * typed list of Java data interfaces. The nested Properties exposes one IProperty handle per
 * property for reflective iGet and iSet calls.
 */
package com.valmeto.metadata.common.transformation.javatx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.javatx.impl.JavaTxImpl;
import java.util.List;

public interface JavaTx extends AbstractTransformation {
	/**
	 * Reading ICLASS initializes JavatxIPackage, whose I_INSTANCE runs the package init(), so the
	 * class object exists before any Java transformation is built.
	 */
	IClass ICLASS = JavatxIPackage.I_INSTANCE.getJavaTxIClass();

	/**
	 * This is a view of the inherited data interfaces typed as JavaDataInterface. There is no
	 * setter, and the reflective iSet refuses this property too.
	 */
	List<JavaDataInterface> getJavaInterfaces();
	boolean hasJavaInterfaces();

	TransformationScope getScope();
	void setScope(TransformationScope value);

	boolean isStateless();
	void setStateless(boolean value);

	boolean isHighPrecisionSelected();
	void setHighPrecisionSelected(boolean value);

	String getImportPackagesSnippet();
	void setImportPackagesSnippet(String value);

	String getHelperCodeSnippet();
	void setHelperCodeSnippet(String value);

	String getOnInputRowMethodSnippet();
	void setOnInputRowMethodSnippet(String value);

	String getOnEndOfDataMethodSnippet();
	void setOnEndOfDataMethodSnippet(String value);

	String getOnTransactionMethodSnippet();
	void setOnTransactionMethodSnippet(String value);

	String getInfaFunctionsSnippet();
	void setInfaFunctionsSnippet(String value);

	String getByteCode();
	void setByteCode(String value);

	int getByteCodeLen();
	void setByteCodeLen(int value);

	int getNumOfInnerClasses();
	void setNumOfInnerClasses(int value);

	String getByteCodeOfInnerClasses();
	void setByteCodeOfInnerClasses(String value);

	int getCheckSum();
	void setCheckSum(int value);

	/**
	 * Java initializes AbstractTransformation.Properties first. This static block then fills these
	 * fifteen handles from the class's full property list.
	 */
	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty JAVA_INTERFACES = null;
		public static IProperty SCOPE = null;
		public static IProperty STATELESS = null;
		public static IProperty HIGH_PRECISION_SELECTED = null;
		public static IProperty IMPORT_PACKAGES_SNIPPET = null;
		public static IProperty HELPER_CODE_SNIPPET = null;
		public static IProperty ON_INPUT_ROW_METHOD_SNIPPET = null;
		public static IProperty ON_END_OF_DATA_METHOD_SNIPPET = null;
		public static IProperty ON_TRANSACTION_METHOD_SNIPPET = null;
		public static IProperty INFA_FUNCTIONS_SNIPPET = null;
		public static IProperty BYTE_CODE = null;
		public static IProperty BYTE_CODE_LEN = null;
		public static IProperty NUM_OF_INNER_CLASSES = null;
		public static IProperty BYTE_CODE_OF_INNER_CLASSES = null;
		public static IProperty CHECK_SUM = null;

		static {
			JavaTxImpl.initIProperties();
		}
	}
}
