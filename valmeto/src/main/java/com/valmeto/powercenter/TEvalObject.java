package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TEvalObjectImpl;

import java.util.List;

/**
 * Interface for Domain Class TEvalObject of powercenter package
 */
public interface TEvalObject extends TRepositObject {
    /**
     * IClass definition
     */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass();

	/**
	 * Getter for property comments
	 */
	String getComments();

	/**
	 * Mutator for property comments
	 */
	void setComments(String comments);

	/**
	 * Getter for property expression
	 */
	String getExpression();

	/**
	 * Mutator for property expression
	 */
	void setExpression(String expression);

	/**
	 * Getter for property expressionType
	 */
	PMExpressionType getExpressionType();

	/**
	 * Mutator for property expressionType
	 */
	void setExpressionType(PMExpressionType expressionType);

	/**
	 * Getter for property name
	 */
	String getName();

	/**
	 * Mutator for property name
	 */
	void setName(String name);

	/**
	 * Getter for property outField
	 */
	TTableField getOutField();

	/**
	 * Mutator for property outField
	 */
	void setOutField(TTableField outField);

	/**
	 * Getter for property outputFieldList
	 */
	List<TWidgetField> getOutputFieldList();

	/**
	 * Presence check for property outputFieldList
	 */
	boolean hasOutputFieldList();

	/**
	 * Getter for property parent
	 */
	TRepWidget getParent();

	/**
	 * Mutator for property parent
	 */
	void setParent(TRepWidget parent);

	/**
	 * Getter for property widget
	 */
	TRepWidget getWidget();

	/**
	 * Mutator for property widget
	 */
	void setWidget(TRepWidget widget);

	/**
	* Properties definition
	*/
	class Properties extends TRepositObject.Properties {
		/**
		 * All of these are null until TEvalObjectImpl.initIProperties assigns them in the static
		 * block.
		 */
		public static IProperty COMMENTS = null;
		public static IProperty EXPRESSION = null;
		public static IProperty EXPRESSION_TYPE = null;
		public static IProperty NAME = null;
		public static IProperty OUT_FIELD = null;
		public static IProperty OUTPUT_FIELD_LIST = null;
		public static IProperty PARENT = null;
		public static IProperty WIDGET = null;

		static {
			TEvalObjectImpl.initIProperties();
		}
	}

}
