package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TExprMacroImpl;

import java.util.List;

/**
 * Interface for Domain Class TExprMacro of powercenter package
 */
public interface TExprMacro {
    /**
     * IClass definition
     */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTExprMacroIClass();

	/**
	 * Getter for property macroDesc
	 */
	String getMacroDesc();

	/**
	 * Mutator for property macroDesc
	 */
	void setMacroDesc(String macroDesc);

	/**
	 * Getter for property macroExpression
	 */
	String getMacroExpression();

	/**
	 * Mutator for property macroExpression
	 */
	void setMacroExpression(String macroExpression);

	/**
	 * Getter for property macroName
	 */
	String getMacroName();

	/**
	 * Mutator for property macroName
	 */
	void setMacroName(String macroName);

	/**
	 * Getter for property macroPrototype
	 */
	String getMacroPrototype();

	/**
	 * Mutator for property macroPrototype
	 */
	void setMacroPrototype(String macroPrototype);

	/**
	 * Getter for property macroType
	 */
	int getMacroType();

	/**
	 * Mutator for property macroType
	 */
	void setMacroType(int macroType);

	/**
	 * Getter for property refMacroList
	 */
	List<TExprMacro> getRefMacroList();

	/**
	 * Presence check for property refMacroList
	 */
	boolean hasRefMacroList();

	/**
	 * Getter for property returnType
	 */
	OPBCTypes getReturnType();

	/**
	 * Mutator for property returnType
	 */
	void setReturnType(OPBCTypes returnType);

	/**
	 * Getter for property argumentList
	 */
	List<TMacroArgument> getArgumentList();

	/**
	 * Presence check for property argumentList
	 */
	boolean hasArgumentList();

	/**
	* Properties definition
	*/
	class Properties {
		/**
		 * Each property is null until TExprMacroImpl.initIProperties runs in the static block
		 * below. Unlike the other interfaces here, TExprMacro extends no other interface, so this
		 * Properties class has no parent to inherit fields from.
		 */
		public static IProperty MACRO_DESC = null;
		public static IProperty MACRO_EXPRESSION = null;
		public static IProperty MACRO_NAME = null;
		public static IProperty MACRO_PROTOTYPE = null;
		public static IProperty MACRO_TYPE = null;
		public static IProperty REF_MACRO_LIST = null;
		public static IProperty RETURN_TYPE = null;
		public static IProperty ARGUMENT_LIST = null;

		static {
			TExprMacroImpl.initIProperties();
		}
	}

}
